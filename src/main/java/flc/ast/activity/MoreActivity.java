/*
 * Shows a paged two-column grid of movie resources for one tag and opens a tapped movie in
 * WebActivity. initData wires the refresh layout and calls autoRefresh, which runs onRefresh and
 * so loads the first page. Pull to refresh resets page to 0, and load-more raises it by one before
 * calling getData. getData requests that page from a URL built from sHashId, replaces the grid on
 * page 0 and appends otherwise, and closes the matching indicator whether the request succeeds or
 * fails.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.TranslateCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MoviesAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import yrhdle.ruhyisl.mvnd.R;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {
    /**
     * The caller must set both before starting the activity. sHashId is appended to the request
     * URL, and sTitle fills the title bar.
     */
    public static String sHashId;
    public static String sTitle;
    private MoviesAdapter mMoviesAdapter;
    /**
     * Zero-based index of the page last asked for; 0 means the list is replaced rather than
     * appended to.
     */
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleLayout);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.titleText.setText(sTitle);
        mDataBinding.listView
                .setLayoutManager(new GridLayoutManager(mContext, 2));
        mMoviesAdapter = new MoviesAdapter();
        mDataBinding.listView.setAdapter(mMoviesAdapter);
        mMoviesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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

    /**
     * The callback reads page when the result arrives, not when the request was sent, so its
     * branch follows page as it stands at that moment.
     */
    private void getData() {
        StkResApiUtil.getStkResMovieComment(this,
                "http://resources.example/api/tag/getTagResourceList/" + sHashId, StkResApi.createParamMap(page, 10), false, new TranslateCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        // obj is cast before success is checked, and it is used only in the
                        // success branch.
                        List<StkResBeanExtraData<StkResMovieExtra>> movieExtras = (List<StkResBeanExtraData<StkResMovieExtra>>) obj;
                        if (success) {
                            // page decides how the result is used: after a refresh (page 0) the
                            // grid is replaced, and after a load-more (for example page 2) the
                            // items are added below the ones already shown.
                            if (page == 0) {
                                mMoviesAdapter.setList(movieExtras);
                                mDataBinding.refreshLayout.finishRefresh();
                            } else {
                                mMoviesAdapter.addData(movieExtras);
                                mDataBinding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // On failure the matching indicator is still closed, so the spinner
                            // does not hang, and the message is shown. A failed page is taken
                            // back, so the next load asks for it again.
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<StkResMovieExtra> data = mMoviesAdapter.getItem(position);
        // The chosen item goes to WebActivity through its static sBean, which is set before the
        // start call so the new screen can read it.
        WebActivity.sBean = data;
        BaseNoModelWebViewActivity.start(mContext, WebActivity.class,
                data.getUrl(), data.getName(), null);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too fast are dropped before the back check.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
