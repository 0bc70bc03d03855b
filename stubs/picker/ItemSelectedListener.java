// Stand-in for the wheel picker library's first-column selection listener: a single-column picker
// has no linked columns to refill.
package picker;

public class ItemSelectedListener {
    public ItemSelectedListener(PickerViews views) {
    }

    public void onItemSelected(int index) {
    }
}
