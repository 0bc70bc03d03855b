// Stand-in for the popup library's anchored popup.
package popup;

import android.view.View;

/** A popup shown below its anchor; the gravity arguments are not used. */
public class CirclePopup extends BasePopup {

    public void show(View anchor, int verticalGravity, int horizontalGravity) {
        if (popupWindow == null) build();
        anchorView = anchor;
        popupWindow.showAsDropDown(anchor);
    }
}
