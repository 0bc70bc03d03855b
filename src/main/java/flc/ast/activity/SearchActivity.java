/*
 * Runs keyword searches through StkResApiUtil and keeps past keywords in a horizontal list stored
 * through RecordStore. A search, whether from the button or from a history tap, first updates the
 * history and then requests results. When the call succeeds, the results fill a two-column grid.
 * Tapping a result hands it to WebActivity through a static field and opens its URL.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.TranslateCallback;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.adapter.MoviesAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import store.RecordStore;

import yrhdle.ruhyisl.mvnd.R;

/**
 * Searches the movies of the home's tag by keyword; past keywords stay listed and search again on
 * a tap.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    private HistoryAdapter mHistoryAdapter;
    private MoviesAdapter mMoviesAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mHistoryAdapter = new HistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        // The keyword goes into the box before the search, so the box matches the results shown.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            String keyword = mHistoryAdapter.getItem(position);
            mDataBinding.etSearch.setText(keyword);
            search(keyword);
        });
        mDataBinding.rvResult.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMoviesAdapter = new MoviesAdapter();
        mDataBinding.rvResult.setAdapter(mMoviesAdapter);
        mMoviesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<String> history = RecordStore.getSearchHistory();
        // A null or empty stored history is replaced with a new list, so the adapter always gets a
        // non-null list.
        mHistoryAdapter.setList(CollectionUtils.isEmpty(history) ? new ArrayList<>() : history);
    }

    private void search(String input) {
        // Trimming comes first, so input of only spaces counts as empty: a toast shows, and
        // nothing is saved or requested.
        String keyword = input.trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(R.string.search_hint);
            return;
        }
        // The latest keyword comes first and stands once.
        List<String> history = new ArrayList<>(mHistoryAdapter.getData());
        // This works on a copy of the adapter data, so the adapter changes only at setList. For
        // example, history [a, b, c] searched with b gives [b, a, c], and a new keyword d gives
        // [d, a, b, c]. Nothing here limits the length.
        history.remove(keyword);
        history.add(0, keyword);
        RecordStore.saveSearchHistory(history);
        mHistoryAdapter.setList(history);

        Map<String, Object> params = StkResApi.createParamMap(0, 50);
        params.put("keyword", keyword);
        StkResApiUtil.getStkResMovieComment(this, "http://api.example/api/tag/getTagResourceList/xODBFJojC7h",
                params, false, new TranslateCallback<List<StkResBeanExtraData<StkResMovieExtra>>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra>> movies) {
                        // On success the result list is replaced, and movies may be null as
                        // annotated. On failure the old results stay and msg is shown.
                        if (success) {
                            mMoviesAdapter.setList(movies);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<StkResMovieExtra> item = mMoviesAdapter.getItem(position);
        // The item reaches WebActivity through its static sBean, which must be set before the
        // start call. The URL and name go as start arguments.
        WebActivity.sBean = item;
        BaseNoModelWebViewActivity.start(mContext, WebActivity.class, item.getUrl(), item.getName(), null);
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as fast are dropped before any id check.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvSearch) {
            search(mDataBinding.etSearch.getText().toString());
        } else {
            super.onClick(v);
        }
    }
}
