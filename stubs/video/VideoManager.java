// Stand-in for the video player library's shared player manager.
package video;

import android.media.MediaPlayer;

/** Holds the one MediaPlayer in use; starting a new one releases the previous. */
public final class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();
    private MediaPlayer player;

    private VideoManager() {
    }

    public static VideoManager instance() {
        return INSTANCE;
    }

    /** Releases the current player (if any) and returns a fresh one that becomes current. */
    public synchronized MediaPlayer newPlayer() {
        releasePlayer();
        player = new MediaPlayer();
        return player;
    }

    /** The current player, or null. */
    public synchronized MediaPlayer getPlayer() {
        return player;
    }

    private synchronized void releasePlayer() {
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
                // already released or in a bad state: nothing more to free
            }
            player = null;
        }
    }

    public static void release() {
        INSTANCE.releasePlayer();
    }
}
