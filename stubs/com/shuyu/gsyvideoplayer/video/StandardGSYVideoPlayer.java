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
import java.util.function.Consumer;

import playback.VideoAllCallBack;
import video.VideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SurfaceHolder holder;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private VideoAllCallBack callBack;
    private String url;
    private boolean touchEnabled = true;
    private boolean prepared;
    private boolean paused;

    /**
     * Builds only a surface, a title bar with a back button and a fullscreen button, without the
     * start button and seek bar of the library's view.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView);
        holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player() != null) player().setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player() != null) player().setDisplay(null);
            }
        });
        surfaceView.setOnClickListener(v -> {
            if (!touchEnabled) return;
            if (player() != null && player().isPlaying()) {
                onVideoPause();
            } else {
                onVideoResume();
            }
        });

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = icon(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        fullscreenButton = icon(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private ImageView icon(int resId) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(resId);
        return icon;
    }

    /**
     * Stores the url and title only: cacheWithPlay and cachePath are ignored, though the library
     * uses them to cache the video while it plays.
     */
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

    public void setIsTouchWiget(boolean isTouchWiget) {
        touchEnabled = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only onStartPrepared, onPrepared, onAutoComplete and onPlayError are ever fired, each posted
     * to the main thread; the library also fires click callbacks such as onClickStartIcon from its
     * controls.
     */
    public void startPlayLogic() {
        MediaPlayer mp = VideoManager.instance().newPlayer();
        prepared = false;
        String src = url;
        dispatch(cb -> cb.onStartPrepared(src));
        mp.setOnPreparedListener(p -> {
            if (p != player()) return;
            prepared = true;
            dispatch(cb -> cb.onPrepared(src));
            if (!paused) p.start();
        });
        mp.setOnCompletionListener(p -> {
            if (p == player()) dispatch(cb -> cb.onAutoComplete(src));
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player()) dispatch(cb -> cb.onPlayError(src, what, extra));
            return true;
        });
        try {
            if (src == null) throw new IllegalArgumentException("no source");
            mp.setDataSource(src);
            if (holder.getSurface() != null && holder.getSurface().isValid()) mp.setDisplay(holder);
            mp.prepareAsync();
        } catch (Exception e) {
            dispatch(cb -> cb.onPlayError(src, e));
        }
    }

    public void onVideoPause() {
        paused = true;
        if (prepared && player() != null && player().isPlaying()) player().pause();
    }

    public void onVideoResume() {
        paused = false;
        if (prepared && player() != null && !player().isPlaying()) player().start();
    }

    private static MediaPlayer player() {
        return VideoManager.instance().getPlayer();
    }

    private void dispatch(Consumer<VideoAllCallBack> event) {
        mainHandler.post(() -> {
            if (callBack != null) event.accept(callBack);
        });
    }
}
