// Stand-in for the wheel picker library's first-column selection listener.
package picker;

/** Passes a first-column pick on to the linked columns. */
public class ItemSelectedListener {
    private final PickerViews views;

    public ItemSelectedListener(PickerViews views) {
        this.views = views;
    }

    public void onItemSelected(int index) {
        if (views.linkageListener != null) views.linkageListener.onOptions1Changed(index);
    }
}
