// Stand-in for the wheel picker library's picker settings.
package pickerconfig;

import android.content.Context;
import android.view.ViewGroup;

import pickerlistener.OptionsSelectListener;

public class PickerConfig {
    public Context context;
    public OptionsSelectListener listener;
    public String title;
    public int selectedIndex;
    public ViewGroup decorView;

    public PickerConfig(int type) {
    }
}
