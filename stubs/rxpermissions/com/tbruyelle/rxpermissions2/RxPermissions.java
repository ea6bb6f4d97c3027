// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project: it asks nothing and reports the activity's current permission state.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** One Permission per name, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(
                activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED));
    }
}
