package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.WebActivity;
import flc.ast.adapter.MoviesAdapter;
import flc.ast.databinding.FragmentListBinding;

import java.util.List;

import callback.TranslateCallback;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import yrhdle.ruhyisl.mvnd.R;

/**
 * Paged two-column grid of movies for one tag. The tag id comes only from newInstance, through the
 * arguments, which a fragment rebuilt by the framework keeps.
 */
public class ListFragment extends BaseNoModelFragment<FragmentListBinding> {

    /**
     * Zero-based page index; page 0 means the list is replaced rather than extended.
     */
    private int page = 0;

    private MoviesAdapter mMoviesAdapter;

    private String mHashId;



    @Override
    public void initData() {
        mHashId = requireArguments().getString("hashId");
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This callback advances to the next page before fetching. The other one restarts
                // from page 0.
                page++;
                getData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getData();
            }
        });
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMoviesAdapter = new MoviesAdapter();
        mDataBinding.rvList.setAdapter(mMoviesAdapter);
        mMoviesAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<StkResMovieExtra> item = mMoviesAdapter.getItem(position);
        // The clicked item is handed to WebActivity through a static field. It must be set before
        // the activity starts.
        WebActivity.sBean = item;
        BaseNoModelWebViewActivity.start(mContext, WebActivity.class, item.getUrl(), item.getName(), null);
    }

    private void getData(){
        // The tag id is appended to the path. A request asks for 10 items of the current page.
        String url = "http://api.example/api/tag/getTagResourceList/";
        url += mHashId;
        StkResApiUtil.getStkResMovieComment(this, url, StkResApi.createParamMap(page, 10), false, new TranslateCallback<List<StkResBeanExtraData<StkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<StkResMovieExtra>> movies) {
                if (success) {
                    // Page 0 replaces the list and later pages append to it. The layout call after
                    // each result is chosen by page the same way on failure as on success; a failed
                    // page is taken back, so the next load asks for it again.
                    if (page == 0) {
                        mMoviesAdapter.setList(movies);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mMoviesAdapter.addData(movies);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }

                } else {
                    if (page == 0) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Use this factory so the tag id is set. A fragment built any other way, without the arguments,
     * fails at its start.
     */
    public static ListFragment newInstance(String hashId) {
        ListFragment listFragment = new ListFragment();
        Bundle args = new Bundle();
        args.putString("hashId", hashId);
        listFragment.setArguments(args);
        return listFragment;
    }
}
