// Stand-in for the format library's conversion callback.
package videoformat;

/** Conversion events, delivered on the main thread. */
public interface ConvertCallback {
    /** Progress from 0 to 100. */
    void onProgress(int percent);

    /** The converted file's path. */
    void onSuccess(String outputPath);

    void onFail(String message);
}
