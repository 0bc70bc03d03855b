/*
 * Stores three lists in the shared preferences file named record, each as one JSON string under
 * its own key, and reads them back with Gson through a TypeToken for the element type.
 */
package store;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.RecordBean;

import java.util.List;

/**
 * The watch history, the played links and the searched keywords, each a JSON list in SPUtils.
 */
public class RecordStore {

    public static SPUtils spUtils = SPUtils.getInstance("record");

    public static List<RecordBean> getRecords() {
        return GsonUtils.fromJson(spUtils.getString("key_record_list", ""),
                new TypeToken<List<RecordBean>>() {}.getType());
    }

    /**
     * Overwrites the whole stored list, so callers pass the full list, not just new entries.
     */
    public static void saveRecords(List<RecordBean> records) {
        spUtils.put("key_record_list", GsonUtils.toJson(records));
    }

    public static List<String> getLinkPlayList() {
        return getStrings("key_link_play_list");
    }

    public static List<String> getSearchHistory() {
        return getStrings("key_search_history");
    }

    public static void saveSearchHistory(List<String> keywords) {
        spUtils.put("key_search_history", GsonUtils.toJson(keywords));
    }

    /**
     * The key must match the one its saver writes, e.g. key_search_history for saveSearchHistory.
     */
    private static List<String> getStrings(String key) {
        return GsonUtils.fromJson(spUtils.getString(key, ""), new TypeToken<List<String>>() {}.getType());
    }
}
