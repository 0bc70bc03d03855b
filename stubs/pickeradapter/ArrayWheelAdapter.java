// Stand-in for the wheel picker library's list adapter.
package pickeradapter;

import java.util.Collections;
import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items == null ? Collections.emptyList() : items;
    }
}
