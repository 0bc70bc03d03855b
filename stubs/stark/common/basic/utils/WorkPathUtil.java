// Stand-in for the base library's work-folder path helper.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WorkPathUtil {
    public static String generateVideoFilePath(String srcPath) {
        File src = new File(srcPath == null ? "" : srcPath);
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        return newVideoFilePath(
                src.isDirectory() ? "_" + name : dot > 0 ? name.substring(dot) : "");
    }

    public static String newVideoFilePath(String tail) {
        File dir = new File(Utils.getApp().getFilesDir(), "work/video");
        dir.mkdirs();
        String base = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, base + tail);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "_" + i + tail);
        }
        return file.getAbsolutePath();
    }
}
