/*
 * Specializes AndroidServiceBinder for OpenTokService, passing on the context and the subject for
 * binding states; it adds no behavior of its own.
 */
package com.lorvotix.interprefy.model.service;

import android.content.Context;

import com.lorvotix.interprefy.data.service.OpenTokService;

import io.reactivex.subjects.Subject;

public class OpenTokServiceBinder extends AndroidServiceBinder<OpenTokService> {
    public OpenTokServiceBinder(Context context, Subject<BindingState> bindingStateSubject) {
        super(context, bindingStateSubject);
    }
}
