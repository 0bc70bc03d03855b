// Stand-in for the maker's resource API client (stark.common): the movie lists of a tag, through
// StkResApi's HTTP client.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.TranslateCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class StkResApiUtil {
    private static final Map<String, List<StkResBeanExtraData<StkResMovieExtra>>> sCache = new HashMap<>();

    public static void getStkResMovieComment(LifecycleOwner owner, String url, Map<String, Object> params,
                                             boolean useCache,
                                             TranslateCallback<List<StkResBeanExtraData<StkResMovieExtra>>> callback) {
        String key = url + params;
        if (useCache && sCache.containsKey(key)) {
            callback.onResult(true, "", sCache.get(key));
            return;
        }
        StkResApi.<List<StkResBeanExtraData<StkResMovieExtra>>>request(owner, url, params,
                new TypeToken<List<StkResBeanExtraData<StkResMovieExtra>>>() {}.getType(), (success, msg, movies) -> {
                    if (success) {
                        sCache.put(key, movies);
                    }
                    callback.onResult(success, msg, movies);
                });
    }
}
