/*
 * Shows StkResBean tools as rows of thumbnail and name. The single provider loads each thumbnail
 * URL through Glide and sets the name text.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

import yrhdle.ruhyisl.mvnd.R;

public class ToolAdapter extends StkProviderMultiAdapter<StkResBean> {

    public ToolAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_tool;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                StkResBean tool = (StkResBean) item;
                ImageView imageView = helper.getView(R.id.ivImage);
                // The load targets this row's ImageView, so when the view is recycled its earlier
                // request is replaced rather than finishing into the wrong row.
                Glide.with(getContext()).load(tool.getThumbUrl()).into(imageView);
                helper.setText(R.id.tvName, tool.getName());
            }
        });
    }
}
