// Stand-in for the wheel picker library's linked-column updater: a single-column picker links
// nothing.
package picker;

public class LinkageListener {
    public LinkageListener(PickerViews views) {
    }
}
