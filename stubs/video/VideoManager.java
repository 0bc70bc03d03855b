// Stand-in for the video player library's shared player manager.
package video;

import android.media.MediaPlayer;

public final class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();
    private MediaPlayer player;

    private VideoManager() {
    }

    public static VideoManager instance() {
        return INSTANCE;
    }

    public MediaPlayer newPlayer() {
        release();
        player = new MediaPlayer();
        return player;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public static void release() {
        if (INSTANCE.player != null) INSTANCE.player.release();
        INSTANCE.player = null;
    }
}
