/*
 * Walks the paid path: the Full Video button on VideoDetailsActivity, the package list and its
 * purchase, and the My Subscription screen, against TestBackend and a billing binder built in the
 * test. The helpers run in a set order: logIn registers the mobile by a direct POST and then logs
 * in through LoginActivity so user_id is saved in shared preferences; installBilling runs before a
 * PackageListActivity is built so the screen's bindService reaches the binder; buy taps Buy Now,
 * hands onActivityResult the purchase data for the sku the binder last recorded, and waits for the
 * screen to finish. The skus field records every getBuyIntent call, so tests can count the
 * purchases started.
 */
package app.melverex;

import static app.melverex.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.Auth.Activity.LoginActivity;
import app.melverex.Features.Home.Activity.HomeActivity;
import app.melverex.Features.Subscription.Activity.MySubscriptionActivity;
import app.melverex.Features.Subscription.Activity.PackageListActivity;
import app.melverex.Features.VideoDetails.Activity.VideoDetailsActivity;
import app.melverex.Utils.SharedPrefHelper;

import com.android.vending.billing.IInAppBillingService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The full-video gate, packages and purchase, and my subscription, plus their rules. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    private Application app;
    /** The skus this test's billing binder was asked to sell, in order. */
    private final List<String> skus = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void fullVideoNeedsLoginThenSubscriptionThenPlays() throws Exception {
        VideoDetailsActivity details = openDetails();
        // Not logged in, Full Video sends the user to LoginActivity first.
        details.findViewById(R.id.tvFullVideo).performClick();
        Intent login = shadowOf(details).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        logIn(login, "9770900401");

        // A new details screen is opened so it reads the logged-in state afresh.
        details = openDetails();
        details.findViewById(R.id.tvFullVideo).performClick();
        // Logged in but unsubscribed: a toast, and the package list is started.
        assertEquals("Please take a subscription", ShadowToast.getTextOfLatestToast());
        Intent packages = shadowOf(details).getNextStartedActivity();
        assertEquals(PackageListActivity.class.getName(), packages.getComponent().getClassName());
        installBilling();
        // Buying row 0 through the binder records the subscription on the backend.
        buy(Robolectric.buildActivity(PackageListActivity.class, packages).setup().get(), 0);

        // A third details screen now sees the subscription and plays.
        VideoDetailsActivity playing = openDetails();
        playing.findViewById(R.id.tvFullVideo).performClick();
        VideoView video = playing.findViewById(R.id.videoView);
        waitUntil("the full video's stream", () -> shadowOf(video).getVideoURIString() != null);
        // The full video plays a 720p file under the backend's media path, unlike the trailer's
        // 360p.
        assertEquals(TestBackend.start().baseUrl() + "media/310000101/720p.mp4", shadowOf(video).getVideoURIString());
        assertEquals(View.GONE, playing.findViewById(R.id.rlThumb).getVisibility());
    }

    @Test
    public void packagesListedAndBoughtThroughBilling() throws Exception {
        PackageListActivity list = openPackages();
        View row = row(list, 1);
        // Row 1 is the Monthly package.
        assertEquals("Monthly", text(row, R.id.tvPackageName));
        assertEquals("₹499.00", text(row, R.id.tvActualPrice));
        // The actual price is struck through by the paint flag, not by the text.
        assertTrue((((TextView) row.findViewById(R.id.tvActualPrice)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("₹299.00", text(row, R.id.tvDiscountPrice));
        // (499 − 299) / 499 ≈ 0.4008, shown as a whole 40% OFF.
        assertEquals("40% OFF", text(row, R.id.tvPercentageOff));
        row.findViewById(R.id.tvBuyNow).performClick();
        // Buy Now asks for login before any billing call.
        Intent login = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        logIn(login, "9770901301");

        installBilling();
        PackageListActivity buying = openPackages();
        buy(buying, 1);
        // Exactly one buy intent, for row 1's sku.
        assertEquals(List.of("mdepbp200c30gp"), skus);
        assertEquals("Subscription purchased successfully", ShadowToast.getTextOfLatestToast());

        PackageListActivity again = openPackages();
        row(again, 0).findViewById(R.id.tvBuyNow).performClick();
        // Once subscribed, Buy Now on any row toasts and asks the binder for nothing more.
        assertEquals("You have already taken a subscription", ShadowToast.getTextOfLatestToast());
        assertEquals(1, skus.size());
    }

    @Test
    public void mySubscriptionShowsNoneThenTheBoughtPackage() throws Exception {
        logIn(new Intent(app, LoginActivity.class), "9770901401");
        MySubscriptionActivity none = Robolectric.buildActivity(MySubscriptionActivity.class,
                TestBackend.accountRow(R.id.rlMySubscription)).setup().get();
        // Before any purchase the screen shows the not-found panel.
        waitUntil("no subscription", () -> none.findViewById(R.id.rlNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rlDetails).getVisibility());

        installBilling();
        // Row 0 is the one-day package, which sets the dates below.
        buy(openPackages(), 0);
        MySubscriptionActivity mine = Robolectric.buildActivity(MySubscriptionActivity.class,
                TestBackend.accountRow(R.id.rlMySubscription)).setup().get();
        View screen = mine.getWindow().getDecorView();
        waitUntil("the subscription", () -> mine.findViewById(R.id.rlDetails).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.rlNotFound).getVisibility());
        // Reads through the decor view, since the helper takes a View.
        assertEquals("Watch everything for 1 day", text(screen, R.id.tvDescription));
        assertEquals("₹50.00", text(screen, R.id.tvOldPrice));
        assertEquals("₹30.00", text(screen, R.id.tvNewPrice));
        assertEquals("Start Date: " + LocalDate.now(), text(screen, R.id.tvStartDate));
        // The end date is the start date plus the package's one day.
        assertEquals("End Date : " + LocalDate.now().plusDays(1), text(screen, R.id.tvEndDate));
    }

    @Test
    public void purchaseRules_noBillingStaysUnpaid_resultWithoutChosenPackageFails() throws Exception {
        String userId = logIn(new Intent(app, LoginActivity.class), "9770901501");
        PackageListActivity unbilled = openPackages();
        row(unbilled, 0).findViewById(R.id.tvBuyNow).performClick();
        // Without a bound billing service, Buy Now starts no purchase flow and no screen.
        assertNull(shadowOf(unbilled).getLastIntentSenderRequest());
        assertNull(shadowOf(unbilled).getNextStartedActivity());
        // The backend still reports no purchase for this user.
        assertTrue(post("package_list", "{\"customer_id\":\"" + userId + "\"}").contains("\"is_purchase\":\"N\""));

        installBilling();
        PackageListActivity list = openPackages();
        // A purchase result arrives though Buy Now was never tapped, so no package was chosen.
        shadowOf(list).callOnActivityResult(1003, Activity.RESULT_OK, purchaseData("mdepbp200c01gp"));
        assertEquals("Somethings went wrong", ShadowToast.getTextOfLatestToast());
        // The screen stays open, unlike the finish that a recorded purchase causes.
        assertFalse(list.isFinishing());
        assertTrue(skus.isEmpty());
        assertTrue(post("package_list", "{\"customer_id\":\"" + userId + "\"}").contains("\"is_purchase\":\"N\""));
    }

    /** Taps Home's first thumbnail (video 101) and waits for the backend's details. */
    private VideoDetailsActivity openDetails() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView videos = home.findViewById(R.id.rvVideoList);
        // The holder's presence means Home's list is laid out; no row count is checked.
        waitUntil("Home's thumbnails", () -> videos.findViewHolderForAdapterPosition(0) != null);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // The year shows only once the backend's details are applied.
        waitUntil("the video's details", () -> text(details.getWindow().getDecorView(), R.id.tvYearOfRelease).equals("Year of Release : 2019"));
        return details;
    }

    /** Opens the Packages row of the Account tab. */
    private PackageListActivity openPackages() {
        PackageListActivity list = Robolectric.buildActivity(PackageListActivity.class,
                TestBackend.accountRow(R.id.rlPackageList)).setup().get();
        // Waits until row 1 is laid out, so every test can use rows 0 and 1.
        row(list, 1);
        return list;
    }

    private static View row(PackageListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rvVideoList);
        // Rows come from a backend reply, so the wait covers the request as well as layout.
        waitUntil("package rows", () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Registers the mobile on the stand-in, then logs it in on the LoginActivity of the intent; returns user_id. */
    private String logIn(Intent loginIntent, String mobile) throws IOException {
        // The account must exist on the backend before LoginActivity can log it in.
        post("registration", "{\"name\":\"Test\",\"mobile\":\"" + mobile + "\",\"email\":\"t" + mobile + "@example.com\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.etMobile)).setText(mobile);
        login.findViewById(R.id.tvLogin).performClick();
        // The login screen finishes once the reply is handled, which is the signal to read the
        // result.
        waitUntil("login", login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The stored user_id is what later package and subscription requests send; an empty value
        // means login did not store it.
        String userId = SharedPrefHelper.getSharedPreferencesString(app, "user_id", "");
        assertNotEquals("", userId);
        return userId;
    }

    /** Stands in for Google Play: this test's own billing service, reached through the app's bindService. */
    private void installBilling() {
        IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                // An empty DETAILS_LIST; the screen takes its package rows from the backend
                // instead.
                Bundle reply = new Bundle();
                reply.putStringArrayList("DETAILS_LIST", new ArrayList<>());
                return reply;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
                // Each request is recorded so buy() can build purchase data for the same sku.
                skus.add(sku);
                Bundle reply = new Bundle();
                // Robolectric does not run this PendingIntent; the screen's start of it is
                // recorded as an intent sender request. FLAG_IMMUTABLE is required on newer
                // Android versions.
                reply.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0,
                        new Intent("test.billing.BUY").putExtra("sku", sku), PendingIntent.FLAG_IMMUTABLE));
                return reply;
            }

            @Override
            public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
                // Zero is the billing API's success code, so consuming always succeeds.
                return 0;
            }
        };
        // Any bindService with this action and package gets the binder above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), binder);
    }

    /** Taps Buy Now on the row, then hands the screen the completed purchase for the buy intent it started. */
    private void buy(PackageListActivity list, int position) {
        row(list, position).findViewById(R.id.tvBuyNow).performClick();
        // Taking the request code from the screen's own request makes onActivityResult match the
        // purchase it started.
        ShadowActivity.IntentSenderRequest request = shadowOf(list).getLastIntentSenderRequest();
        // The purchase data names the last sku the binder saw, the one Buy Now asked for.
        shadowOf(list).callOnActivityResult(request.requestCode, Activity.RESULT_OK, purchaseData(skus.get(skus.size() - 1)));
        // The screen finishes once the backend records the purchase.
        waitUntil("the purchase to be recorded", list::isFinishing);
    }

    private static Intent purchaseData(String sku) {
        // A minimal purchase JSON whose order id and token are derived from the sku.
        return new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + sku
                + "\",\"orderId\":\"GPA.0000-" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}");
    }

    private static String post(String path, String json) throws IOException {
        // Posts straight to the backend, bypassing the app, for setup and checks.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole reply body; getInputStream throws an IOException on an error status.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
