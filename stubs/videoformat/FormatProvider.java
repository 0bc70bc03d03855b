// Stand-in for the format library's video format converter.
package videoformat;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

public class FormatProvider {
    private static final Pattern TIME =
            Pattern.compile("(Duration: |out_time=)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public List<VideoFormat> getFormats() {
        return new ArrayList<>(Arrays.asList(VideoFormat.values()));
    }

    public void convert(String videoPath, VideoFormat format, ConvertCallback callback) {
        Thread worker = new Thread(() -> run(videoPath, format, callback), "format-convert");
        worker.setDaemon(true);
        worker.start();
    }

    private void run(String videoPath, VideoFormat format, ConvertCallback callback) {
        String out = null;
        Process process = null;
        try {
            if (videoPath == null || !new File(videoPath).isFile()) {
                throw new IOException("no such video: " + videoPath);
            }
            out = WorkPathUtil.newVideoFilePath(format.getSuffix());
            process = startFfmpeg("-y", "-i", videoPath, "-progress", "pipe:1", "-nostats", out);
            double duration = -1;
            int lastPercent = -1;
            String lastError = "";
            try (BufferedReader reader =
                         new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = TIME.matcher(line);
                    if (m.find()) {
                        double seconds = Integer.parseInt(m.group(2)) * 3600
                                + Integer.parseInt(m.group(3)) * 60
                                + Double.parseDouble(m.group(4));
                        if (m.group(1).startsWith("D")) {
                            if (duration < 0) duration = seconds;
                        } else if (duration > 0) {
                            int percent = (int) Math.min(99, seconds * 100 / duration);
                            if (percent > lastPercent) {
                                lastPercent = percent;
                                mainHandler.post(() -> callback.onProgress(percent));
                            }
                        }
                    } else if (!line.matches("\\w+=.*") && !line.trim().isEmpty()) {
                        lastError = line.trim();
                    }
                }
            }
            int code = process.waitFor();
            if (code != 0) throw new IOException("ffmpeg exited with " + code + ": " + lastError);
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

    public static Process startFfmpeg(String... args) throws IOException {
        String ffmpeg = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg.class);
        List<String> command = new ArrayList<>(Arrays.asList(args));
        command.add(0, ffmpeg);
        ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
        prepareLibraries(pb, new File(ffmpeg).getParentFile());
        Process process = pb.start();
        process.getOutputStream().close();
        return process;
    }

    private static void prepareLibraries(ProcessBuilder pb, File dir) throws IOException {
        for (String name : new String[]{"libva.so", "libva-drm.so"}) {
            Path lib = dir.toPath().resolve(name);
            Path link = dir.toPath().resolve(name + ".2");
            if (Files.exists(lib) && !Files.exists(link, LinkOption.NOFOLLOW_LINKS)) {
                try {
                    Files.createSymbolicLink(link, lib.getFileName());
                } catch (FileAlreadyExistsException ignored) {
                }
            }
        }
        String old = pb.environment().get("LD_LIBRARY_PATH");
        pb.environment().put("LD_LIBRARY_PATH", old == null || old.isEmpty()
                ? dir.getAbsolutePath() : dir.getAbsolutePath() + File.pathSeparator + old);
    }
}
