// Stand-in for the base library's private-to-public file copy helper.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileP2pUtil {
    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        File src = new File(path == null ? "" : path);
        if (!src.isFile()) return false;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        try {
            Files.copy(src.toPath(), new File(dir, src.getName()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
