package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to uncover a delete view. A row's root is a ViewGroup
 * whose first child is the delete view (at the end, underneath) and whose last child is the
 * content on top. Dragging the content left past half the delete view's width opens the row;
 * only one row is open at a time, and a touch elsewhere or a scroll closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private ViewGroup openRow;
    private ViewGroup touchedRow;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    /** The current gesture belongs to this view: no clicks or scrolling reach the list. */
    private boolean owned;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                owned = false;
                touchedRow = slidableRow(findChildViewUnder(x, y));
                startTranslation = touchedRow == null ? 0 : content(touchedRow).getTranslationX();
                if (openRow != null && !(touchedRow == openRow && onDeleteView(openRow, x))) {
                    // Only the open row's content may be dragged; any other touch just closes it.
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
                if (!dragging && touchedRow != null && getScrollState() != SCROLL_STATE_DRAGGING
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(y - downY)) {
                    dragging = true;
                    if (!owned) cancelChildren(e);
                    owned = true;
                }
                if (dragging && touchedRow != null) {
                    float width = touchedRow.getChildAt(0).getWidth();
                    content(touchedRow).setTranslationX(
                            Math.max(-width, Math.min(0, startTranslation + dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (owned && touchedRow != null) {
                    float width = touchedRow.getChildAt(0).getWidth();
                    boolean open = dragging && -content(touchedRow).getTranslationX() > width / 2;
                    if (open) {
                        openRow = touchedRow;
                        content(touchedRow).animate().translationX(-width).setDuration(150).start();
                    } else {
                        close(touchedRow);
                    }
                }
                dragging = false;
                break;
            default:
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
        if (row != null) {
            content(row).animate().cancel();
            content(row).setTranslationX(0);
            if (row == openRow) openRow = null;
            if (row == touchedRow) touchedRow = null;
        }
    }

    private void close(ViewGroup row) {
        content(row).animate().translationX(0).setDuration(150).start();
        if (row == openRow) openRow = null;
    }

    /** Whether x falls on the uncovered delete view of the open row. */
    private boolean onDeleteView(ViewGroup row, float x) {
        return x >= row.getRight() + content(row).getTranslationX();
    }

    private void cancelChildren(MotionEvent e) {
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private static View content(ViewGroup row) {
        return row.getChildAt(row.getChildCount() - 1);
    }

    private static ViewGroup slidableRow(View view) {
        return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() >= 2
                ? (ViewGroup) view : null;
    }
}
