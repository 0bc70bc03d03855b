/*
 * Covers link playback: the saved-links screen, the player screen it opens for a result, and the
 * local-file path. Links live as a JSON list under "key_link_play_list" in RecordStore's
 * preferences, which setUp clears. The player reads its address and mode from VideoPlayActivity's
 * static fields or from the starting intent. Leaving it with RESULT_OK tells the links screen to
 * reload its list.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.VideoPlayActivity;
import store.RecordStore;
import video.VideoManager;
import yrhdle.ruhyisl.mvnd.R;

/** Link play and the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * No server runs on this address; tests that play it register media info for it with
     * ShadowMediaPlayer instead.
     */
    private static final String LINK = "http://127.0.0.1/videos/clip.mp4";

    @Before
    public void setUp() {
        // No resource server is started, because these screens need only preferences and the media
        // player.
        TestUtil.startApp();
    }

    private static RecyclerView links(Activity activity) {
        return activity.findViewById(R.id.rvList);
    }

    @Test
    public void savedLinksShowAndTapFillsInput() {
        // Writing the JSON list straight into the preferences gives the screen two saved links to
        // read at creation.
        RecordStore.spUtils.put("key_link_play_list", GsonUtils.toJson(Arrays.asList("http://a/1.mp4", "http://a/2.mp4")));
        LinkPlayActivity activity = Robolectric.buildActivity(LinkPlayActivity.class).setup().get();
        assertEquals(2, links(activity).getAdapter().getItemCount());
        TestUtil.row(links(activity), 1).performClick();
        // Tapping a saved link copies it into the input, and nothing is played yet.
        assertEquals("http://a/2.mp4", ((EditText) activity.findViewById(R.id.etLink)).getText().toString());
    }

    @Test
    public void playingALinkStoresItAndReloadsTheList() {
        LinkPlayActivity activity = Robolectric.buildActivity(LinkPlayActivity.class).setup().get();
        assertTrue(((BaseQuickAdapter<?, ?>) links(activity).getAdapter()).hasEmptyView());
        EditText input = activity.findViewById(R.id.etLink);
        input.setText("   ");
        TestUtil.click(activity.findViewById(R.id.ivSearch));
        // Input of spaces only is treated as empty and starts no player.
        assertEquals(activity.getString(R.string.empty_link_tip), TestUtil.latestToast());

        // The padding is trimmed before use: the stored link below equals LINK exactly, and the
        // title is the part after the last slash.
        input.setText(" " + LINK + " ");
        TestUtil.click(activity.findViewById(R.id.ivSearch));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The player is started for a result with request code 200, and that result is what makes
        // the list reload.
        assertEquals(200, started.requestCode);
        assertEquals(VideoPlayActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, started.intent).setup();
        StandardGSYVideoPlayer view = player.get().findViewById(R.id.videoPlayer);
        assertEquals("clip.mp4", view.getTitleTextView().getText().toString());
        // Leaving the player stores the played link and sets RESULT_OK for the links screen.
        player.get().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(player.get()).getResultCode());
        assertEquals("[" + LINK + "]", RecordStore.getLinkPlayList().toString());

        // Delivering the result to the links screen reloads its list from the store, now showing
        // one row.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(1, links(activity).getAdapter().getItemCount());
    }

    @Test
    public void clearAsksFirstAndConfirmRemovesAll() {
        LinkPlayActivity empty = Robolectric.buildActivity(LinkPlayActivity.class).setup().get();
        TestUtil.click(empty.findViewById(R.id.tvClear));
        // With nothing saved, Clear only shows the no-data toast and opens no dialog.
        assertEquals(empty.getString(R.string.no_data), TestUtil.latestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        RecordStore.spUtils.put("key_link_play_list", GsonUtils.toJson(Arrays.asList(LINK)));
        LinkPlayActivity activity = Robolectric.buildActivity(LinkPlayActivity.class).setup().get();
        TestUtil.click(activity.findViewById(R.id.tvClear));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCancel).performClick();
        // Cancel closes the dialog and keeps the saved list.
        assertFalse(dialog.isShowing());
        assertEquals(1, RecordStore.getLinkPlayList().size());

        TestUtil.click(activity.findViewById(R.id.tvClear));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // After Confirm the stored list reads back as null, not as an empty list.
        assertEquals(null, RecordStore.getLinkPlayList());
        assertTrue(((BaseQuickAdapter<?, ?>) links(activity).getAdapter()).hasEmptyView());
    }

    @Test
    public void playerFollowsLifecycleAndTogglesFullscreen() {
        // The media info gives this address a 5000 ms length and no preparation delay, so the
        // shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LINK), new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoPlayActivity.videoPlayUrl = LINK;
        // The static fields are read when the activity is created, so they must be set before it
        // is built.
        VideoPlayActivity.sType = 1;
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class).setup();
        TestUtil.waitFor(() -> VideoManager.instance().getPlayer().isPlaying());
        // Pausing the activity pauses playback, and resuming restarts it.
        controller.pause();
        assertFalse(VideoManager.instance().getPlayer().isPlaying());
        controller.resume();
        assertTrue(VideoManager.instance().getPlayer().isPlaying());

        StandardGSYVideoPlayer view = controller.get().findViewById(R.id.videoPlayer);
        // The fullscreen button toggles the requested orientation: landscape on the first tap,
        // portrait on the second.
        view.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());
        view.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());
    }

    @Test
    public void failingSourceToastsAndCloses() {
        // No media info is registered for this address, so playback fails; the screen then shows
        // the toast and finishes.
        VideoPlayActivity.videoPlayUrl = "http://127.0.0.1/none.mp4";
        VideoPlayActivity.sType = 1;
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        TestUtil.waitFor(activity::isFinishing);
        assertEquals("视频出现问题，请更换下一个查看", TestUtil.latestToast());
        // A failed source is not stored as a link.
        assertEquals(null, RecordStore.getLinkPlayList());
    }

    @Test
    public void leavingAFileCopiesItIntoTheWorkFolder() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Mode 0 with a file path plays a local file rather than a link.
        VideoPlayActivity.videoPlayUrl = video.getPath();
        VideoPlayActivity.sType = 0;
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        activity.onBackPressed();
        File work = new File(activity.getFilesDir(), "work/video");
        // The copy finishes asynchronously, so the wait checks for one file with all 3 bytes in
        // it.
        TestUtil.waitFor(() -> work.list().length == 1 && work.listFiles()[0].length() == 3);
        File[] copies = work.listFiles();
        assertTrue(copies[0].getName().endsWith(".mp4"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copies[0].toPath()));
        // A local file is copied but not added to the link list.
        assertEquals(null, RecordStore.getLinkPlayList());
    }
}
