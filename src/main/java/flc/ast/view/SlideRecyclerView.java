/*
 * Handles row sliding in dispatchTouchEvent ahead of RecyclerView: ACTION_DOWN resets the gesture
 * state, a mostly horizontal move past touchSlop on a row becomes a drag of that row's content
 * child, and ACTION_UP or ACTION_CANCEL animates it fully open or shut. Once a gesture is owned,
 * its later events skip the list entirely. openRow is shared with onScrollStateChanged and
 * onChildDetachedFromWindow, which close or forget it.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to uncover a delete view: a row is a ViewGroup whose first
 * child is the delete view underneath and whose last child is the content on top. One row is open
 * at a time; a touch elsewhere or a scroll closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private ViewGroup openRow;
    private ViewGroup touchedRow;
    private float downX;
    private float downY;
    /**
     * Lets a drag on an open row resume from its open offset rather than from 0.
     */
    private float startTranslation;
    private boolean dragging;
    /** The gesture is this view's: no clicks or scrolling reach the list. */
    private boolean owned;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = e.getY();
                dragging = false;
                owned = false;
                touchedRow = slidableRow(findChildViewUnder(x, downY));
                startTranslation = touchedRow == null ? 0 : content(touchedRow).getTranslationX();
                // With a row open, only its content may be dragged; other touches just close it.
                if (openRow != null && !(touchedRow == openRow
                        && x >= openRow.getRight() + content(openRow).getTranslationX())) {
                    // Reached unless the touch lands on the open row at or right of
                    // getRight()+translationX, e.g. 880 for a row ending at 1080 and open by 200,
                    // which passes to the list so the uncovered view gets its click; a touch left
                    // of that on the open row is owned yet can still be dragged.
                    owned = true;
                    if (touchedRow != openRow) {
                        close(openRow);
                        touchedRow = null;
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                // Starts at most once per gesture, e.g. dx -30 and dy 10 with a touchSlop of 24,
                // and never while the list is itself being dragged.
                if (!dragging && touchedRow != null && getScrollState() != SCROLL_STATE_DRAGGING
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    dragging = true;
                    if (!owned) {
                        // The list already had the DOWN, so one cancel lets it and the row drop
                        // pressed state and pending clicks before events stop reaching them.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    owned = true;
                }
                if (dragging && touchedRow != null) {
                    // Width 200, start -200: dx +50 gives -150, and dx -80 stays at -200.
                    content(touchedRow).setTranslationX(
                            Math.max(-deleteWidth(), Math.min(0, startTranslation + dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (owned && touchedRow != null) {
                    // More than half must be uncovered: -120 of 200 opens and -90 shuts; an owned
                    // tap that never dragged shuts the row.
                    if (dragging && -content(touchedRow).getTranslationX() > deleteWidth() / 2) {
                        openRow = touchedRow;
                        slide(openRow, -deleteWidth());
                    } else {
                        close(touchedRow);
                    }
                }
                dragging = false;
                break;
        }
        return owned || super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING && openRow != null) close(openRow);
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        // A recycled row must come back closed.
        ViewGroup row = slidableRow(child);
        // No animation here: cancelling a running slide stops it moving the reused view, and
        // dropping the references keeps a stale row from being closed or dragged.
        if (row != null) {
            content(row).animate().cancel();
            content(row).setTranslationX(0);
            if (row == openRow) openRow = null;
            if (row == touchedRow) touchedRow = null;
        }
    }

    private void close(ViewGroup row) {
        slide(row, 0);
        if (row == openRow) openRow = null;
    }

    private static void slide(ViewGroup row, float translationX) {
        content(row).animate().translationX(translationX).setDuration(150).start();
    }

    private float deleteWidth() {
        return touchedRow.getChildAt(0).getWidth();
    }

    private static View content(ViewGroup row) {
        return row.getChildAt(row.getChildCount() - 1);
    }

    private static ViewGroup slidableRow(View view) {
        return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() >= 2
                ? (ViewGroup) view : null;
    }
}
