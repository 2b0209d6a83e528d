package app.melverex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.melverex.Features.Home.Activity.HomeActivity;
import app.melverex.backend.BackendServer;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in once on a free loopback port, points the app at it, and lets a test
 * wait for replies that arrive through the main looper.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /**
     * One server per JVM: later calls return it, with its in-memory users and subscriptions,
     * whatever backend.port says by then.
     */
    public static synchronized BackendServer start() {
        if (server == null) {
            // With no backend.port property, port 0 binds any free loopback port.
            server = BackendServer.start(Integer.getInteger("backend.port", 0));
            System.setProperty("melverex.base_url", server.baseUrl());
        }
        return server;
    }

    /** Opens Home, taps the Account tab, then that row; returns the intent the row started. */
    public static Intent accountRow(int rowId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lnMyAccount).performClick();
        // The rows are not there straight after the tap, and clicking a missing view would throw
        // NullPointerException.
        waitUntil("the account menu", () -> home.findViewById(rowId) != null);
        home.findViewById(rowId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Replies posted to the main looper only run when the test idles it.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
