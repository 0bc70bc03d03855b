// Stand-in for the wheel picker library's confirm listener.
package pickerlistener;

import android.view.View;

/** Told the chosen index of each column when the picker is confirmed. */
public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
