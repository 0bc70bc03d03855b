/*
 * Checks the step-counting service, the step screen and its goal dialog. A fake step-counter
 * sensor reports cumulative totals, which the service compares with a baseline saved through
 * StepPrefUtil. It keeps the day's count in the step_day table and passes it to static listeners.
 * setUp clears the preferences, the table and the listeners, so no test sees another's counts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.stepcounter.lib.StepCounterService;
import com.valtaza.stepcounter.lib.StepPrefUtil;
import com.valtaza.stepcounter.lib.StepRecBean;
import com.valtaza.stepcounter.lib.db.StepDbManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.StepCounterActivity;
import stark.common.basic.utils.TimeUtil;
import yrhdle.ruhyisl.mvnd.R;

/** The step counter service, its screen and the goal dialog. */
@RunWith(RobolectricTestRunner.class)
public class StepTest {
    /**
     * The sensor manager and notification manager are both taken from this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowSensorManager sensors;
    private Sensor counter;

    @Before
    public void setUp() {
        TestUtil.startApp();
        // The "step" preferences hold the saved baseline, so clearing them makes the next reading
        // the first of the day.
        SPUtils.getInstance("step").clear();
        StepDbManager.getInstance().getWritableDatabase().delete("step_day", null, null);
        // Listeners are static on the service and outlive a test unless cleared here.
        StepCounterService.clearAllListener();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Registering a counter sensor gives the service something to listen to when it is
        // created.
        sensors.addSensor(counter);
    }

    private void steps(int total) {
        // Like a real step counter, each event carries a running total rather than a step delta.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
    }

    @Test
    public void serviceCountsTodaysStepsFromTheBaseline() {
        List<Integer> counts = new ArrayList<>();
        ServiceController<StepCounterService> service = Robolectric.buildService(StepCounterService.class).create();
        // The listener receives the day's count after each reading that changes it.
        StepCounterService.addListener(info -> counts.add(info.stepCount));
        // Clearing after registering leaves only the values that the readings below produce.
        counts.clear();
        steps(1000);
        // The first reading of the day only becomes the baseline and reaches no listener.
        assertEquals(1000, StepPrefUtil.getStepRec().stepCount);
        assertEquals("[]", counts.toString());
        steps(1300);
        // A repeated total changes nothing, so 300 appears once.
        steps(1300);
        // A total below the baseline, here 900 after 1300, is taken as a counter reset, and the
        // day's count becomes 900.
        steps(900);
        assertEquals("[300, 900]", counts.toString());
        // The day's row is keyed by the start of today.
        assertEquals(900, StepDbManager.getInstance().stepDayDao().get(TimeUtil.getStartOfToday()).stepCount);

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("当前步数：900", notification.extras.getString(Notification.EXTRA_TITLE));
        // The expected texts match 0.04 kcal and 0.7 m per step: 900 steps give 36.00 kcal and
        // 0.63 km.
        assertEquals("36.00 千卡 0.63 公里", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // After a reboot, later readings count on from the day's count.
        steps(100);
        // After the drop to 100 the count is 900 + 100 = 1000, and the next total of 110 gives
        // 1010.
        steps(110);
        assertEquals("[300, 900, 1000, 1010]", counts.toString());
        assertEquals(1010, StepDbManager.getInstance().stepDayDao().get(TimeUtil.getStartOfToday()).stepCount);

        service.destroy();
        // Destroying the service unregisters its sensor listener and releases its wake lock.
        assertFalse(sensors.hasListener(service.get()));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // A baseline of yesterday, and no row yet for the day: the next reading is the new baseline.
        StepDbManager.getInstance().getWritableDatabase().delete("step_day", null, null);
        StepRecBean rec = StepPrefUtil.getStepRec();
        // Moving the saved baseline back one day, with no row for today, sets up the day-change
        // case.
        rec.time -= Duration.ofDays(1).toMillis();
        StepPrefUtil.saveStepRec(rec);
        Robolectric.buildService(StepCounterService.class).create();
        // The first reading on the new day, 2000, becomes the baseline, so 2050 reports 50; the
        // listener from above still collects it, since nothing cleared it.
        steps(2000);
        steps(2050);
        assertEquals("[300, 900, 1000, 1010, 50]", counts.toString());
        assertEquals(2000, StepPrefUtil.getStepRec().stepCount);
    }

    @Test
    public void screenStartsTheServiceOnceGrantedAndShowsTheSteps() {
        // The screen asks for the activity-recognition permission on creation.
        StepCounterActivity refused = Robolectric.buildActivity(StepCounterActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, request.requestedPermissions[0]);
        // A denial starts no service.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // With the permission already granted, the screen starts the service directly.
        StepCounterActivity activity = Robolectric.buildActivity(StepCounterActivity.class).setup().get();
        assertEquals(StepCounterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // With nothing saved, the goal is 8000 steps and the slogan is the default string.
        assertEquals("目标: 8000步", TestUtil.text(activity, R.id.tvTarget));
        assertEquals(activity.getString(R.string.slogan), TestUtil.text(activity, R.id.tvSlogan));

        Robolectric.buildService(StepCounterService.class).create();
        steps(1000);
        // 7209 − 1000 gives 6209 steps; at 0.7 m, 0.6 s and 0.04 kcal per step that is 4.35 km,
        // 3725 s (1h2m5s) and 248.36 kcal.
        steps(7209);
        assertEquals("6209", TestUtil.text(activity, R.id.tvStep));
        assertEquals("4.35km", TestUtil.text(activity, R.id.tvKm));
        assertEquals("1h2m5s", TestUtil.text(activity, R.id.tvTime));
        assertEquals("248.36kcal", TestUtil.text(activity, R.id.tvKcal));
    }

    @Test
    public void goalDialogNeedsBothFieldsThenSavesThem() {
        StepCounterActivity activity = Robolectric.buildActivity(StepCounterActivity.class).setup().get();
        TestUtil.click(activity.findViewById(R.id.ivEdit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog refuses to save while the target is empty and shows the first hint.
        dialog.findViewById(R.id.tvRight).performClick();
        assertEquals(activity.getString(R.string.dialog_edit_et_hint), TestUtil.latestToast());
        ((EditText) dialog.findViewById(R.id.edTarget)).setText("10000");
        dialog.findViewById(R.id.tvRight).performClick();
        // A target alone is still refused, this time with the slogan hint.
        assertEquals(activity.getString(R.string.dialog_edit_et_hint1), TestUtil.latestToast());
        ((EditText) dialog.findViewById(R.id.edSlogan)).setText("走起");
        dialog.findViewById(R.id.tvRight).performClick();
        // Once both fields are filled, the dialog closes and the screen shows the new values.
        assertFalse(dialog.isShowing());
        assertEquals("目标: 10000步", TestUtil.text(activity, R.id.tvTarget));
        assertEquals("走起", TestUtil.text(activity, R.id.tvSlogan));

        // A new screen shows the same goal and slogan, so both were saved and not just displayed.
        StepCounterActivity again = Robolectric.buildActivity(StepCounterActivity.class).setup().get();
        assertEquals("目标: 10000步", TestUtil.text(again, R.id.tvTarget));
        assertEquals("走起", TestUtil.text(again, R.id.tvSlogan));
    }
}
