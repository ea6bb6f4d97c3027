/*
 * Infers the soft keyboard's state from layout passes. On each global layout it compares the root
 * view's height with the visible display frame, and when the gap crosses a quarter of that height
 * it flips a stored flag and notifies every registered listener. The constructor registers on the
 * view tree observer at once, and the caller supplies the starting state.
 */
package com.lorvotix.interprefy.ui.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Watches the root view's layout and reports when the visible frame shrinks (keyboard opened) or
 * grows back (keyboard closed).
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View rootView;
    /**
     * Listeners are notified only when this flag changes, so further layouts while the keyboard
     * stays up are silent.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View rootView, boolean isSoftKeyboardOpened) {
        this.rootView = rootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // A gap of more than a quarter of the screen is taken as the keyboard.
        int heightDiff = rootView.getRootView().getHeight() - visible.height();
        // Example: a root height of 2000 gives a threshold of 500 (integer division). A visible
        // frame of 1200 leaves 800, so listeners get 800. A gap of exactly 500 changes the state
        // in neither direction.
        if (!isSoftKeyboardOpened && heightDiff > rootView.getRootView().getHeight() / 4) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < rootView.getRootView().getHeight() / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }
}
