// Stand-in for the format library's video format converter.
package videoformat;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Converts a video to another container by running the ffmpeg program bundled with the
 * org.bytedeco ffmpeg jar. Work runs on a background thread; callbacks come on the main thread.
 */
public class FormatProvider {
    private static final Pattern DURATION =
            Pattern.compile("Duration:\\s*(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The target formats offered: mp4, avi, mkv, mov and flv. */
    public List<VideoFormat> getFormats() {
        return new ArrayList<>(Arrays.asList(VideoFormat.values()));
    }

    /** Converts videoPath to format into a new file in the work video folder. */
    public void convert(String videoPath, VideoFormat format, ConvertCallback callback) {
        Thread worker = new Thread(() -> run(videoPath, format, callback), "format-convert");
        worker.setDaemon(true);
        worker.start();
    }

    private void run(String videoPath, VideoFormat format, ConvertCallback callback) {
        String out = null;
        Process process = null;
        try {
            if (videoPath == null || format == null || !new File(videoPath).isFile()) {
                throw new IOException("no such video: " + videoPath);
            }
            out = WorkPathUtil.newVideoFilePath(format.getSuffix());
            String ffmpeg = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg.class);
            ProcessBuilder pb = new ProcessBuilder(ffmpeg, "-y", "-i", videoPath,
                    "-progress", "pipe:1", "-nostats", out);
            prepareLibraries(pb, new File(ffmpeg).getParentFile());
            process = pb.start();
            process.getOutputStream().close();
            Process proc = process;

            AtomicLong durationUs = new AtomicLong(-1);
            AtomicReference<String> lastError = new AtomicReference<>("");
            Thread errReader = new Thread(() -> readLines(proc.getErrorStream(), line -> {
                Matcher m = DURATION.matcher(line);
                if (durationUs.get() < 0 && m.find()) {
                    double seconds = Integer.parseInt(m.group(1)) * 3600.0
                            + Integer.parseInt(m.group(2)) * 60.0 + Double.parseDouble(m.group(3));
                    durationUs.set((long) (seconds * 1_000_000));
                }
                if (!line.trim().isEmpty()) lastError.set(line.trim());
            }), "format-convert-stderr");
            errReader.start();

            int[] lastPercent = {-1};
            readLines(proc.getInputStream(), line -> {
                // out_time_ms is in microseconds as well, despite its name
                if (!line.startsWith("out_time_us=") && !line.startsWith("out_time_ms=")) return;
                long total = durationUs.get();
                long done;
                try {
                    done = Long.parseLong(line.substring(line.indexOf('=') + 1).trim());
                } catch (NumberFormatException e) {
                    return; // "N/A" before the first frame
                }
                if (total <= 0 || done < 0) return;
                int percent = (int) Math.min(99, done * 100 / total);
                if (percent > lastPercent[0]) {
                    lastPercent[0] = percent;
                    mainHandler.post(() -> callback.onProgress(percent));
                }
            });
            int code = process.waitFor();
            errReader.join();
            if (code != 0) {
                throw new IOException("ffmpeg exited with " + code + ": " + lastError.get());
            }
            String result = out;
            mainHandler.post(() -> {
                callback.onProgress(100);
                callback.onSuccess(result);
            });
        } catch (Throwable e) {
            if (process != null) process.destroy();
            if (out != null) new File(out).delete();
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            mainHandler.post(() -> callback.onFail(message));
        }
    }

    /**
     * The bundled libraries find each other only through the library path, and two of them are
     * stored without the versioned name the others link against: add those links and the path.
     */
    private static void prepareLibraries(ProcessBuilder pb, File dir) throws IOException {
        for (String name : new String[]{"libva.so", "libva-drm.so"}) {
            Path lib = dir.toPath().resolve(name);
            Path link = dir.toPath().resolve(name + ".2");
            if (Files.exists(lib) && !Files.exists(link, LinkOption.NOFOLLOW_LINKS)) {
                try {
                    Files.createSymbolicLink(link, lib.getFileName());
                } catch (IOException e) {
                    if (!Files.exists(link, LinkOption.NOFOLLOW_LINKS)) throw e; // lost a race: fine
                }
            }
        }
        String old = pb.environment().get("LD_LIBRARY_PATH");
        pb.environment().put("LD_LIBRARY_PATH",
                dir.getAbsolutePath() + (old == null || old.isEmpty() ? "" : File.pathSeparator + old));
    }

    private interface LineHandler {
        void onLine(String line);
    }

    /** Reads a stream to its end, line by line; ffmpeg also ends lines with a bare '\r'. */
    private static void readLines(InputStream in, LineHandler handler) {
        try (BufferedReader reader =
                     new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                handler.onLine(line);
            }
        } catch (IOException ignored) {
            // the process ended or was killed; the exit code tells the outcome
        }
    }
}
