// Stand-in for the wheel picker library's options picker.
package picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import pickerconfig.PickerConfig;

/**
 * A bottom sheet of up to three columns over a dimmed screen. The caller adds rootView to
 * pickerConfig.decorView after build(); confirm reports the current items, then dismisses.
 */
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
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);

        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isShowing()) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true); // taps on the sheet must not reach the dim area

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText(context, "取消", pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = headerText(context, pickerConfig.title, pad);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView confirm = headerText(context, "确定", pad);
        confirm.setOnClickListener(v -> {
            if (pickerConfig.listener != null) {
                pickerConfig.listener.onOptionsSelect(pickerViews.option1Wheel.getCurrentItem(),
                        pickerViews.option2Wheel.getCurrentItem(),
                        pickerViews.option3Wheel.getCurrentItem(), confirm);
            }
            dismiss();
        });
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm);
        content.addView(header);

        LinearLayout wheels = new LinearLayout(context);
        for (WheelView wheel : new WheelView[]{pickerViews.option1Wheel, pickerViews.option2Wheel,
                pickerViews.option3Wheel}) {
            if (wheel.getParent() != null) ((ViewGroup) wheel.getParent()).removeView(wheel);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, Math.round(220 * density), 1f));
        }
        content.addView(wheels);

        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = root;
        contentContainer = content;
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(200);
    }

    private static TextView headerText(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF057DFF);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public boolean isShowing() {
        return showing || (rootView != null && rootView.getParent() != null);
    }

    /** Removes the picker from the screen. */
    public void dismiss() {
        showing = false;
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
