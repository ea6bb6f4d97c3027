// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project: it does no real permission request.
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final boolean granted;

    Permission(boolean granted) {
        this.granted = granted;
    }
}
