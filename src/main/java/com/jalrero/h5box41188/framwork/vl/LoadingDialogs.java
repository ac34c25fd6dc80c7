/*
 * Builds three dialogs and routes their button and cancel events into a LoadingDialogCallback. The
 * progress dialog is also recorded on a VLActivity, so its isRequesting() can report it.
 * CompleteListener turns a button click into onComplete(null), and CancelListener turns both a
 * button click and a dialog cancel into onCancel(), so showConfirm uses one instance for both
 * roles.
 */
package com.jalrero.h5box41188.framwork.vl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * 加载 / 提示 / 确认对话框
 */
public class LoadingDialogs {

    /**
     * 显示加载对话框，由调用者关闭
     */
    public static ProgressDialog show(Activity activity, String title, String message, boolean cancelable) {
        // Indeterminate spinner; cancelable decides whether the back key may dismiss it.
        ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, cancelable);
        // Remembered on the activity, so isRequesting() is true while this dialog shows.
        if (activity instanceof VLActivity) {
            ((VLActivity) activity).loadingDialog = dialog;
        }
        return dialog;
    }

    /**
     * Same as show, kept as a second name.
     */
    public static ProgressDialog showLoading(Activity activity, String title, String message, boolean cancelable) {
        return show(activity, title, message, cancelable);
    }

    /**
     * 提示对话框，点“确定”后回调onComplete(null)，取消时回调onCancel()
     */
    public static void show(Activity activity, String title, String message, boolean cancelable, LoadingDialogCallback<String> callback) {
        // With cancelable false the dialog cannot be cancelled, so OK is the only way out and
        // onCancel never fires. The callback must not be null, because every path calls it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", new CompleteListener(callback))
                .setOnCancelListener(new CancelListener(callback))
                .show();
    }

    /**
     * 确认对话框，点positive回调onComplete(null)，点negative或取消时回调onCancel()
     */
    public static void showConfirm(Activity activity, String title, String message, String positive, String negative,
                                   boolean cancelable, LoadingDialogCallback<String> callback) {
        CancelListener cancelListener = new CancelListener(callback);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, new CompleteListener(callback))
                .setNegativeButton(negative, cancelListener)
                .setOnCancelListener(cancelListener)
                .show();
    }

    public interface LoadingDialogCallback<T> {
        void onComplete(T param);

        void onCancel();
    }

    private static class CompleteListener implements DialogInterface.OnClickListener {
        final LoadingDialogCallback<String> callback;

        CompleteListener(LoadingDialogCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Always passes null; the typed parameter carries no value.
            callback.onComplete(null);
        }
    }

    private static class CancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        final LoadingDialogCallback<String> callback;

        CancelListener(LoadingDialogCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Reached from the negative button in showConfirm.
            callback.onCancel();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            callback.onCancel();
        }
    }
}
