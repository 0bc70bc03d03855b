// Stand-in for the format library's conversion callback.
package videoformat;

public interface ConvertCallback {
    void onProgress(int percent);

    void onSuccess(String outputPath);

    void onFail(String message);
}
