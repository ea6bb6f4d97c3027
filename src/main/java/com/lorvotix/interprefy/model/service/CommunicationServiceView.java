/*
 * Gives access to the Android view of the locally published stream.
 */
package com.lorvotix.interprefy.model.service;

import android.view.View;

public interface CommunicationServiceView {
    View getPublishingView();
}
