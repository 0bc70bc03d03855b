/*
 * Drives the video picker and the conversion screen under Robolectric against real clips made with
 * FormatProvider.startFfmpeg. setUp starts the app and grants video read access before any
 * activity is built; each test hands the input path to FormatActivity through the static sFilePath
 * and checks views, toasts, the latest dialog and the files left in the work directory and in
 * Movies.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import flc.ast.activity.FormatActivity;
import flc.ast.activity.SelVideoActivity;
import picker.WheelView;
import videoformat.FormatProvider;
import yrhdle.ruhyisl.mvnd.R;

/** Picking a video, the conversion screen and the conversion itself, with the bundled ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class FormatTest {
    /**
     * The shared Movies directory, where clips are made and converted copies are expected.
     */
    private File movies;

    @Before
    public void setUp() {
        TestUtil.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    /** A one-second test clip made by the same ffmpeg. */
    private static File clip(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // -y lets ffmpeg overwrite an existing file; the lavfi testsrc input gives one second of
        // 160x120 frames at 10 per second, in the container chosen by the file's extension.
        Process process = FormatProvider.startFfmpeg("-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10", file.getPath());
        // Draining the output keeps the process from blocking on a full pipe before waitFor
        // returns.
        process.getInputStream().transferTo(OutputStream.nullOutputStream());
        assertEquals(0, process.waitFor());
        return file;
    }

    private static File workDir() {
        // Converted output is expected here first, e.g. clip.mp4.avi, before a copy appears in
        // Movies.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "work/video");
    }

    /**
     * Depth-first, checking the view itself before its children in order; returns the first match
     * or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void pickerListsSharedVideosAndOpensTheConversion() throws Exception {
        // Built before any clip exists, so the list must show its empty view.
        SelVideoActivity empty = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) empty.findViewById(R.id.rvVideo)).getAdapter()).hasEmptyView());
        clip(movies, "a.mp4");
        File camera = clip(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), "b.mp4");
        // A non-video file in Movies is not listed: the count of 2 comes from a.mp4 and
        // Camera/b.mp4 under DCIM.
        Files.write(new File(movies, "notes.txt").toPath(), new byte[]{1});
        SelVideoActivity activity = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideo);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the DCIM clip; clicking it must set sFilePath and start FormatActivity.
        TestUtil.row(list, 1).performClick();
        assertEquals(camera.getPath(), FormatActivity.sFilePath);
        assertEquals(FormatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void conversionScreenShowsTheVideoAndItsOptions() throws Exception {
        FormatActivity.sFilePath = clip(movies, "clip.mp4").getPath();
        FormatActivity activity = Robolectric.buildActivity(FormatActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tvFileName);
        assertEquals("clip.mp4", name.getText().toString());
        assertEquals("原格式：mp4", TestUtil.text(activity, R.id.tvExtensionName));

        View play = activity.findViewById(R.id.ivVideoPlay);
        // Each tap on the video toggles the play icon: hidden after the first, shown again after
        // the second.
        TestUtil.click(activity.findViewById(R.id.videoView));
        assertEquals(View.INVISIBLE, play.getVisibility());
        TestUtil.click(activity.findViewById(R.id.videoView));
        assertEquals(View.VISIBLE, play.getVisibility());

        RecyclerView formats = activity.findViewById(R.id.rvFormat);
        assertEquals(5, formats.getAdapter().getItemCount());
        assertEquals("avi", ((TextView) TestUtil.row(formats, 1).findViewById(R.id.tvFormat)).getText().toString());
        // With no format picked, starting shows the select-format tip instead of converting.
        TestUtil.click(activity.findViewById(R.id.tvStartConvert));
        assertEquals(activity.getString(R.string.select_target_format_tips), TestUtil.latestToast());
        // Selection is single: picking row 2 clears row 1's background.
        TestUtil.row(formats, 1).performClick();
        TestUtil.row(formats, 2).performClick();
        assertNull(TestUtil.row(formats, 1).findViewById(R.id.llBg).getBackground());
        assertTrue(TestUtil.row(formats, 2).findViewById(R.id.llBg).getBackground() != null);

        TextView resolution = activity.findViewById(R.id.tvResolution);
        TestUtil.click(resolution);
        View content = activity.findViewById(android.R.id.content);
        WheelView wheel = find(content, WheelView.class);
        // The wheel opens on item 1; choosing item 0 and confirming sets 1920x1080 and removes the
        // wheel.
        assertEquals(1, wheel.getCurrentItem());
        wheel.performItemClick(null, 0, 0);
        // The confirm button is found among the touchables by its text, as the test has no id for
        // it.
        for (View view : content.getTouchables()) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) view.performClick();
        }
        assertEquals("1920x1080", resolution.getText().toString());
        assertNull(find(content, WheelView.class));

        // The rename dialog shows .mp4 apart from the field, and confirming puts just the typed
        // name into the file name view.
        TestUtil.click(name);
        Dialog rename = ShadowDialog.getLatestDialog();
        assertEquals(".mp4", TestUtil.text(rename, R.id.tvExtension));
        ((EditText) rename.findViewById(R.id.etName)).setText("holiday");
        rename.findViewById(R.id.tvConfirm).performClick();
        assertEquals("holiday", name.getText().toString());
    }

    /** Converts sFilePath to avi through the screen and returns the dialog, once it is done. */
    private static Dialog convert(FormatActivity activity, String doneText) {
        // Picks avi, row 1, starts the conversion, keeps the dialog shown by that click and polls
        // until the latest toast equals doneText; the helper itself does not judge success or
        // failure.
        TestUtil.row(activity.findViewById(R.id.rvFormat), 1).performClick();
        TestUtil.click(activity.findViewById(R.id.tvStartConvert));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestUtil.waitFor(() -> doneText.equals(TestUtil.latestToast()));
        return dialog;
    }

    @Test
    public void conversionSavesTheRenamedResultAndCloses() throws Exception {
        FormatActivity.sFilePath = clip(movies, "clip.mp4").getPath();
        // The picker is built so the test can check that finishing a conversion also finishes it.
        Activity picker = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        FormatActivity activity = Robolectric.buildActivity(FormatActivity.class).setup().get();
        Dialog dialog = convert(activity, activity.getString(R.string.save_sys_gallery_tip));
        assertEquals("100%", TestUtil.text(dialog, R.id.tvProgress));
        assertEquals(activity.getString(R.string.finish), TestUtil.text(dialog, R.id.tvButton));
        assertEquals(activity.getString(R.string.format_s1), TestUtil.text(dialog, R.id.tvTitle));
        assertEquals(activity.getString(R.string.format_s2), TestUtil.text(dialog, R.id.tvDesc));
        // The avi extension is appended, not swapped in: clip.mp4 becomes clip.mp4.avi, and Movies
        // must hold a copy of the same length.
        File result = new File(workDir(), "clip.mp4.avi");
        assertTrue(result.length() > 0);
        assertEquals(result.length(), new File(movies, "clip.mp4.avi").length());

        // The finish button closes the dialog, the conversion screen and the picker.
        dialog.findViewById(R.id.tvButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void anExistingNameIsNotOverwrittenAndFails() throws Exception {
        FormatActivity.sFilePath = clip(movies, "clip.mp4").getPath();
        workDir().mkdirs();
        File existing = new File(workDir(), "clip.mp4.avi");
        Files.write(existing.toPath(), new byte[]{7});
        FormatActivity activity = Robolectric.buildActivity(FormatActivity.class).setup().get();
        convert(activity, activity.getString(R.string.format_fail));
        // Still one byte, exactly two entries in the work directory and nothing in Movies: the
        // earlier file is kept and the conversion reports failure.
        assertEquals(1, existing.length());
        assertEquals(2, workDir().list().length);
        assertFalse(new File(movies, "clip.mp4.avi").exists());
    }

    @Test
    public void aFailedConversionToastsInTheCentre() throws Exception {
        File bad = new File(movies, "bad.mp4");
        movies.mkdirs();
        // Text saved under a .mp4 name, so the conversion is expected to fail.
        Files.write(bad.toPath(), "not a video".getBytes());
        FormatActivity.sFilePath = bad.getPath();
        FormatActivity activity = Robolectric.buildActivity(FormatActivity.class).setup().get();
        convert(activity, activity.getString(R.string.format_fail));
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // list() is null when the directory is absent, so the work directory must exist here yet
        // be empty.
        assertEquals(0, workDir().list().length);
    }
}
