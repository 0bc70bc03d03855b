// Stand-in for the maker's resource API client (stark.common): a real HTTP client (Gson) for the
// tag and resource lists. The scheme and host of every URL the code names are replaced by the
// setting (system property) stk.res.api.base, http://127.0.0.1:8765 when unset, where the resource
// server stand-in (StkResServer) answers.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.TranslateCallback;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String BASE_PROPERTY = "stk.res.api.base";
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final Gson sGson = new Gson();

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       TranslateCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, Type dataType,
                            TranslateCallback<T> callback) {
        sExecutor.execute(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                JsonObject answer = sGson.fromJson(get(url, params), JsonObject.class);
                msg = answer.has("msg") ? answer.get("msg").getAsString() : "";
                if (answer.get("code").getAsInt() == 0) {
                    data = sGson.fromJson(answer.get("data"), dataType);
                    success = true;
                }
            } catch (Exception e) {
                msg = "请求失败：" + e.getMessage();
            }
            boolean ok = success;
            String message = msg;
            T result = data;
            sMainHandler.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, result);
                }
            });
        });
    }

    private static String get(String url, Map<String, Object> params) throws IOException {
        StringBuilder target = new StringBuilder(System.getProperty(BASE_PROPERTY, "http://127.0.0.1:8765"))
                .append(URI.create(url).getRawPath());
        char separator = '?';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            target.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
