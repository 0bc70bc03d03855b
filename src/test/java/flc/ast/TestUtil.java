package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stark.common.api.StkResApi;
import stark.common.api.StkResServer;

/**
 * Runs the main looper, 100 ms of its clock at a time, until work of other threads has come back;
 * reads utilcodex's toasts.
 */
public final class TestUtil {
    private static HttpServer sServer;

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, null when none was shown. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The resource server stand-in, started once, with the API's setting pointing at it. */
    public static void startServer() throws Exception {
        if (sServer == null) {
            sServer = StkResServer.start(0);
        }
        System.setProperty(StkResApi.BASE_PROPERTY, "http://127.0.0.1:" + sServer.getAddress().getPort());
    }
}
