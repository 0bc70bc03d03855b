// Stand-in for the wheel picker library's list adapter.
package pickeradapter;

import java.util.List;

/** Wheel items backed by a list; a null list has no items. */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /** The item at index, or null when index is outside the list. */
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }
}
