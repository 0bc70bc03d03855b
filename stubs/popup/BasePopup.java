// Stand-in for the popup library's base popup builder.
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopup {
    public Context context;
    public View anchorView;
    public int contentLayoutId;
    public boolean isFocusable;
    public PopupWindow popupWindow;

    public void build() {
        View content = LayoutInflater.from(context)
                .inflate(contentLayoutId, new FrameLayout(context), false);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isFocusable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    public View getContentView() {
        return popupWindow == null ? null : popupWindow.getContentView();
    }
}
