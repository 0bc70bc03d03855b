// Stand-in for the base library's video container format type.
package stark.common.basic.media.video;

import java.util.Locale;

public enum VideoFormat {
    MP4, AVI, MKV, MOV, FLV;

    public String getSuffix() {
        return "." + name().toLowerCase(Locale.ROOT);
    }
}
