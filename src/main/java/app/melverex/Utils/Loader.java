/*
 * Static shortcut to ProgressDialogSingleton for code that is neither a BaseActivity nor a
 * BaseFragment, such as WebSeriesRepository.
 */
package app.melverex.Utils;

import android.content.Context;

public class Loader {
    public static void showLoading(Context activity) {
        ProgressDialogSingleton.showLoading(activity);
    }

    public static void hideLoading() {
        ProgressDialogSingleton.hideLoading();
    }
}
