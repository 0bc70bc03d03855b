// Stand-in for the wheel picker library's wheel column.
package picker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import pickeradapter.ArrayWheelAdapter;

public class WheelView extends ListView {
    private ItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // Selects when a row is tapped, where the library's wheel selects the item a scroll comes
        // to rest on.
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onItemSelected(position);
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        int current = getCurrentItem();
        setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_single_choice, adapter.getItems()));
        setCurrentItem(current);
    }

    public void setCurrentItem(int index) {
        int item = index >= 0 && index < getCount() ? index : 0;
        setItemChecked(item, true);
        setSelection(item);
    }

    public int getCurrentItem() {
        return Math.max(0, getCheckedItemPosition());
    }

    public void setIsOptions(boolean isOptions) {
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }
}
