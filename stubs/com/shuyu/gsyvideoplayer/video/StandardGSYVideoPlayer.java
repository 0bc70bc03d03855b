// Stand-in for the video player library's standard player view.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import playback.VideoAllCallBack;
import video.VideoManager;

/**
 * A plain player view on android.media.MediaPlayer: a SurfaceView for the picture, a top bar with
 * a back button and the title, and a fullscreen button at the bottom right. Callbacks are always
 * posted to the main thread, so a callback set right after startPlayLogic() still gets them.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceView surfaceView;
    private TextView titleView;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private VideoAllCallBack callBack;
    private MediaPlayer player;
    private String url;
    private boolean touchEnabled = true;
    private boolean prepared;
    private boolean paused;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = dp(8);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (isCurrent(player)) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (isCurrent(player)) player.setDisplay(null);
            }
        });
        surfaceView.setOnClickListener(v -> {
            if (touchEnabled) togglePlay();
        });

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("Back");
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setPadding(pad, 0, pad, 0);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("Fullscreen");
        fullscreenButton.setPadding(pad, pad, pad, pad);
        addView(fullscreenButton, new LayoutParams(dp(48), dp(48), Gravity.BOTTOM | Gravity.END));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Stores the source and shows the title; the cache arguments are not used. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /** Whether a tap on the picture pauses and resumes playback. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        touchEnabled = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Opens the source in a new shared player and starts it once prepared. */
    public void startPlayLogic() {
        final MediaPlayer mp = VideoManager.instance().newPlayer();
        player = mp;
        prepared = false;
        final String src = url;
        dispatch(cb -> cb.onStartPrepared(src));
        mp.setOnPreparedListener(p -> {
            if (!isCurrent(p)) return;
            prepared = true;
            dispatch(cb -> cb.onPrepared(src));
            if (!paused) p.start();
        });
        mp.setOnCompletionListener(p -> {
            if (isCurrent(p)) dispatch(cb -> cb.onAutoComplete(src));
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (isCurrent(p)) dispatch(cb -> cb.onPlayError(src, what, extra));
            return true;
        });
        try {
            if (src == null) throw new IllegalArgumentException("no source");
            mp.setDataSource(src);
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                mp.setDisplay(holder);
            }
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            dispatch(cb -> cb.onPlayError(src, e));
        }
    }

    public void onVideoPause() {
        paused = true;
        if (prepared && isCurrent(player) && player.isPlaying()) player.pause();
    }

    public void onVideoResume() {
        paused = false;
        if (prepared && isCurrent(player) && !player.isPlaying()) player.start();
    }

    private void togglePlay() {
        if (!prepared || !isCurrent(player)) return;
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    /** True while mp is still the shared player (not released or replaced). */
    private boolean isCurrent(MediaPlayer mp) {
        return mp != null && mp == VideoManager.instance().getPlayer();
    }

    private interface Event {
        void send(VideoAllCallBack cb);
    }

    /** Delivers an event on the main thread to whichever callback is set by then. */
    private void dispatch(Event event) {
        mainHandler.post(() -> {
            VideoAllCallBack cb = callBack;
            if (cb != null) event.send(cb);
        });
    }
}
