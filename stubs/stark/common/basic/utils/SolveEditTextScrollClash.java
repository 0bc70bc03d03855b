// Stand-in for the maker's framework (stark.common): lets a multi-line EditText scroll inside a
// scrolling parent.
package stark.common.basic.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class SolveEditTextScrollClash implements View.OnTouchListener {
    private final EditText mEditText;

    public SolveEditTextScrollClash(EditText editText) {
        mEditText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mEditText && (mEditText.canScrollVertically(1) || mEditText.canScrollVertically(-1))) {
            boolean up = event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
            v.getParent().requestDisallowInterceptTouchEvent(!up);
        }
        return false;
    }
}
