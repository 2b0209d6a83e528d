/*
 * Keeps at most one loading dialog for the whole app in a static field: showLoading closes any
 * current dialog before opening a new one, and hideLoading closes the dialog and forgets it.
 */
package app.melverex.Utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogSingleton {

    private static ProgressDialog progressDialog;

    public static void showLoading(Context activity) {
        hideLoading();
        progressDialog = CommonUtils.showLoadingDialog(activity);
    }

    public static void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        // Drops the reference so the closed screen's dialog can be freed.
        progressDialog = null;
    }

    /**
     * An instance method over static state; returns null when no dialog has been shown or after
     * hideLoading.
     */
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }
}
