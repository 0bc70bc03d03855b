// Stand-in for the base library's video container format type.
package stark.common.basic.media.video;

import java.util.Locale;

/** A video container format. */
public enum VideoFormat {
    MP4, AVI, MKV, MOV, FLV;

    /** The file suffix with its dot, e.g. ".mp4". */
    public String getSuffix() {
        return "." + name().toLowerCase(Locale.ROOT);
    }
}
