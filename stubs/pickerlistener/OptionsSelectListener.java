// Stand-in for the wheel picker library's confirm listener.
package pickerlistener;

import android.view.View;

public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
