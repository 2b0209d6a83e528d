/*
 * A Robolectric test used as an entry point. It starts TestBackend, prints its base URL and finds
 * the app's launcher activity through the package manager. After building that activity, it waits
 * until the home video list has rows or its empty notice shows. It then prints the visible view
 * tree as indented text.
 */
package app.melverex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here (not a test): starts the backend stand-in on loopback, opens the launcher
 * activity under Robolectric and prints what its screen shows. Run with
 * `mvn test -Dtest=AppLauncher` (add -Dbackend.port=N for a fixed port).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        System.out.println("backend stand-in at " + TestBackend.start().baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Loads the class named in the launch intent, so the activity built is whichever one the
        // manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TestBackend.waitUntil("the home screen's videos", () -> {
            RecyclerView videos = activity.findViewById(R.id.rvVideoList);
            // Either outcome ends the wait: a row in the list or the no-video layout shown. The
            // list stays null until its screen is inflated.
            return videos != null && (videos.getChildCount() > 0 || activity.findViewById(R.id.rlNoVideo).isShown());
        });
        System.out.println("=== " + launcher.getSimpleName() + " ===");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // isShown is false for a hidden view and for all its descendants, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Views without an id have a non-positive id (View.NO_ID is -1) and print an empty name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "] " + id);
        } else if (view instanceof ImageView) {
            System.out.println(indent + "<image " + id + " " + view.getWidth() + "x" + view.getHeight() + ">");
        } else if (view instanceof RecyclerView) {
            System.out.println(indent + id + ": " + (((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount()) + " items");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Indentation grows only below views that have an id, so unnamed wrapper layouts
                // add no depth.
                print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }
}
