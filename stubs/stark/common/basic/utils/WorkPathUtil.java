// Stand-in for the base library's work-folder path helper.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** New file paths inside the app's private work folder (files/work/video/). */
public final class WorkPathUtil {

    private WorkPathUtil() {
    }

    /** The work video folder, created if missing. */
    public static File getVideoDir() {
        File dir = new File(Utils.getApp().getFilesDir(), "work/video");
        dir.mkdirs();
        return dir;
    }

    /**
     * A new path for a copy of srcPath: the time plus the source's extension, or plus the
     * source's name when it is a folder. E.g. "/sd/a.mp4" gives ".../work/video/20240101_120000_000.mp4".
     */
    public static String generateVideoFilePath(String srcPath) {
        File src = new File(srcPath == null ? "" : srcPath);
        String name = src.getName();
        if (src.isDirectory()) {
            return newVideoFilePath("_" + name);
        }
        int dot = name.lastIndexOf('.');
        return newVideoFilePath(dot > 0 ? name.substring(dot) : "");
    }

    /** A path in the work video folder named from the time plus tail (e.g. ".mp4"); never an existing file. */
    public static String newVideoFilePath(String tail) {
        File dir = getVideoDir();
        String base = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, base + tail);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "_" + i + tail);
        }
        return file.getAbsolutePath();
    }
}
