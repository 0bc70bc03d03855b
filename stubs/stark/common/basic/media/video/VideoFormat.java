// Stand-in for the base library's video container format type.
package stark.common.basic.media.video;

/** A video container format, known by its name and file suffix. */
public enum VideoFormat {
    MP4("MP4", ".mp4"),
    AVI("AVI", ".avi"),
    MKV("MKV", ".mkv"),
    MOV("MOV", ".mov"),
    FLV("FLV", ".flv");

    private final String formatName;
    private final String suffix;

    VideoFormat(String formatName, String suffix) {
        this.formatName = formatName;
        this.suffix = suffix;
    }

    /** The display name, e.g. "MP4". */
    public String getName() {
        return formatName;
    }

    /** The file suffix with its dot, e.g. ".mp4". */
    public String getSuffix() {
        return suffix;
    }
}
