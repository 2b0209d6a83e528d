/*
 * Common base for activities. It sends loading display to the static ProgressDialogSingleton,
 * shows MDToast messages, hides the soft keyboard, and wraps runtime permission calls so they also
 * work below API 23. Because the dialog is held statically, showLoading from any screen replaces a
 * dialog another screen opened, and hideLoading closes it wherever it was opened. The toast
 * helpers share one rule: a null text shows a generic error toast in place of the message.
 */
package app.melverex.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valdesekamdem.library.mdtoast.MDToast;

public abstract class BaseActivity extends AppCompatActivity {
    ProgressDialogSingleton mProgressDialog;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the instance is created here; the loading methods below go through the class's
        // static members.
        mProgressDialog = new ProgressDialogSingleton();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static so callers outside an activity can use it; the view must be attached to a window,
     * whose token tells the input method which window to act on.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install time, so there is nothing to request and
        // the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        // By the same install-time rule, older platforms report every permission as granted.
        return true;
    }

    public void showLoading() {
        ProgressDialogSingleton.showLoading(BaseActivity.this);
    }

    public void hideLoading() {
        ProgressDialogSingleton.hideLoading();
    }

    public void ToastSuccess(String text) {
        if (text != null) {
            MDToast.makeText(BaseActivity.this, text, MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();
        } else {
            MDToast.makeText(this, "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    public void ToastInfo(String text) {
        if (text != null) {
            MDToast.makeText(BaseActivity.this, text, MDToast.LENGTH_LONG, MDToast.TYPE_INFO).show();

        } else {
            MDToast.makeText(this, "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }

    }

    public void ToastWarning(String text) {
        if (text != null) {
            MDToast.makeText(BaseActivity.this, text, MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();

        } else {
            MDToast.makeText(this, "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }

    }

    public void ToastError(String text) {
        if (text != null) {
            MDToast.makeText(BaseActivity.this, text, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(this, "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }


    }

    public boolean isNetworkConnected() {
        // Checks through the application context rather than the activity itself.
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With nothing focused there is no window token to close the keyboard with, so the call is
        // skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
