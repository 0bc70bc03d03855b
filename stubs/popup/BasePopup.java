// Stand-in for the popup library's base popup builder.
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/** Fill the fields, then build() makes popupWindow from contentLayoutId. */
public class BasePopup {
    public Context context;
    public View anchorView;
    public int contentLayoutId;
    public boolean isFocusable;
    public PopupWindow popupWindow;

    public void build() {
        // A throwaway parent keeps the layout's own size attributes.
        View content = LayoutInflater.from(context)
                .inflate(contentLayoutId, new FrameLayout(context), false);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isFocusable);
        popupWindow.setOutsideTouchable(true);
        // A background is what lets a touch outside dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /** The inflated content, or null before build(). */
    public View getContentView() {
        return popupWindow == null ? null : popupWindow.getContentView();
    }
}
