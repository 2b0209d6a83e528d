package app.melverex.Utils;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens.
 */
public class CommonUtils {

    /**
     * Same rule as android.util.Patterns.EMAIL_ADDRESS.
     */
    private static final Pattern EMAIL_ADDRESS = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
                    + "\\@"
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                    + "("
                    + "\\."
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}"
                    + ")+");

    public static boolean isEmailValid(String email) {
        // Null gives false instead of an exception; the whole string must match, so surrounding
        // spaces fail.
        return email != null && EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shows a loading dialog that a touch outside does not close, and returns it so the caller can
     * hide it later.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        // Needs an activity context to show a dialog; the caller must dismiss the returned dialog.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }
}
