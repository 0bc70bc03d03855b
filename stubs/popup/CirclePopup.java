// Stand-in for the popup library's anchored popup.
package popup;

import android.view.View;

/** A popup shown below its anchor. */
public class CirclePopup extends BasePopup {

    /** Shows the popup below anchor; the gravity arguments are accepted but not used. */
    public void show(View anchor, int verticalGravity, int horizontalGravity) {
        if (popupWindow == null) build();
        anchorView = anchor;
        popupWindow.showAsDropDown(anchor);
    }
}
