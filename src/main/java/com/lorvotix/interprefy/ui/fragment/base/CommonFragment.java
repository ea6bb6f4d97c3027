/*
 * Marker interface with no members, typed by the host activity class.
 */
package com.lorvotix.interprefy.ui.fragment.base;

import com.lorvotix.interprefy.ui.activity.base.CommonActivity;

public interface CommonFragment<A extends CommonActivity> {
}
