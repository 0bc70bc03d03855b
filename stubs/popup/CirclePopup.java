// Stand-in for the popup library's anchored popup.
package popup;

import android.view.View;

public class CirclePopup extends BasePopup {

    public void show(View anchor, int verticalGravity, int horizontalGravity) {
        if (popupWindow == null) build();
        anchorView = anchor;
        popupWindow.showAsDropDown(anchor);
    }
}
