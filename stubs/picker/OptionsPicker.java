// Stand-in for the wheel picker library's options picker.
package picker;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import pickerconfig.PickerConfig;

public class OptionsPicker<T> {
    public PickerConfig pickerConfig;
    public PickerViews pickerViews;
    public boolean showing;
    public ViewGroup rootView;
    public ViewGroup contentContainer;
    public Animation inAnim;

    public OptionsPicker(PickerConfig pickerConfig) {
        this.pickerConfig = pickerConfig;
        pickerViews = new PickerViews(pickerConfig.context);
    }

    public void build() {
        Context context = pickerConfig.context;
        if (pickerConfig.decorView == null && context instanceof Activity) {
            pickerConfig.decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        if (rootView != null) return;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        LinearLayout header = new LinearLayout(context);
        // The 取消 and 确定 labels and the blue text are fixed here; the library takes them from its
        // settings.
        header.addView(headerText("取消", v -> dismiss()));
        TextView title = headerText(pickerConfig.title, null);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f));
        header.addView(headerText("确定", v -> {
            if (pickerConfig.listener != null) {
                pickerConfig.listener.onOptionsSelect(pickerViews.option1Wheel.getCurrentItem(),
                        pickerViews.option2Wheel.getCurrentItem(),
                        pickerViews.option3Wheel.getCurrentItem(), v);
            }
            dismiss();
        }));

        LinearLayout wheels = new LinearLayout(context);
        int height = Math.round(220 * context.getResources().getDisplayMetrics().density);
        for (WheelView wheel : new WheelView[]{pickerViews.option1Wheel, pickerViews.option2Wheel,
                pickerViews.option3Wheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, height, 1f));
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        content.addView(header);
        content.addView(wheels);
        rootView.addView(content,
                new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer = content;
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(200);
    }

    private TextView headerText(String text, View.OnClickListener listener) {
        TextView view = new TextView(pickerConfig.context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF057DFF);
        view.setPadding(40, 40, 40, 40);
        view.setOnClickListener(listener);
        return view;
    }

    public boolean isShowing() {
        return showing || (rootView != null && rootView.getParent() != null);
    }

    /**
     * Removes the view at once, whereas the library first plays an exit animation and then removes
     * it.
     */
    public void dismiss() {
        showing = false;
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
