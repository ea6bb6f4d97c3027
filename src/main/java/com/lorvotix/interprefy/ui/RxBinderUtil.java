package com.lorvotix.interprefy.ui;

/**
 * Held by FragmentEnterToken and never read; it binds nothing.
 */
public class RxBinderUtil {
}
