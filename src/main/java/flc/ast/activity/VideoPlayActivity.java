/*
 * Plays one video, from a file path or a link, in a GSY player. Callers set the static
 * videoPlayUrl and sType before the screen starts. initView sets up the player with that URL and
 * starts playback, and OrientationUtils handles the full-screen button. Leaving through back
 * either appends the link to the stored link-play list and returns RESULT_OK, or copies the played
 * file into the work directory. A playback error closes the screen with a toast; the other player
 * callbacks are empty.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivityVideoPlayBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import video.VideoManager;

import playback.VideoAllCallBack;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

import orientation.OrientationUtils;

import store.RecordStore;

import yrhdle.ruhyisl.mvnd.R;

public class VideoPlayActivity extends BaseNoModelActivity<ActivityVideoPlayBinding> implements
    VideoAllCallBack {

    /**
     * Static, so it is shared by every instance and keeps the last value set until a caller
     * changes it.
     */
    public static String videoPlayUrl;
    public static int sType;   // 0-直接播放文件  1-链接形式播放
    private OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        // The status bar is coloured black using a colour resource from the kwad SDK.
        StatusBarUtils.with(this)
            .setColor(getResources().getColor(com.kwad.sdk.R.color.black)).init();

        videoPlayer = mDataBinding.videoPlayer;
        // The title is the file name of the URL passed for playback.
        videoPlayer.setUp(videoPlayUrl, true, null, FileUtils.getFileName(videoPlayUrl));
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Created after setUp so that it controls this player; onFullscreenClicked relies on it.
        orientationUtils = new OrientationUtils(this, videoPlayer, null);
        videoPlayer.getFullscreenButton()
            .setOnClickListener(this::onFullscreenClicked);
        // Turns on the player's touch gestures, which drive the touch-screen seek, volume and
        // brightness callbacks below.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(this::onBackClicked);
        videoPlayer.startPlayLogic();
        // The callback is attached after playback starts and detached again in onBackPressed.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void onBackPressed() {
        // In link mode the URL is appended even if it is already in the list, so a repeat visit
        // adds a duplicate entry; the list is then written back as JSON.
        if (sType == 1) {
            List<String> linkPlayList = RecordStore.getLinkPlayList();
            // A missing or empty stored list is replaced with a new one, so that there is always a
            // list to add to.
            if (CollectionUtils.isEmpty(linkPlayList)) {
                linkPlayList = new ArrayList<>();
            }
            linkPlayList.add(videoPlayUrl);
            String linkPlayJson = GsonUtils.toJson(linkPlayList);
            RecordStore.spUtils.put("key_link_play_list", linkPlayJson);
            // RESULT_OK tells the caller that the link list changed; file mode sets no result.
            setResult(RESULT_OK);
        } else {   // 保存文件到工作目录
            // In file mode, the source is copied into a generated work path, on a background
            // thread so that a large file does not hold up the screen; nothing is copied if
            // getFileByPath returns null.
            String srcPath = videoPlayUrl;
            String destPath = WorkPathUtil.generateVideoFilePath(srcPath);
            File srcFile = FileUtils.getFileByPath(srcPath);
            File destFile = FileUtils.getFileByPath(destPath);
            if (srcFile != null) {
                new Thread(() -> FileUtils.copy(srcFile, destFile)).start();
            }
        }
        // Detaching the callback before finishing stops further player events, such as an error,
        // from reaching a closing screen.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    private void onFullscreenClicked(View view) {
        orientationUtils.toggleOrientation();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player manager once the screen is gone.
        VideoManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the player so that playback stops and restarts with
        // the screen.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // 居中显示提示
        // Centres the toast with zero offsets.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("视频出现问题，请更换下一个查看");
        // Closing on error skips onBackPressed, so neither the link list nor the file copy is
        // updated for a video that failed.
        finish();
    }

    /**
     * These player events need no handling here and are left empty.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
