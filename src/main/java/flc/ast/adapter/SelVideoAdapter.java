package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yrhdle.ruhyisl.mvnd.R;

/**
 * Shows each video file with its name and folder.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<File> {

    public SelVideoAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_sel_video;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                File file = (File) item;
                helper.setText(R.id.tvName, file.getName());
                helper.setText(R.id.tvPath, file.getParent());
            }
        });
    }
}
