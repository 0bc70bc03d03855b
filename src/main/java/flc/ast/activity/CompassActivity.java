/*
 * Shows a live compass. A shared CompassUtil instance is started in initView and reports each new
 * heading to a listener, which spins the dial image to match and writes the heading with its
 * direction label. The listener keeps running until onDestroy stops that same instance, so the
 * start and stop calls must stay paired. A tap on the back icon leaves the screen, and other
 * clicks go to the base class.
 */
package flc.ast.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCompassBinding;

import stark.common.basic.utils.CompassUtil;
import stark.common.basic.utils.FastClickUtil;

import yrhdle.ruhyisl.mvnd.R;

public class CompassActivity extends BaseAc<ActivityCompassBinding> {
    /**
     * Turns a heading in degrees into text. Headings of 15 or less and of 345 or more read as
     * north. Between those, each sector's upper bound is inclusive, so 75 gives "75°东北" and 76
     * gives "76°东".
     */
    private String getAngleText(int angle) {
        String angleText;
        if (angle < 345 && angle > 15) {
            if (angle > 15 && angle <= 75) {
                angleText = angle + "°东北";
            } else if (angle > 75 && angle <= 105) {
                angleText = angle + "°东";
            } else if (angle > 105 && angle <= 165) {
                angleText = angle + "°东南";
            } else if (angle > 165 && angle <= 195) {
                angleText = angle + "°南";
            } else if (angle > 195 && angle <= 255) {
                angleText = angle + "°西南";
            } else if (angle > 255 && angle <= 285) {
                angleText = angle + "°西";
            } else {
                angleText = angle + "°西北";
            }
        } else {
            angleText = angle + "°北";
        }
        return angleText;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleLayout);
        mDataBinding.backIcon.setOnClickListener(this);

        CompassUtil.getInstance().start(new CompassUtil.IListener() {
            @Override
            public void onAngleChanged(int preAngle, int curAngle) {
                // The dial turns by the negative heading, so it rotates against the device and its
                // north mark keeps pointing north. It animates from the previous reading to the
                // new one, the short way across north: from 359 to 1 it starts at -1.
                int fromAngle = curAngle - preAngle > 180 ? preAngle + 360
                        : preAngle - curAngle > 180 ? preAngle - 360 : preAngle;
                RotateAnimation rotateAnimation =
                        new RotateAnimation(-fromAngle, -curAngle, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
                rotateAnimation.setDuration(200);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // Keeps the dial at the end angle once the animation finishes; without it the
                // image would snap back to zero between readings.
                rotateAnimation.setFillAfter(true);
                mDataBinding.compassIcon.startAnimation(rotateAnimation);
                mDataBinding.compassValue.setText(getAngleText(curAngle));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates started in initView, so the listener no longer writes to this screen's
        // views.
        CompassUtil.getInstance().stop();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
