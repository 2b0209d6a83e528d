/*
 * Drives each browsing screen through Robolectric against TestBackend, which setUp starts before
 * every test, and checks what the user sees and which intents taps start. The static helpers are
 * shared with BrowseRulesTest: awaitList waits for a fresh adapter with the expected row count,
 * row scrolls a position into view, tap clicks it and returns the intent it started, and details
 * opens VideoDetailsActivity from such an intent and waits for the backend's reply. Replies arrive
 * asynchronously, so every read of a list follows a waitUntil on it. Passing the previous adapter
 * to awaitList keeps a test from reading the old list after a category or search change.
 */
package app.melverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.Home.Activity.HomeActivity;
import app.melverex.Features.VideoDetails.Activity.VideoDetailsActivity;
import app.melverex.Features.WebSeries.Activity.WebSeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The browsing screens (Home, details, share, web series, search, upcoming), each run from its
 * screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @Before
    public void setUp() {
        // Runs before each test so every screen's requests have a server to answer them.
        TestBackend.start();
    }

    /** Waits until list listId holds a new adapter (not old) with count rows, the first laid out. */
    static RecyclerView.Adapter<?> awaitList(Activity a, int listId, RecyclerView.Adapter<?> old, int count) {
        // Polls until every condition holds. The check against old matters after a category
        // switch: the old adapter may already have the same row count (two movies, then two
        // dramas) and would pass at once.
        TestBackend.waitUntil("list with " + count + " rows", () -> {
            RecyclerView rv = a.findViewById(listId);
            // A view holder at position 0 means the list has been laid out, not just given an
            // adapter.
            return rv != null && rv.getAdapter() != null && rv.getAdapter() != old && rv.getAdapter().getItemCount() == count
                    && rv.findViewHolderForAdapterPosition(0) != null;
        });
        // The adapter returned here is what callers pass back as old before the next change.
        return ((RecyclerView) a.findViewById(listId)).getAdapter();
    }

    /** Row i of listId, scrolled into view as a user would. */
    static View row(Activity a, int listId, int i) {
        RecyclerView rv = a.findViewById(listId);
        // scrollToPosition only asks for the move; the holder exists after the next layout, hence
        // the wait rather than reading it at once.
        rv.scrollToPosition(i);
        TestBackend.waitUntil("row " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of listId and returns the intent it started. */
    static Intent tap(Activity a, int listId, int i) {
        row(a, listId, i).performClick();
        // getNextStartedActivity takes the oldest started intent not yet read, so each tap is
        // paired with one read; otherwise a later tap would return an earlier tap's intent.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Builds a fresh HomeActivity and clicks a tab; it returns without waiting, so callers wait
     * for that tab's own views.
     */
    static Activity tab(int tabId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tabId).performClick();
        return home;
    }

    /** Opens the started details screen and waits for the backend's details. */
    static VideoDetailsActivity details(Intent intent, String year) {
        VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // The caller passes the expected year; once that text matches, the details reply has been
        // applied and other fields can be read.
        TestBackend.waitUntil("details", () -> text(d, R.id.tvYearOfRelease).equals("Year of Release : " + year));
        return d;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void search(Activity a, String query) {
        EditText et = a.findViewById(R.id.etSearch);
        et.setText(query);
        // Sends the keyboard's search action to the field's editor listener; results come later,
        // so callers follow with a wait.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeShowsChipsAndTheChosenCategorysVideos() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home opens on its first category, Movies, whose backend list holds two videos.
        RecyclerView.Adapter<?> movies = awaitList(home, R.id.rvVideoList, null, 2);
        awaitList(home, R.id.rvCategory, null, 3);
        assertEquals("Movies", ((TextView) row(home, R.id.rvCategory, 0).findViewById(R.id.tvCategoryName)).getText().toString());
        // getCreatedFromResId names the drawable a background came from: the selected chip (row 0)
        // uses the active shape, the others the inactive one.
        assertEquals(R.drawable.corner_radius_fourty_active, shadowOf(row(home, R.id.rvCategory, 0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.corner_radius_fourty_inactive, shadowOf(row(home, R.id.rvCategory, 2).getBackground()).getCreatedFromResId());

        row(home, R.id.rvCategory, 2).performClick(); // Drama
        // Passing the Movies adapter makes the wait skip the old two-row list and hold out for
        // Drama's two rows.
        awaitList(home, R.id.rvVideoList, movies, 2);
        assertEquals("Letters Home", tap(home, R.id.rvVideoList, 0).getStringExtra("title"));

        row(home, R.id.rvCategory, 1).performClick(); // Web series: no item of type "video"
        // The empty state is shown by the reply's handling, so it is waited for rather than read
        // at once.
        TestBackend.waitUntil("rlNoVideo", () -> home.findViewById(R.id.rlNoVideo).getVisibility() == View.VISIBLE);
        // With no rows the list is hidden, not just emptied.
        assertEquals(View.GONE, home.findViewById(R.id.rvVideoList).getVisibility());
    }

    @Test
    public void thumbnailOpensDetailsWithTheBackendsCredits() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitList(home, R.id.rvVideoList, null, 2);
        Intent intent = tap(home, R.id.rvVideoList, 0);
        // The first thumbnail of a non-series category routes to the details screen.
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());

        VideoDetailsActivity d = details(intent, "2019");
        assertEquals("The Silent River", text(d, R.id.tvTitle));
        assertEquals("A fisherman finds a message in a bottle that changes his village.", text(d, R.id.tvLongDescription));
        // Director on the first line, then the cast joined by a comma and space on the second.
        assertEquals("Asha Menon\nRavi Kumar, Neha Joshi", text(d, R.id.tvShortDescription));
    }

    @Test
    public void trailerPlaysTheVimeoStreamOrToastsWithoutALink() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitList(home, R.id.rvVideoList, null, 2);
        VideoDetailsActivity d = details(tap(home, R.id.rvVideoList, 0), "2019");
        d.findViewById(R.id.tvTrailer).performClick();
        // The trailer plays a 360p file under the backend's media path, not the link carried in
        // the intent.
        String stream = TestBackend.start().baseUrl() + "media/320000101/360p.mp4";
        VideoView video = d.findViewById(R.id.videoView);
        // Resolving the stream is asynchronous, so the test waits on the VideoView's URI.
        TestBackend.waitUntil("trailer stream", () -> stream.equals(shadowOf(video).getVideoURIString()));
        // Playing swaps the thumbnail area for the video area.
        assertEquals(View.GONE, d.findViewById(R.id.rlThumb).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.lnVideo).getVisibility());

        // The second Home video has no trailer link; tapping Trailer toasts and the thumbnail
        // stays.
        VideoDetailsActivity noTrailer = details(tap(home, R.id.rvVideoList, 1), "2020"); // Monsoon Express
        noTrailer.findViewById(R.id.tvTrailer).performClick();
        assertEquals("Sorry! Video link not available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noTrailer.findViewById(R.id.rlThumb).getVisibility());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitList(home, R.id.rvVideoList, null, 2);
        VideoDetailsActivity d = details(tap(home, R.id.rvVideoList, 0), "2019");
        d.findViewById(R.id.rlShare).performClick();
        // Share starts an ACTION_SEND chooser target whose plain text ends with the app's store
        // page address.
        Intent share = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=app.melverex"));
    }

    @Test
    public void webSeriesTabListsSeriesAndOpensOne() {
        Activity home = tab(R.id.lnWebseries);
        // The Web series tab opens on a category with a single series.
        RecyclerView.Adapter<?> movies = awaitList(home, R.id.rvVideoList, null, 1); // City Lights
        // Series rows send the series id under "videoId", the extra WebSeriesActivity reads.
        assertEquals("201", tap(home, R.id.rvVideoList, 0).getStringExtra("videoId"));

        awaitList(home, R.id.rvCategory, null, 3);
        // The second chip lists two series; its first row must open WebSeriesActivity, not
        // details.
        row(home, R.id.rvCategory, 1).performClick(); // Web series: Hidden Trails, Northern Stars
        awaitList(home, R.id.rvVideoList, movies, 2);
        Intent intent = tap(home, R.id.rvVideoList, 0);
        assertEquals(WebSeriesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("202", intent.getStringExtra("videoId"));
    }

    @Test
    public void webSeriesScreenShowsTheSeriesAndOpensAnEpisode() {
        // The screen reads the series from the "videoId" extra and asks the backend for it.
        Activity ws = Robolectric.buildActivity(WebSeriesActivity.class,
                new Intent().putExtra("videoId", "201")).setup().get();
        awaitList(ws, R.id.rvEpisodes, null, 2);
        assertEquals("City Lights", text(ws, R.id.tvHeader));
        assertEquals("Four friends chase their dreams in Mumbai.", text(ws, R.id.tvDescription));
        // Director and cast get labelled prefixes here, unlike the details screen's two-line form.
        assertEquals("Director: Asha Menon", text(ws, R.id.tvDirector));
        assertEquals("Starring: Neha Joshi, Kabir Sen", text(ws, R.id.tvStarring));
        assertEquals("City Lights - Episode 2", ((TextView) row(ws, R.id.rvEpisodes, 1).findViewById(R.id.tvTitle)).getText().toString());

        Intent intent = tap(ws, R.id.rvEpisodes, 1);
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Episodes reach details with type "web" and their own episode id under "id".
        assertEquals("web", intent.getStringExtra("type"));
        assertEquals("302", intent.getStringExtra("id"));
        // The details reply for an episode carries its own year, 2021.
        assertEquals("City Lights - Episode 2", text(details(intent, "2021"), R.id.tvTitle));
    }

    @Test
    public void searchListsMatchesAndOpensEachKind() {
        Activity home = tab(R.id.lnSearch);
        // The search field belongs to the tab's content, which appears after the click, so it is
        // waited for.
        TestBackend.waitUntil("search tab", () -> home.findViewById(R.id.etSearch) != null);
        // One query can return a series head and its episodes; each kind routes differently.
        search(home, "Lights"); // series 201 (web_head), episodes 301, 302 (web_body)
        RecyclerView.Adapter<?> lights = awaitList(home, R.id.rvVideoList, null, 3);
        Intent head = tap(home, R.id.rvVideoList, 0);
        // Row 0 is the series head and opens WebSeriesActivity with "videoId".
        assertEquals(WebSeriesActivity.class.getName(), head.getComponent().getClassName());
        assertEquals("201", head.getStringExtra("videoId"));
        Intent body = tap(home, R.id.rvVideoList, 1);
        // Row 1 is an episode and opens details with type "web".
        assertEquals("web", body.getStringExtra("type"));
        assertEquals("301", body.getStringExtra("id"));

        // The lower-case query still finds "The Silent River", so matching ignores case.
        search(home, "silent river");
        // Passing the previous adapter skips the three-row "Lights" list still on screen.
        awaitList(home, R.id.rvVideoList, lights, 1);
        Intent video = tap(home, R.id.rvVideoList, 0);
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        // A plain video from search opens details with type "video".
        assertEquals("video", video.getStringExtra("type"));
        assertEquals("101", video.getStringExtra("id"));

        search(home, "no such title");
        // A query with no match shows the empty state and hides the list.
        TestBackend.waitUntil("rlNoVideo", () -> home.findViewById(R.id.rlNoVideo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.rvVideoList).getVisibility());
    }

    @Test
    public void upcomingTabsListACategoryRowAndOpenDetailsWithoutPlayControls() {
        Activity home = tab(R.id.lnUpcoming);
        // The upcoming list holds one row per category, each with its own inner list of
        // thumbnails.
        RecyclerView.Adapter<?> videos = awaitList(home, R.id.rvUpcoming, null, 1);
        assertEquals("Drama", ((TextView) row(home, R.id.rvUpcoming, 0).findViewById(R.id.tvTitle)).getText().toString());
        Intent video = upcomingTap(home);
        // Upcoming items open details with type "up_video", or "up_web" for series.
        assertEquals("up_video", video.getStringExtra("type"));
        assertEquals("103", video.getStringExtra("id"));
        VideoDetailsActivity d = details(video, "2025");
        assertEquals("Letters Home", text(d, R.id.tvTitle));
        // Upcoming titles cannot be played yet, so the play icon and the Trailer/Full buttons are
        // hidden.
        assertEquals(View.GONE, d.findViewById(R.id.ivPlay).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.lnTrailerOrFull).getVisibility());

        // Switches the upcoming tab to web series; the new reply gets a new adapter.
        home.findViewById(R.id.rlWebSeries).performClick();
        awaitList(home, R.id.rvUpcoming, videos, 1);
        assertEquals("Web series", ((TextView) row(home, R.id.rvUpcoming, 0).findViewById(R.id.tvTitle)).getText().toString());
        Intent web = upcomingTap(home);
        assertEquals("up_web", web.getStringExtra("type"));
        assertEquals("203", web.getStringExtra("id"));
        VideoDetailsActivity dw = details(web, "2025");
        assertEquals("Northern Stars", text(dw, R.id.tvTitle));
        assertEquals(View.GONE, dw.findViewById(R.id.ivPlay).getVisibility());
        assertEquals(View.GONE, dw.findViewById(R.id.lnTrailerOrFull).getVisibility());
    }

    /** Taps the first thumbnail in the first category row of the upcoming list. */
    static Intent upcomingTap(Activity home) {
        // The thumbnails are in a RecyclerView nested inside the outer row, laid out on its own
        // pass, so they need their own wait.
        RecyclerView inner = row(home, R.id.rvUpcoming, 0).findViewById(R.id.rvUpcomingVideo);
        TestBackend.waitUntil("upcoming thumbnail", () -> inner.findViewHolderForAdapterPosition(0) != null);
        inner.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }
}
