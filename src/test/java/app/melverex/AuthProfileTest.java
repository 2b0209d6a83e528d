/*
 * Robolectric tests of login, registration and the profile screen against the backend started in
 * setUp. Helpers fill the form fields and click the action view, and nextStarted waits for the
 * intent the screen fires. Preferences and toasts are reset before each test, so a test that needs
 * a user first registers one and reads the user_id the app stored. Each test uses its own mobile
 * numbers, and registering the same one twice is itself tested as an error case.
 */
package app.melverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.melverex.Features.Auth.Activity.LoginActivity;
import app.melverex.Features.Auth.Activity.RegistrationActivity;
import app.melverex.Features.Home.Activity.HomeActivity;
import app.melverex.Features.MyProfile.Activity.MyProfileActivity;
import app.melverex.Features.MyProfile.Model.MyProfileRequest;
import app.melverex.Features.MyProfile.Model.MyProfileResponse;
import app.melverex.rest.RestHandler;

/** My profile, log in and register, and the checks and offline paths of those screens. */
@RunWith(RobolectricTestRunner.class)
public class AuthProfileTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // clear with commit empties melverex_pref synchronously, so no user_id carries over from
        // the previous test.
        prefs().edit().clear().commit();
        // Resetting makes getTextOfLatestToast return null until this test's own screens show a
        // toast.
        ShadowToast.reset();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("melverex_pref", Context.MODE_PRIVATE);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen to start its next activity and returns that intent. */
    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes the intent, so calling it again after the wait would return null.
        TestBackend.waitUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Fills in the registration screen for this mobile and taps Sign up. */
    private static RegistrationActivity register(String mobile, String name, String email, boolean terms) {
        // The mobile arrives as an intent extra, the same way the login screen passes it for an
        // unknown number.
        RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class).putExtra("mobile", mobile))
                .setup().get();
        type(screen, R.id.etName, name);
        type(screen, R.id.etEmail, email);
        ((CheckBox) screen.findViewById(R.id.cbTerms)).setChecked(terms);
        screen.findViewById(R.id.tvSignUp).performClick();
        return screen;
    }

    private static LoginActivity login(String mobile) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.etMobile, mobile);
        screen.findViewById(R.id.tvLogin).performClick();
        return screen;
    }

    @Test
    public void registerCreatesUserAndOpensHome() {
        RegistrationActivity screen = register("9880010016", "Asha Rao", "asha@example.com", true);
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The screen has stored the new user's id in preferences. The profile call below then
        // confirms that the backend saved the phone and email.
        String userId = prefs().getString("user_id", "");

        // blockingFirst subscribes and waits for the first response, so the assertions see the
        // finished call.
        MyProfileResponse.ResponseData user = RestHandler.getApiService()
                .MY_PROFILE_RESPONSE_OBSERVABLE(new MyProfileRequest(userId)).blockingFirst().getResponseData();
        assertEquals("9880010016", user.getPhone());
        assertEquals("asha@example.com", user.getEmail());
    }

    @Test
    public void loginOpensHomeForKnownMobileAndRegistrationForUnknown() {
        nextStarted(register("9880010015", "Ravi Kumar", "ravi@example.com", true));
        String userId = prefs().getString("user_id", "");
        // Clearing the saved id leaves the following login as the only source of the id checked
        // below.
        prefs().edit().clear().commit();

        LoginActivity known = login("9880010015");
        assertEquals(HomeActivity.class.getName(), nextStarted(known).getComponent().getClassName());
        assertEquals(userId, prefs().getString("user_id", ""));

        // An unregistered number leads to registration, with the mobile passed on as an extra.
        Intent next = nextStarted(login("9880010099"));
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9880010099", next.getStringExtra("mobile"));
    }

    @Test
    public void profileShowsBackendUserAndSavesUpdate() {
        nextStarted(register("9880010012", "Meera Iyer", "meera@example.com", true));
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class,
                TestBackend.accountRow(R.id.rlMyProfile)).setup().get();
        EditText name = profile.findViewById(R.id.etName);
        TestBackend.waitUntil("the profile", () -> name.getText().length() > 0);
        assertEquals("Meera Iyer", name.getText().toString());
        assertEquals("meera@example.com", ((TextView) profile.findViewById(R.id.etEmail)).getText().toString());
        // The profile shows the stored mobile with a +91 prefix.
        assertEquals("+91 9880010012", ((TextView) profile.findViewById(R.id.etMobile)).getText().toString());

        name.setText("Meera Nair");
        // Resetting makes the wait below see only the toast from this update.
        ShadowToast.reset();
        profile.findViewById(R.id.tvUpdate).performClick();
        TestBackend.waitUntil("the update toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());

        // A fresh screen built without an intent loads the profile again, so the new name shows
        // the update was stored.
        MyProfileActivity reload = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        EditText reloaded = reload.findViewById(R.id.etName);
        TestBackend.waitUntil("the reloaded profile", () -> reloaded.getText().length() > 0);
        assertEquals("Meera Nair", reloaded.getText().toString());
    }

    @Test
    public void loginChecksMobile() {
        login("");
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        // A partial six-digit number gives the format message, and no screen is started.
        LoginActivity screen = login("988001");
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void registrationChecksNameEmailFormatTermsInOrder() {
        // Each row holds a name, an email and the expected toast. The terms box is left unchecked,
        // so only the last row, where name and email pass, reaches the terms check; this shows the
        // order of the checks.
        String[][] cases = {
                {"", "", "Please enter name"},
                {"Kiran", "", "Please enter email"},
                {"Kiran", "kiran.example.com", "Please enter valid email"},
                {"Kiran", "kiran@example.com", "Please accept Terms & Conditions"}};
        for (String[] c : cases) {
            RegistrationActivity screen = register("9880010020", c[0], c[1], false);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void profileChecksNameEmailFormat() {
        nextStarted(register("9880010013", "Dev Shah", "dev@example.com", true));
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        EditText name = profile.findViewById(R.id.etName);
        TestBackend.waitUntil("the profile", () -> name.getText().length() > 0);
        String[][] cases = {
                {"", "dev@example.com", "Please enter name"},
                {"Dev", "", "Please enter email"},
                {"Dev", "dev@example", "Please enter valid email"}};
        for (String[] c : cases) {
            // The profile screen has no terms box, so its checks stop at email format, and
            // dev@example counts as invalid here.
            name.setText(c[0]);
            type(profile, R.id.etEmail, c[1]);
            profile.findViewById(R.id.tvUpdate).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void mobileRegisteredTwiceShowsBackendError() {
        nextStarted(register("9880010030", "First User", "first@example.com", true));
        ShadowToast.reset();
        RegistrationActivity again = register("9880010030", "Second User", "second@example.com", true);
        // The backend refuses the duplicate, so the toast arrives only after the network call and
        // needs a wait. The local checks above show their toasts at once.
        TestBackend.waitUntil("the error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Mobile number already registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void loginAfterRecreationShowsItsLoaderOnTheNewScreen() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // recreate destroys and rebuilds the activity, and the click goes to the new instance
        // returned by controller.get().
        controller.recreate();
        LoginActivity screen = controller.get();
        type(screen, R.id.etMobile, "9880010098");
        screen.findViewById(R.id.tvLogin).performClick();
        // The loader dialog's context wraps the screen, so its base context must be the recreated
        // activity, not the destroyed one.
        assertSame(screen, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        assertEquals(RegistrationActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void offlineRegistrationAfterAnOnlineOneAndOfflineProfileToastAndHideTheLoader() {
        nextStarted(register("9880010040", "Kavya Rao", "kavya@example.com", true));
        String userId = prefs().getString("user_id", "");
        prefs().edit().clear().commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        ShadowToast.reset();

        // A new mobile is used, so a failure can only come from the missing connection.
        RegistrationActivity again = register("9880010041", "Kavya Rao", "kavya.rao@example.com", true);
        TestBackend.waitUntil("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
        // No id was saved, and the loader dialog was dismissed rather than left showing.
        assertEquals("", prefs().getString("user_id", ""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Restores the first user's id so the profile screen tries to load while still offline;
        // its loader must be hidden afterwards as well.
        prefs().edit().putString("user_id", userId).commit();
        Robolectric.buildActivity(MyProfileActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
