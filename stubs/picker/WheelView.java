// Stand-in for the wheel picker library's wheel column.
package picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import pickeradapter.ArrayWheelAdapter;

/** A plain scrolling column of items; a tap makes an item current (highlighted). */
public class WheelView extends ScrollView {
    private final LinearLayout list;
    private ArrayWheelAdapter adapter;
    private ItemSelectedListener listener;
    private int currentItem;

    public WheelView(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        list.removeAllViews();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count(); i++) {
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(adapter.getItem(i)));
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            final int index = i;
            item.setOnClickListener(v -> {
                setCurrentItem(index);
                if (listener != null) listener.onItemSelected(index);
            });
            list.addView(item, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setCurrentItem(currentItem);
    }

    /** Makes index current; an index outside the list selects 0. */
    public void setCurrentItem(int index) {
        currentItem = index >= 0 && index < count() ? index : 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            boolean current = i == currentItem;
            item.setSelected(current);
            item.setTextColor(current ? Color.BLACK : Color.GRAY);
            item.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
            item.setBackgroundColor(current ? 0xFFEEEEEE : Color.TRANSPARENT);
        }
        post(() -> {
            if (currentItem < list.getChildCount()) {
                TextView item = (TextView) list.getChildAt(currentItem);
                scrollTo(0, Math.max(0, item.getTop() - (getHeight() - item.getHeight()) / 2));
            }
        });
    }

    /** The highlighted index. */
    public int getCurrentItem() {
        return currentItem;
    }

    /** Options mode only changes how a real wheel draws; a plain list looks the same. */
    public void setIsOptions(boolean isOptions) {
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }
}
