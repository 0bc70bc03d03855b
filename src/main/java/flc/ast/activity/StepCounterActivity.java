/*
 * Shows live step-counting figures together with the user's saved step target and slogan. initView
 * registers the screen as a StepCounterService listener and asks for activity-recognition
 * permission, starting the service only once it is granted. onDestroy removes the listener again,
 * so the two calls pair up over the screen's life. initData reads the slogan and target from
 * SPUtil, and each onStepChanged callback rewrites the step, distance, time and calorie texts. The
 * edit icon opens EditDialog with an EditListener that holds this screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.stepcounter.lib.StepCounterService;
import com.valtaza.stepcounter.lib.StepSportInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityStepCounterBinding;
import flc.ast.dialog.EditDialog;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yrhdle.ruhyisl.mvnd.R;

public class StepCounterActivity extends BaseAc<ActivityStepCounterBinding> implements StepCounterService.StepListener {

    @Override
    public int onCreate() {
        return R.layout.activity_step_counter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleLayout);
        getStartEvent5(mDataBinding.bottomLayout);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.editIcon.setOnClickListener(this);
        // The listener is registered before the permission request, so updates arrive as soon as
        // the service runs; it must be matched by the delListener call in onDestroy.
        StepCounterService.addListener(this);
        StkPermissionHelper.permission("android.permission.ACTIVITY_RECOGNITION")
                .reqPermissionDesc(getString(R.string.activity_step_counter_per))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        StepCounterService.start(mContext);
                    }
                })
                .request();
    }

    @Override
    public void initData() {
        String sloganMsg = SPUtil.getString(mContext, "slogan", this.getString(R.string.slogan));
        mDataBinding.sloganText.setText(sloganMsg);
        // Falls back to 8000 when no target has been stored.
        int target = SPUtil.getInt(mContext, "target", 8000);
        mDataBinding.targetText.setText("目标: " + target + "步");
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within FastClickUtil's window are dropped before any id is checked.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivEdit) {
            EditDialog dialog = new EditDialog(mContext);
            dialog.setListener(new EditListener(this));
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StepCounterService.delListener(this);
    }

    @Override
    public void onStepChanged(@NonNull StepSportInfo sportInfo) {
        mDataBinding.stepText.setText(String.valueOf(sportInfo.stepCount));
        // Distance is divided by 1000 and printed with two decimals and a km suffix.
        double distance = sportInfo.distance / 1000;
        mDataBinding.kmText.setText(String.format("%.2fkm", distance));
        int duration = sportInfo.duration; //时间（秒）
        // Splits the seconds into hours, minutes and seconds: 3725 gives 3725/3600 = 1, 125/60 = 2
        // and 3725%60 = 5, shown as 1h2m5s.
        int hours = duration / 3600;
        int minute = duration % 3600 / 60;
        int second = duration % 60;
        mDataBinding.timeText.setText(String.format("%dh%dm%ds", hours, minute, second));
        // Calorie is divided by 1000 as a float, so 12500 is shown as 12.50kcal.
        mDataBinding.kcalText.setText(String.format("%.2fkcal", sportInfo.calorie / 1000f));
    }

    /**
     * Hands EditDialog this screen, whose target and slogan it updates.
     */
    public static class EditListener implements EditDialog.ResultListener {
        public final StepCounterActivity activity;

        public EditListener(StepCounterActivity activity) {
            this.activity = activity;
        }
    }
}
