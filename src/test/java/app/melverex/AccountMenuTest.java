/*
 * Robolectric tests of the Account tab on the home screen; setUp calls TestBackend.start before
 * each test. Each test writes a user_id into the melverex_pref preferences, builds HomeActivity
 * and clicks the account tab. It then checks which rows are visible, which intent each page row
 * fires and what the page screen renders, or that log out clears the id and opens login.
 */
package app.melverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.melverex.Features.Auth.Activity.LoginActivity;
import app.melverex.Features.Common.Activity.CommonActivity;
import app.melverex.Features.Home.Activity.HomeActivity;

/** The account menu, its static pages and log out, from the Account tab of Home. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {

    private static final int[] USER_ROWS = {R.id.rlMyProfile, R.id.rlMySubscription, R.id.rlLogout};
    private static final int[] OTHER_ROWS = {R.id.rlPackageList, R.id.rlAboutUs, R.id.rlPrivacy,
            R.id.rlReturn, R.id.rlTerms, R.id.rlPaymentSupport, R.id.rlContact};

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Stores (or clears) user_id, opens Home and taps the Account tab. */
    private HomeActivity accountTab(String userId) {
        // commit writes synchronously, unlike apply, so the HomeActivity built on the next line
        // already reads the new value. In these tests an empty string counts as logged out.
        RuntimeEnvironment.getApplication().getSharedPreferences("melverex_pref", Context.MODE_PRIVATE)
                .edit().putString("user_id", userId).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lnMyAccount).performClick();
        // The menu appears only after the tab click, so the test waits until rlAboutUs can be
        // found before looking up any row.
        TestBackend.waitUntil("the account menu", () -> home.findViewById(R.id.rlAboutUs) != null);
        return home;
    }

    @Test
    public void accountMenuHidesUserRowsWhenLoggedOut() {
        HomeActivity out = accountTab("");
        for (int row : USER_ROWS) {
            assertEquals(View.GONE, out.findViewById(row).getVisibility());
        }
        for (int row : OTHER_ROWS) {
            assertTrue(out.findViewById(row).isShown());
        }
        // A second Home built with id 42 checks that the same rows now show. isShown also needs
        // every parent to be visible, not only the row.
        HomeActivity in = accountTab("42");
        for (int row : USER_ROWS) {
            assertTrue(in.findViewById(row).isShown());
        }
    }

    @Test
    public void eachPageRowShowsTheBackendPage() {
        HomeActivity home = accountTab("");
        // Each row holds the view to click, the expected slug extra, the expected header and a
        // fragment the loaded HTML must contain. rlTerms is expected to send privacy_policy and
        // show Privacy Policy, the same as rlPrivacy.
        Object[][] rows = {
                {R.id.rlAboutUs, "about_us", "About Us", "<h3>About Melverex</h3>"},
                {R.id.rlPrivacy, "privacy_policy", "Privacy Policy", "<h3>Privacy Policy</h3>"},
                {R.id.rlReturn, "refund_policy", "Refund Policy", "<h3>Refund Policy</h3>"},
                {R.id.rlTerms, "privacy_policy", "Privacy Policy", "<h3>Privacy Policy</h3>"},
                {R.id.rlPaymentSupport, "payment_support", "Payment Support", "<h3>Payment Support</h3>"},
                {R.id.rlContact, "contact", "Contact Us", "support@melverex.example"}};
        for (Object[] row : rows) {
            home.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(CommonActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(row[1], intent.getStringExtra("slug"));

            CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
            TextView header = page.findViewById(R.id.tvHeader);
            // The header stays empty until the page data arrives, so header text marks the load as
            // done.
            TestBackend.waitUntil("page " + row[1], () -> header.getText().length() > 0);
            assertEquals(row[2], header.getText().toString());
            // Reads the data last passed to loadDataWithBaseURL; on failure, assertTrue prints
            // that HTML as its message.
            String html = shadowOf((WebView) page.findViewById(R.id.wbCommonPage)).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains((String) row[3]));
        }
    }

    @Test
    public void logoutClearsUserAndOpensLogin() {
        HomeActivity home = accountTab("42");
        home.findViewById(R.id.rlLogout).performClick();
        // Log out asks for confirmation first, and pressing the positive button confirms it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the screen is finishing, log out is done, and only then are the preferences and the
        // started intent checked.
        TestBackend.waitUntil("logout", home::isFinishing);

        assertNull(home.getSharedPreferences("melverex_pref", Context.MODE_PRIVATE).getString("user_id", null));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
