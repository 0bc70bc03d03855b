// Stand-in for the wheel picker library's column holder.
package picker;

import android.content.Context;

import java.util.List;

public class PickerViews {
    public List options1Items;
    public List options2Items;
    public List options3Items;
    public final WheelView option1Wheel;
    public final WheelView option2Wheel;
    public final WheelView option3Wheel;
    public LinkageListener linkageListener;

    public PickerViews(Context context) {
        option1Wheel = new WheelView(context);
        option2Wheel = new WheelView(context);
        option3Wheel = new WheelView(context);
    }
}
