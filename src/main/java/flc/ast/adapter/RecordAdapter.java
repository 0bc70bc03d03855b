/*
 * Registers one item provider, view type 1 with layout item_record, that writes each RecordBean's
 * movie name and getData text into its row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.RecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yrhdle.ruhyisl.mvnd.R;

/**
 * Shows each watched movie with the date it was watched; tvDel sits under the row.
 */
public class RecordAdapter extends StkProviderMultiAdapter<RecordBean> {

    public RecordAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_record;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                // The cast relies on every item being a RecordBean, as the adapter's type
                // parameter sets. The name comes from the nested StkApiBean.
                RecordBean bean = (RecordBean) item;
                helper.setText(R.id.tvName, bean.getStkApiBean().getName());
                helper.setText(R.id.tvDate, bean.getData());
            }
        });
    }
}
