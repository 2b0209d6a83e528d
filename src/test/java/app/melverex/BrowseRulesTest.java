/*
 * Checks the rules under the browsing screens tested in BrowseJobsTest, reusing its static
 * helpers: the offline path, routing of web-series items, the extras each list sends to
 * VideoDetailsActivity, LiveData observers left by tabs, and unusual replies. Several tests
 * replace a network reply: they fetch the screen's view model through ViewModelProvider on the
 * same activity and push a Gson-parsed reply into its LiveData with setValue, which on the main
 * thread reaches active observers synchronously. One test swaps RxJava's io scheduler for a
 * TestScheduler so requests stay pending until triggerActions, and resets RxJavaPlugins in finally
 * so later tests get the real scheduler.
 */
package app.melverex;

import static app.melverex.BrowseJobsTest.awaitList;
import static app.melverex.BrowseJobsTest.row;
import static app.melverex.BrowseJobsTest.search;
import static app.melverex.BrowseJobsTest.tab;
import static app.melverex.BrowseJobsTest.tap;
import static app.melverex.BrowseJobsTest.upcomingTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.Features.Common.Model.PageDetailsResponse;
import app.melverex.Features.Common.Repository.CommonRepository;
import app.melverex.Features.Home.Activity.HomeActivity;
import app.melverex.Features.Home.Model.CategoryWiseVideoListResponse;
import app.melverex.Features.Home.Model.HomeCategoryResponse;
import app.melverex.Features.Home.ViewModel.HomeView_Model;
import app.melverex.Features.Search.ViewModel.SearchView_Model;
import app.melverex.Features.UpComing.Model.UpComingResponse;
import app.melverex.Features.UpComing.ViewModel.UpComingView_Model;
import app.melverex.Features.VideoDetails.Activity.VideoDetailsActivity;
import app.melverex.Features.VideoDetails.Model.VideoDetailsResponse;
import app.melverex.Features.VideoDetails.ViewModel.VideoDetailsView_Model;
import app.melverex.Features.WebSeries.Activity.WebSeriesActivity;
import app.melverex.Features.WebSeries.Model.WebSeriesResponse;
import app.melverex.Features.WebSeries.Repository.WebSeriesRepository;

