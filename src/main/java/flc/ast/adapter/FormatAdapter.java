/*
 * Shows each VideoFormat as a row labelled with its suffix minus the first character, and gives a
 * frame background to the row whose binding position equals selectedPosition. The one provider
 * registered in the constructor does all the binding.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.video.VideoFormat;

import yrhdle.ruhyisl.mvnd.R;

public class FormatAdapter extends StkProviderMultiAdapter<VideoFormat> {

    /**
     * Starts at -1, which no bound row matches, so nothing is framed. It is read only while a row
     * binds, so a new value shows once the rows are rebound.
     */
    public int selectedPosition = -1;

    public FormatAdapter() {
        addItemProvider(new FormatProvider());
    }

    public class FormatProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // substring(1) drops the first character, so a suffix of ".mp4" shows as "mp4". An
            // empty suffix would throw here.
            helper.setText(R.id.tvFormat, ((VideoFormat) item).getSuffix().substring(1));
            // Resource 0 clears the background, so a row that loses the selection stops showing
            // the frame when it is rebound.
            helper.setBackgroundResource(R.id.llBg, (selectedPosition == helper.getBindingAdapterPosition()) ? R.drawable.item_sel_video_frame : 0);
        }
    }
}
