/*
 * Lists plain strings, binding each one unchanged into tvText of item_history through a single
 * provider of view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yrhdle.ruhyisl.mvnd.R;

public class HistoryAdapter extends StkProviderMultiAdapter<String> {

    public HistoryAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_history;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                // The cast requires every list item to be a String. Any other type throws
                // ClassCastException when the row binds.
                helper.setText(R.id.tvText, (String) item);
            }
        });
    }
}
