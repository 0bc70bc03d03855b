// Stand-in for the wheel picker library's linked-column updater.
package picker;

import java.util.List;

import pickeradapter.ArrayWheelAdapter;

/** Refills the second and third columns from the linked data (if any) when the first changes. */
public class LinkageListener {
    private final PickerViews views;

    public LinkageListener(PickerViews views) {
        this.views = views;
    }

    void onOptions1Changed(int index) {
        List items2 = views.options2Items;
        if (items2 != null && index < items2.size()) {
            views.option2Wheel.setAdapter(new ArrayWheelAdapter<>((List) items2.get(index)));
            views.option2Wheel.setCurrentItem(0);
        }
        List items3 = views.options3Items;
        List column = items3 != null && index < items3.size() ? (List) items3.get(index) : null;
        if (column != null && !column.isEmpty()) {
            views.option3Wheel.setAdapter(new ArrayWheelAdapter<>((List) column.get(0)));
            views.option3Wheel.setCurrentItem(0);
        }
    }
}