import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the browsing jobs rest on: the offline path, the "Web series" routing, the details extras,
 * replies that reach a tab after it was left, and odd replies (empty lists, thumbnails, link forms).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest {

    @Before
    public void setUp() {
        // Every test needs a running backend, even the offline one, whose later steps reuse the
        // process-wide server.
        TestBackend.start();
    }

    @Test
    public void offlineHomeSearchAndUpcomingToastNoInternetAndStayEmpty() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check report no connection before any
        // request is made.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits only for the layout; with no network there is no reply to wait for.
        TestBackend.waitUntil("home", () -> home.findViewById(R.id.rvCategory) != null);
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
        // No adapter is ever set, so the list stays empty instead of showing stale or placeholder
        // rows.
        assertNull(((RecyclerView) home.findViewById(R.id.rvCategory)).getAdapter());
        // A dialog must have been created for this call to work; it must not be left showing while
        // offline.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Clears Home's toast so the wait below can only be met by the search tab's own toast.
        ShadowToast.reset();
        home.findViewById(R.id.lnSearch).performClick();
        TestBackend.waitUntil("search tab", () -> home.findViewById(R.id.etSearch) != null);
        search(home, "Lights");
        TestBackend.waitUntil("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) home.findViewById(R.id.rvVideoList)).getAdapter());
        // Offline, the empty state stays hidden too: neither rows nor the no-video view appear.
        assertEquals(View.GONE, home.findViewById(R.id.rlNoVideo).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowToast.reset();
        home.findViewById(R.id.lnUpcoming).performClick();
        TestBackend.waitUntil("upcoming tab", () -> home.findViewById(R.id.rvUpcoming) != null);
        // The upcoming tab shows its toast while it loads, so it is read right after the tab's
        // views appear.
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) home.findViewById(R.id.rvUpcoming)).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tabsLeftBeforeTheirRepliesKeepNoObserverAndTheShownTabGetsItsOwn() {
        TestScheduler io = new TestScheduler();
        // Every io scheduler lookup now returns the TestScheduler, so no request leaves until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io); // requests wait until triggerActions
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The LiveData is captured before the tab is left, so its observers can be checked
            // later.
            LiveData<?> categories = new ViewModelProvider(home).get(HomeView_Model.class).getHomeCategoryResponse();
            home.findViewById(R.id.lnSearch).performClick();
            TestBackend.waitUntil("search tab", () -> home.findViewById(R.id.etSearch) != null);
            search(home, "Lights");
            LiveData<?> results = new ViewModelProvider(home).get(SearchView_Model.class).getSearchResponse();
            home.findViewById(R.id.lnUpcoming).performClick();
            // rlWebSeries marks the upcoming tab's layout as present, so its view model exists.
            TestBackend.waitUntil("upcoming tab", () -> home.findViewById(R.id.rlWebSeries) != null);
            UpComingView_Model upcoming = new ViewModelProvider(home).get(UpComingView_Model.class);
            LiveData<?> videos = upcoming.getUpComingResponse();
            home.findViewById(R.id.rlWebSeries).performClick();
            // Switching to web series replaces the view model's LiveData, so the wait is on the
            // getter returning a new object.
            TestBackend.waitUntil("web tab", () -> upcoming.getUpComingResponse() != videos);

            // Releases all four held requests at once; only the shown tab's reply should reach the
            // screen.
            io.triggerActions();
            // One row titled "Web series" proves the tab now shown rendered its own reply, not the
            // earlier one.
            awaitList(home, R.id.rvUpcoming, null, 1);
            assertEquals("Web series", ((TextView) row(home, R.id.rvUpcoming, 0).findViewById(R.id.tvTitle)).getText().toString());
            // Each left tab's LiveData has no observers, so its late reply changes no hidden view.
            assertFalse(categories.hasObservers());
            assertFalse(results.hasObservers());
            assertFalse(videos.hasObservers());
        } finally {
            // Runs even when an assertion fails, so the swapped scheduler cannot reach other
            // tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void emptyOrMissingCategoryListShowsTheEmptyState() {
        // Each case is {tab to open, rows its first reply shows, reply to push}: Home with an
        // empty list, and the Web series tab with no responseData at all.
        Object[][] cases = {{R.id.lnHome, 2, "{\"responseData\":[]}"}, {R.id.lnWebseries, 1, "{}"}};
        for (Object[] c : cases) {
            HomeActivity home = (HomeActivity) tab((Integer) c[0]);
            // Waiting for the real reply first keeps it from arriving later and overwriting the
            // pushed one.
            awaitList(home, R.id.rvVideoList, null, (Integer) c[1]);
            // The provider scoped to the activity returns the same model the tab observes, so
            // setValue reaches the screen.
            HomeView_Model vm = new ViewModelProvider(home).get(HomeView_Model.class);
            ((MutableLiveData<HomeCategoryResponse>) vm.getHomeCategoryResponse())
                    .setValue(new Gson().fromJson((String) c[2], HomeCategoryResponse.class));
            // setValue runs the observer synchronously, so the empty state can be checked without
            // a wait.
            assertEquals(View.VISIBLE, home.findViewById(R.id.rlNoVideo).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.rvVideoList).getVisibility());
        }
    }

    @Test
    public void upcomingTabSurvivesRecreationAndHomeOpensAgain() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.lnUpcoming).performClick();
        awaitList(controller.get(), R.id.rvUpcoming, null, 1);
        // The activity is destroyed and created again while the upcoming tab is shown.
        controller.recreate();
        // The new activity opens on Home and loads its two-row list.
        awaitList(controller.get(), R.id.rvVideoList, null, 2);
    }

    @Test
    public void upcomingThumbnailWithAnEmptyAddressShowsTheLauncherIcon() {
        HomeActivity home = (HomeActivity) tab(R.id.lnUpcoming);
        // The backend's own reply is awaited first so it cannot replace the pushed one later.
        RecyclerView.Adapter<?> first = awaitList(home, R.id.rvUpcoming, null, 1);
        // A reply whose only thumbnail address is an empty string.
        UpComingResponse reply = new Gson().fromJson("{\"responseCode\":1,\"responseData\":[{\"category_name\":\"Drama\","
                + "\"video_list\":[{\"id\":\"103\",\"title\":\"Letters Home\",\"thumb_image\":\"\"}]}]}", UpComingResponse.class);
        ((MutableLiveData<UpComingResponse>) new ViewModelProvider(home).get(UpComingView_Model.class).getUpComingResponse()).setValue(reply);
        // The pushed reply also has one row, so only the changed adapter tells it apart.
        awaitList(home, R.id.rvUpcoming, first, 1);
        RecyclerView inner = row(home, R.id.rvUpcoming, 0).findViewById(R.id.rvUpcomingVideo);
        TestBackend.waitUntil("upcoming thumbnail", () -> inner.findViewHolderForAdapterPosition(0) != null);
        ImageView thumbnail = inner.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivThumbnail);
        // With no address, the thumbnail is the launcher icon resource.
        assertEquals(R.mipmap.ic_launcher, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backToBackRequestsEachGetTheirOwnReply() {
        // A bare Activity is enough as the Context the repository singletons take.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LiveData<PageDetailsResponse> about = CommonRepository.getInstance(screen).requestPageDetails("about_us");
        LiveData<PageDetailsResponse> contact = CommonRepository.getInstance(screen).requestPageDetails("contact");
        LiveData<WebSeriesResponse> city = WebSeriesRepository.getInstance(screen).requestWebSeries("201", "all");
        // All four requests go out before any reply, two per repository, so a shared or
        // overwritten result would show up.
        LiveData<WebSeriesResponse> trails = WebSeriesRepository.getInstance(screen).requestWebSeries("202", "all");
        TestBackend.waitUntil("four replies", () -> about.getValue() != null && contact.getValue() != null
                && city.getValue() != null && trails.getValue() != null);
        // Each LiveData holds the reply to its own request, not the last one issued.
        assertEquals("About Us", about.getValue().getResponseData().getTitle());
        assertEquals("Contact Us", contact.getValue().getResponseData().getTitle());
        assertEquals("201", city.getValue().getResponseData().getId());
        assertEquals("202", trails.getValue().getResponseData().getId());
    }

    @Test
    public void trailerLinkOnThePlayerHostPlaysItsStream() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitList(home, R.id.rvVideoList, null, 2);
        // The backend's details for video 101 are applied first, then replaced below.
        VideoDetailsActivity d = BrowseJobsTest.details(tap(home, R.id.rvVideoList, 0), "2019");
        // Same video, but its trailer link uses the player host's form instead of the plain form.
        VideoDetailsResponse reply = new Gson().fromJson("{\"responseData\":{\"is_subscription\":\"N\",\"video_thumb_image\":\"\","
                + "\"trailer_link\":\"https://player.vimeo.com/video/320000101\"}}", VideoDetailsResponse.class);
        ((MutableLiveData<VideoDetailsResponse>) new ViewModelProvider(d).get(VideoDetailsView_Model.class).getVideoDetailsResponse()).setValue(reply);
        d.findViewById(R.id.tvTrailer).performClick();
        // The player-host form must resolve to the same media path as the backend's trailer for
        // this video does in BrowseJobsTest.
        String stream = TestBackend.start().baseUrl() + "media/320000101/360p.mp4";
        TestBackend.waitUntil("trailer stream", () -> stream.equals(shadowOf((VideoView) d.findViewById(R.id.videoView)).getVideoURIString()));
    }

    @Test
    public void homeListRoutesWebSeriesCategoryToWebSeriesScreenAndOthersToDetails() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The real Movies list is awaited so the pushed reply is the last one set.
        RecyclerView.Adapter<?> movies = awaitList(home, R.id.rvVideoList, null, 2);
        // A reply the stand-in never gives on Home: a "video" list holding a web series item.
        CategoryWiseVideoListResponse reply = new Gson().fromJson("{\"responseCode\":1,\"responseData\":["
                + "{\"id\":\"202\",\"title\":\"Hidden Trails\",\"category_name\":\"web SERIES\"},"
                + "{\"id\":\"101\",\"title\":\"The Silent River\",\"category_name\":\"Movies\"}]}", CategoryWiseVideoListResponse.class);
        HomeView_Model vm = new ViewModelProvider(home).get(HomeView_Model.class);
        ((MutableLiveData<CategoryWiseVideoListResponse>) vm.getHomeCategoryWiseVideoListResponse()).setValue(reply);
        awaitList(home, R.id.rvVideoList, movies, 2);

        Intent series = tap(home, R.id.rvVideoList, 0);
        // Category "web SERIES" still routes to WebSeriesActivity, so the check ignores case.
        assertEquals(WebSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("202", series.getStringExtra("videoId"));
        // A Movies item in the same list goes to details with its id under "id".
        Intent video = tap(home, R.id.rvVideoList, 1);
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("101", video.getStringExtra("id"));
    }

    @Test
    public void everyListSendsDetailsTheExtrasItReads() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitList(home, R.id.rvVideoList, null, 2);
        // From Home, category_name is the chosen category, "Movies".
        assertExtras(tap(home, R.id.rvVideoList, 0), "101", "video", "Movies", "The Silent River",
                "https://vimeo.com/310000101", "A fisherman finds a message in a bottle that changes his village.");

        Activity searchTab = tab(R.id.lnSearch);
        TestBackend.waitUntil("search tab", () -> searchTab.findViewById(R.id.etSearch) != null);
        search(searchTab, "Episode 2");
        awaitList(searchTab, R.id.rvVideoList, null, 2); // City Lights and Hidden Trails episodes 2
        // From search, category_name is the fixed "search", whatever the item's real category.
        assertExtras(tap(searchTab, R.id.rvVideoList, 0), "302", "web", "search", "City Lights - Episode 2",
                "https://vimeo.com/310000302", "The first audition.");

        Activity upcoming = tab(R.id.lnUpcoming);
        awaitList(upcoming, R.id.rvUpcoming, null, 1);
        // An upcoming item is sent with an empty link, as it cannot be played yet.
        assertExtras(upcomingTap(upcoming), "103", "up_video", "Drama", "Letters Home", "",
                "A soldier's letters reach his family thirty years late.");

        Activity series = Robolectric.buildActivity(WebSeriesActivity.class, new Intent().putExtra("videoId", "202")).setup().get();
        awaitList(series, R.id.rvEpisodes, null, 2);
        // From a series screen the category is "Web series" and the type "web".
        assertExtras(tap(series, R.id.rvEpisodes, 0), "303", "web", "Web series", "Hidden Trails - Episode 1",
                "https://vimeo.com/310000303", "The old map.");
    }

    /**
     * Checks the seven extras VideoDetailsActivity reads, then that a details screen built from
     * the intent shows them.
     */
    private static void assertExtras(Intent intent, String id, String type, String category, String title,
                                     String link, String description) {
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(category, intent.getStringExtra("category_name"));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(link, intent.getStringExtra("link"));
        // Every item in the backend data shares one placeholder image path under the base address.
        assertEquals(TestBackend.start().baseUrl() + "img/placeholder.png", intent.getStringExtra("thumb_image"));
        assertEquals(description, intent.getStringExtra("long_description"));
        // The screen shows what it was sent.
        VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        // No wait comes before these reads, so the header and description are filled from the
        // extras themselves, before any reply.
        assertEquals(title, BrowseJobsTest.text(d, R.id.tvHeader));
        assertEquals(description, BrowseJobsTest.text(d, R.id.tvLongDescription));
    }
}
