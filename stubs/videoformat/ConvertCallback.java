// Stand-in for the format library's conversion callback.
package videoformat;

/** Conversion events, delivered on the main thread; progress runs from 0 to 100. */
public interface ConvertCallback {
    void onProgress(int percent);

    void onSuccess(String outputPath);

    void onFail(String message);
}
