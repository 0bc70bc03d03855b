// Stand-in for the maker's framework (stark.common): the callback of a request, success or not,
// with a message and the result.
package callback;

import androidx.annotation.Nullable;

public interface TranslateCallback<T> {
    void onResult(boolean success, String msg, @Nullable T t);
}
