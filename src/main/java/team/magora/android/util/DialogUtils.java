/*
 * Builds and shows MaterialDialog dialogs of three kinds: an info dialog with one OK button, a
 * confirmation dialog with positive and negative buttons, and a non-cancellable indeterminate
 * progress dialog. Each info and confirmation overload funnels into one of two core methods. These
 * configure a MaterialDialog.Builder, fall back to the app_name string when the title is null,
 * attach only the non-null handlers and call show(). Every method therefore returns a Dialog that
 * is already on screen. Overloads that take resource ids resolve them through the Context before
 * delegating.
 */
package team.magora.android.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvotix.interprefy.R;

import javax.annotation.Nonnull;

public class DialogUtils {

    public interface SingleButtonCallback {
        void onClick(@NonNull Dialog dialog);
    }

    /**
     * Resolves textId first, so an id with no string makes getString throw before any dialog is
     * built. It then follows the text-only path with the default title.
     */
    public static Dialog showInfoDialog(Context context, @StringRes int textId) {
        return showInfoDialog(context, context.getString(textId));
    }

    /**
     * Core info dialog with a single OK button, cancellable. text is passed straight through as
     * the content. Null callback or cancel listener are simply not set.
     */
    public static Dialog showInfoDialog(Context context, String title, String text, MaterialDialog.SingleButtonCallback callback, DialogInterface.OnCancelListener onCancelListener) {
        // Because the dialog is cancelable, back press or an outside touch dismisses it, and that
        // reaches onCancelListener rather than the positive callback.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(text)
                .cancelable(true)
                .positiveText(R.string.ok);

        if (title != null) {
            builder.title(title);
        } else {
            builder.title(team.magora.android.R.string.app_name);
        }

        if (callback != null) {
            builder.onPositive(callback);
        }

        if (onCancelListener != null) {
            builder.cancelListener(onCancelListener);
        }

        // show() builds and displays the dialog in one step. The caller keeps the returned Dialog
        // if it needs to dismiss it later.
        return builder.show();
    }

    /**
     * This is the core method with no cancel listener.
     */
    public static Dialog showInfoDialog(Context context, String title, String text, MaterialDialog.SingleButtonCallback callback) {
        return showInfoDialog(context, title, text, callback, null);
    }

    /**
     * Example: showInfoDialog(ctx, "Saved") goes to (ctx, null, "Saved"), then to (ctx, null,
     * "Saved", null), and then to the core method. There the null title becomes app_name and
     * neither a callback nor a listener is set.
     */
    public static Dialog showInfoDialog(Context context, String text) {
        return showInfoDialog(context, null, text);
    }

    /**
     * Passes a null title, so the app_name title is used, and reaches the core method with this
     * callback and no cancel listener.
     */
    public static Dialog showInfoDialog(Context context, String text, MaterialDialog.SingleButtonCallback callback) {
        return showInfoDialog(context, null, text, callback);
    }

    /**
     * Both ids are resolved here, before delegation, and an id without a string throws at this
     * point.
     */
    public static Dialog showInfoDialog(Context context, @StringRes int titleId, @StringRes int textId) {
        return showInfoDialog(context, context.getString(titleId), context.getString(textId));
    }

    /**
     * Reaches the core method with no positive callback and no cancel listener.
     */
    public static Dialog showInfoDialog(Context context, String title, String text) {
        return showInfoDialog(context, title, text, null);
    }

    /**
     * Supplies the shared ok and cancel strings as button labels, then delegates to the full
     * confirmation method.
     */
    public static Dialog showConfirmationDialog(Context context,
            @Nullable final String title,
            @NonNull final String content,
            final MaterialDialog.SingleButtonCallback positiveCallback,
            final MaterialDialog.SingleButtonCallback negativeCallback,
            DialogInterface.OnCancelListener onCancelListener) {
        return showConfirmationDialog(context, title, content, context.getString(R.string.ok), positiveCallback,
                context.getString(R.string.cancel), negativeCallback, onCancelListener);
    }

    /**
     * Both button labels are required. The title, both callbacks and the cancel listener may each
     * be null.
     */
    public static Dialog showConfirmationDialog(Context context,
            @Nullable final String title,
            @NonNull final String content,
            @Nonnull final String positiveText,
            final MaterialDialog.SingleButtonCallback positiveCallback,
            @Nonnull final String negativeText,
            final MaterialDialog.SingleButtonCallback negativeCallback,
            DialogInterface.OnCancelListener onCancelListener) {

        // Both labels are always set, so every confirmation dialog shows two buttons even when a
        // callback is null.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .cancelable(true)
                .positiveText(positiveText)
                .negativeText(negativeText);

        // Uses the same app_name fallback as the info dialog, so a title always appears.
        if (title != null) {
            builder.title(title);
        } else {
            builder.title(team.magora.android.R.string.app_name);
        }

        if (positiveCallback != null) {
            builder.onPositive(positiveCallback);
        }

        if (negativeCallback != null) {
            builder.onNegative(negativeCallback);
        }

        if (onCancelListener != null) {
            builder.cancelListener(onCancelListener);
        }

        return builder.show();
    }

    /**
     * Example: showConfirmationDialog(ctx, "Delete?", cb) gives OK and Cancel buttons with an
     * app_name title. Only OK has a handler, and no cancel listener is set.
     */
    public static Dialog showConfirmationDialog(Context context,
            @NonNull final String message,
            final MaterialDialog.SingleButtonCallback positiveCallback) {
        return showConfirmationDialog(context, null, message, positiveCallback, null, null);
    }

    /**
     * Like the form above but with every handler, still title-less, so the title falls back to
     * app_name.
     */
    public static Dialog showConfirmationDialog(Context context,
            @NonNull final String message,
            final MaterialDialog.SingleButtonCallback positiveCallback,
            final MaterialDialog.SingleButtonCallback negativeCallback,
            DialogInterface.OnCancelListener onCancelListener) {
        return showConfirmationDialog(context, null, message, positiveCallback, negativeCallback, onCancelListener);
    }

    /**
     * The user cannot cancel this dialog, so the caller must hold the returned Dialog and dismiss
     * it itself. progress(true, 0) makes it indeterminate, showing a spinner rather than a count.
     */
    public static Dialog showProgressDialog(Context context, @StringRes final int message) {
        return new MaterialDialog.Builder(context)
                .title(team.magora.android.R.string.app_name)
                .content(message)
                .cancelable(false)
                .progress(true, 0)
                .show();
    }

}
