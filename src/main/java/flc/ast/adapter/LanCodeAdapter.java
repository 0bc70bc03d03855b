/*
 * Lists LanCode entries by name and paints each row white when its name equals selectedName and
 * transparent otherwise. One provider, registered in the constructor, binds every row.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.other.LanCode;

import yrhdle.ruhyisl.mvnd.R;

public class LanCodeAdapter extends StkProviderMultiAdapter<LanCode> {

    /**
     * Rows are matched by name, not position, so every row with an equal name is highlighted. Null
     * highlights none, because equals(null) is false. The value is read only while binding.
     */
    public String selectedName;

    public LanCodeAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_lancode;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                LanCode lanCode = (LanCode) item;
                TextView textView = helper.getView(R.id.tvName);
                textView.setText(lanCode.getName());
                // getName() must be non-null here, or the equals call throws.
                textView.setBackgroundColor(lanCode.getName().equals(selectedName) ? Color.WHITE : Color.TRANSPARENT);
            }
        });
    }
}
