/*
 * Lists the saved viewing records and lets the user open or delete them. initData loads the
 * records from RecordStore into the adapter, and a tap on a row opens its movie in WebActivity. A
 * delete removes the row only from the adapter and marks isDel. When the screen is destroyed after
 * any delete, the remaining rows are written back to RecordStore in one save.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

import store.RecordStore;

import yrhdle.ruhyisl.mvnd.R;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {
    private RecordAdapter mRecordAdapter;
    /**
     * Set on the first delete, so onDestroy writes back only when something changed.
     */
    private boolean isDel = false;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleLayout);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.recordList
                .setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.recordList.setAdapter(mRecordAdapter);
        // Registers the delete button for child clicks, which go to this class together with the
        // row clicks.
        mRecordAdapter.addChildClickViewIds(R.id.tvDel);
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.setOnItemChildClickListener(this);
        mRecordAdapter.setEmptyView(R.layout.layout_no_data);
    }

    @Override
    public void initData() {
        List<RecordBean> list = RecordStore.getRecords();
        // A null or empty store result becomes an empty list, so the no-data view shows.
        if (CollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
        }

        mRecordAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RecordBean bean = mRecordAdapter.getItem(position);
        StkResBeanExtraData<StkResMovieExtra> data = bean.getStkApiBean();
        // The delete check runs before the row is opened, so a delete never starts WebActivity.
        if (view.getId() == R.id.tvDel) {
            isDel = true;
            mRecordAdapter.removeAt(position);
            return;
        }
        WebActivity.sBean = data;
        BaseNoModelWebViewActivity.start(mContext, WebActivity.class,
                data.getUrl(), data.getName(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes are saved only here, so until the screen is destroyed the stored records still
        // hold the removed rows.
        if (isDel) {
            RecordStore.saveRecords(mRecordAdapter.getData());
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
