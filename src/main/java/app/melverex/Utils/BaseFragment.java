/*
 * Fragment counterpart of BaseActivity: the same loading, toast, permission and keyboard helpers,
 * all run against the host activity from getActivity(). The loading calls reach the same static
 * ProgressDialogSingleton, so a fragment and its activity share one dialog. Each helper that uses
 * getActivity() needs the fragment to be attached, because getActivity() returns null while it is
 * detached.
 */
package app.melverex.Utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.valdesekamdem.library.mdtoast.MDToast;

public class BaseFragment extends Fragment {

    ProgressDialogSingleton mProgressDialog;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mProgressDialog = new ProgressDialogSingleton();
    }


    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Uses the fragment's own requestPermissions, so the result comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(permissions, requestCode);
        }
    }

    public void showLoading() {
        ProgressDialogSingleton.showLoading(getActivity());
    }

    public void hideLoading() {
        ProgressDialogSingleton.hideLoading();
    }

    public void ToastSuccess(String text) {
        if (text != null) {
            MDToast.makeText(getActivity(), text, MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();
        } else {
            // A null text still shows a toast, as an error with a generic message.
            MDToast.makeText(getActivity(), "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    public void ToastInfo(String text) {
        if (text != null) {
            MDToast.makeText(getActivity(), text, MDToast.LENGTH_LONG, MDToast.TYPE_INFO).show();

        } else {
            MDToast.makeText(getActivity(), "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }

    }

    public void ToastWarning(String text) {
        if (text != null) {
            MDToast.makeText(getActivity(), text, MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();

        } else {
            MDToast.makeText(getActivity(), "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }

    }

    public void ToastError(String text) {
        if (text != null) {
            MDToast.makeText(getActivity(), text, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(getActivity(), "Some error", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }


    }

    public boolean isNetworkConnected() {
        // Checks through the application context of the host activity.
        return NetworkUtils.isNetworkConnected(getActivity().getApplicationContext());
    }

    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        // Focus is looked up on the host activity's window, since a fragment has none of its own;
        // with no focused view the call is skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
