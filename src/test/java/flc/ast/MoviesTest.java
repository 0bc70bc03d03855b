/*
 * Drives the launcher, the home movie grid and the screens reached from it against the local
 * resource server. Each test builds activities with Robolectric, pumps the main looper through
 * TestUtil.waitFor until the asynchronous loads land, and checks the intents that taps start. Some
 * tests point the API at a dead port to force failures. The next setUp undoes this, because
 * startServer resets the address each time. Visits and search keywords persist in RecordStore,
 * which startApp clears before each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.CompassActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.StepCounterActivity;
import flc.ast.activity.TranslatorActivity;
import flc.ast.activity.WebActivity;
import flc.ast.bean.RecordBean;
import flc.ast.fragment.MoviesFragment;
import stark.common.api.StkResApi;
import stark.common.basic.utils.TimeUtil;
import store.RecordStore;
import yrhdle.ruhyisl.mvnd.R;

/** The launcher and the movie jobs, against the resource server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    @Before
    public void setUp() throws Exception {
        // The server must be set before the app starts, and this call also restores the address a
        // failure test left on port 1.
        TestUtil.startServer();
        TestUtil.startApp();
    }

    private static HomeActivity home() {
        // setup() runs create, start and resume, so the home fragment begins its first request
        // here.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without a layout pass the grid has no size and binds no rows, so row() and the texts
        // would find nothing.
        TestUtil.layout(activity);
        TestUtil.waitFor(() -> activity.findViewById(R.id.rvList) != null && grid(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * HomeActivity, MoreActivity and RecordActivity each hold their list under the same id, so
     * this one lookup serves all three.
     */
    private static RecyclerView grid(android.app.Activity activity) {
        return activity.findViewById(R.id.rvList);
    }

    /** Opens the movie at position of the list, as a tap does, and returns the page screen. */
    private static ActivityController<WebActivity> open(android.app.Activity from, RecyclerView list, int position) {
        // row() lays the list out first, so the view holder at position exists before the tap.
        TestUtil.row(list, position).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap is checked against its
        // own intent only.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the movie's extras into the page, and the caller must destroy the
        // controller when done.
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    @Test
    public void launcherShowsMoviesAndToolsAndOpensEachTool() {
        HomeActivity activity = home();
        // The home container starts with the movie fragment in it.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof MoviesFragment);
        RecyclerView tools = activity.findViewById(R.id.rvTool);
        assertEquals(5, tools.getAdapter().getItemCount());
        // The two arrays pair by index with the tool rows, so the tool list's order is part of
        // what is checked.
        Class<?>[] screens = {CompassActivity.class, StepCounterActivity.class, TranslatorActivity.class,
                LinkPlayActivity.class, SelVideoActivity.class};
        String[] names = {"指南针", "计步器", "翻译", "链接播放", "格式转换"};
        for (int i = 0; i < screens.length; i++) {
            View row = TestUtil.row(tools, i);
            assertEquals(names[i], TestUtil.text(row, R.id.tvName));
            // These taps go straight to performClick without the 600 ms idle, and each one still
            // starts its screen.
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void homeShowsBannerTabsAndGrid() {
        HomeActivity activity = home();
        View root = activity.getWindow().getDecorView();
        // Only the score text shows that the loaded content has been bound, so the wait keys on it
        // before reading titles.
        TestUtil.waitFor(() -> TestUtil.texts(root).contains("8.0分"));
        assertTrue(TestUtil.texts(root).contains("星际远航"));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTab);
        TextView second = tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTab);
        assertEquals("热门", first.getText().toString());
        assertEquals("经典", second.getText().toString());
        // The selected first tab is drawn with a larger text size than the unselected one.
        assertTrue(first.getTextSize() > second.getTextSize());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
        // TestUtil.click idles 600 ms first, so the fast-click guard does not swallow the second
        // of these two taps.
        TestUtil.click(activity.findViewById(R.id.ivRecord));
        assertEquals(RecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestUtil.click(activity.findViewById(R.id.tvSearch));
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshReplaces() {
        HomeActivity activity = home();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The first page holds 10 movies, and the next page adds 3 more, giving 13.
        assertEquals(10, grid(activity).getAdapter().getItemCount());
        // Waits for the first load to settle, so the load-more below starts from an idle layout.
        TestUtil.waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        TestUtil.waitFor(() -> grid(activity).getAdapter().getItemCount() == 13 && refresh.getState() == RefreshState.None);
        // A refresh reloads page one and replaces the 13 rows with 10 rather than appending.
        refresh.autoRefresh();
        TestUtil.waitFor(() -> grid(activity).getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
    }

    @Test
    public void rebuiltHomeListsKeepTheirTag() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        TestUtil.waitFor(() -> controller.get().findViewById(R.id.rvList) != null);
        // After recreate, the rebuilt fragment must show exactly 10 rows: neither an empty grid
        // nor the first page added twice.
        controller.recreate();
        HomeActivity again = controller.get();
        TestUtil.layout(again);
        TestUtil.waitFor(() -> again.findViewById(R.id.rvList) != null && grid(again).getAdapter().getItemCount() == 10);
    }

    @Test
    public void failedRequestClosesSpinnerAndToasts() {
        HomeActivity activity = home();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Nothing listens on port 1 of the loopback, so every request from here on fails to
        // connect.
        System.setProperty(StkResApi.BASE_PROPERTY, "http://127.0.0.1:1");
        TestUtil.waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        TestUtil.waitFor(() -> TestUtil.latestToast() != null && refresh.getState() == RefreshState.None);
        assertTrue(TestUtil.latestToast().startsWith("请求失败"));
        // A failed refresh keeps the rows already shown.
        assertEquals(10, grid(activity).getAdapter().getItemCount());

        // This home is built while requests still fail, so nothing loads, and tapping More starts
        // no screen.
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.click(offline.findViewById(R.id.tvMore));
        assertEquals(null, shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void moreShowsSelectedTabWithPaging() throws Exception {
        HomeActivity home = home();
        // More opens a list for the selected tab, whose name arrives as the title.
        TestUtil.click(home.findViewById(R.id.tvMore));
        Intent intent = shadowOf(home).getNextStartedActivity();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        TestUtil.layout(more);
        assertEquals("热门", TestUtil.text(more, R.id.tvTitle));
        SmartRefreshLayout refresh = more.findViewById(R.id.freshLayout);
        TestUtil.waitFor(() -> grid(more).getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        // The failing load-more below must still close the spinner and show a toast.
        System.setProperty(StkResApi.BASE_PROPERTY, "http://127.0.0.1:1");
        refresh.autoLoadMore();
        TestUtil.waitFor(() -> TestUtil.latestToast() != null && refresh.getState() == RefreshState.None);
        // With the address restored, the retry brings 13 rows, so the failed attempt did not
        // advance the page to load.
        TestUtil.startServer();
        refresh.autoLoadMore();
        TestUtil.waitFor(() -> grid(more).getAdapter().getItemCount() == 13);
    }

    @Test
    public void watchingRecordsVisitOnceWithTodaysDate() {
        HomeActivity home = home();
        // Position 0 is the first movie, whose page address ends in /movie/1.
        ActivityController<WebActivity> web = open(home, grid(home), 0);
        assertEquals("星际远航", TestUtil.text(web.get(), R.id.tvTitle));
        assertTrue(shadowOf((WebView) web.get().findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/movie/1"));
        web.get().findViewById(R.id.ivBack).performClick();
        assertTrue(web.get().isFinishing());
        web.destroy();
        // A second visit to the same movie leaves one record rather than two, and the record's
        // date is today's in yyyy-MM-dd.
        open(home, grid(home), 0).destroy();
        assertEquals(1, RecordStore.getRecords().size());
        assertEquals(TimeUtil.timeByPattern("yyyy-MM-dd"), RecordStore.getRecords().get(0).getData());
    }

    @Test
    public void historyListsSlidesDeletesAndReopens() {
        // With no visits stored, the history list shows its empty view.
        ActivityController<RecordActivity> empty = Robolectric.buildActivity(RecordActivity.class).setup();
        RecyclerView emptyList = empty.get().findViewById(R.id.rvList);
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) emptyList.getAdapter()).hasEmptyView());
        empty.destroy();

        HomeActivity home = home();
        open(home, grid(home), 0).destroy();
        open(home, grid(home), 1).destroy();
        // Two different movies were visited, so the history holds two rows, the first of them the
        // movie at grid position 0.
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class).setup();
        RecordActivity records = controller.get();
        RecyclerView list = records.findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = TestUtil.row(list, 0);
        assertEquals("星际远航", TestUtil.text(row, R.id.tvName));

        View content = row.findViewById(R.id.llContent);
        // The swipe runs 400 px left, from x 900 to 500, at a height inside the first row.
        float y = row.getY() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 600, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 500, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 500, y, 0));
        // The swipe is done when the row's content has slid left by exactly the delete button's
        // width, leaving the button fully shown.
        TestUtil.waitFor(() -> content.getTranslationX() == -row.findViewById(R.id.tvDel).getWidth());

        row.findViewById(R.id.tvDel).performClick();
        // Deleting changes only the list on screen: the store still holds 2 records until the
        // screen is destroyed.
        assertEquals(1, list.getAdapter().getItemCount());
        TestUtil.row(list, 0).performClick();
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("长河落日", intent.getStringExtra("title"));
        assertEquals(2, RecordStore.getRecords().size());
        // Destroying the history screen writes the deletion through, leaving only the second
        // movie's record.
        controller.destroy();
        java.util.List<RecordBean> left = RecordStore.getRecords();
        assertEquals(1, left.size());
        assertEquals("长河落日", left.get(0).getStkApiBean().getName());
    }

    @Test
    public void searchRefusesEmptyKeepsKeywordsAndOpensResults() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.etSearch);
        // Input of spaces only counts as empty, so no search runs and the hint is shown as a
        // toast.
        input.setText("  ");
        TestUtil.click(search.findViewById(R.id.tvSearch));
        assertEquals(search.getString(R.string.search_hint), TestUtil.latestToast());

        input.setText("霸王");
        TestUtil.click(search.findViewById(R.id.tvSearch));
        RecyclerView results = search.findViewById(R.id.rvResult);
        TestUtil.waitFor(() -> results.getAdapter().getItemCount() == 1);
        // A search that runs stores its keyword in the search history.
        assertEquals("[霸王]", RecordStore.getSearchHistory().toString());
        open(search, results, 0).destroy();

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rvHistory);
        // Tapping a stored keyword puts it back in the box and runs the search again, giving the
        // same single result.
        TestUtil.row(history, 0).performClick();
        RecyclerView againResults = again.findViewById(R.id.rvResult);
        TestUtil.waitFor(() -> againResults.getAdapter().getItemCount() == 1);
        assertEquals("霸王", ((EditText) again.findViewById(R.id.etSearch)).getText().toString());
    }
}
