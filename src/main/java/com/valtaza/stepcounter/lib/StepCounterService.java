/*
 * Runs a foreground service that listens to the step-counter sensor and turns its running total
 * into today's step count. It stores that count per day in the database and pushes it to
 * registered listeners and to the ongoing notification. A baseline record holding a time and a
 * sensor total is kept through StepPrefUtil, so it survives restarts. onSensorChanged subtracts
 * this baseline from each reading and resets it when the date changes. The latest StepSportInfo
 * sits in a static field shared by the service and the static listener methods, so addListener can
 * give a new listener current values at once, reading today's row when no reading has arrived yet.
 */
package com.valtaza.stepcounter.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.valtaza.stepcounter.lib.db.StepDayBean;
import com.valtaza.stepcounter.lib.db.StepDbManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.service.BaseForegroundService;
import stark.common.basic.utils.PendingIntentUtil;
import stark.common.basic.utils.StkSportUtil;
import stark.common.basic.utils.TimeUtil;

import yrhdle.ruhyisl.mvnd.R;

/**
 * 步数服务
 */
@Keep
public class StepCounterService extends BaseForegroundService implements SensorEventListener {
    private static final String TAG = "StepCounterService";
    /**
     * Every method that reads or changes this list synchronizes on the list itself, and each
     * listener is kept at most once.
     */
    private static List<StepListener> listeners = new ArrayList<>();

    private SensorManager mSensorManager;
    private PowerManager.WakeLock mWakeLock;

    /**
     * Today's steps as computed from the latest reading. It starts at 0 on each new service
     * instance and is compared with its previous value to decide whether to notify.
     */
    private int mStepCount;
    /**
     * Baseline from preferences: the time of the reading that began the current day and the sensor
     * total subtracted from later readings. A time of 0 means no baseline yet.
     */
    private StepRecBean mRecBean;
    /**
     * Static so that addListener can read it without a service instance. It is null until a
     * changed reading or the first addListener fills it.
     */
    private static StepSportInfo mStepSportInfo;

    public interface StepListener {
        void onStepChanged(@NonNull StepSportInfo sportInfo);
    }

    public static void addListener(StepListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                // Seeds the shared info from today's stored row, or from 0 steps if there is none,
                // so the listener gets a value before the sensor reports.
                if (mStepSportInfo == null) {
                    long dateTime = TimeUtil.getStartOfToday();
                    StepDayBean stepDayBean = StepDbManager.getInstance().stepDayDao().get(dateTime);
                    mStepSportInfo = createStepSportInfo(stepDayBean != null ? stepDayBean.stepCount : 0);
                }
                // Called while holding the list lock, on the caller's thread. A listener that is
                // already registered gets no call.
                listener.onStepChanged(mStepSportInfo);
            }
        }
    }

    public static void clearAllListener() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Calorie, distance and duration are all derived from the step count alone via StkSportUtil.
     */
    public static StepSportInfo createStepSportInfo(int stepCount) {
        StepSportInfo sportInfo = new StepSportInfo();
        sportInfo.stepCount = stepCount;
        sportInfo.calorie = StkSportUtil.step2Calorie(sportInfo.stepCount);
        sportInfo.distance = StkSportUtil.step2Distance(sportInfo.stepCount);
        sportInfo.duration = StkSportUtil.step2Time(sportInfo.stepCount);
        return sportInfo;
    }

    public static void delListener(StepListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    private void notifyStepChanged(@NonNull StepSportInfo sportInfo) {
        // Listeners run on the thread that delivers sensor events, and the lock is held while they
        // run.
        synchronized (listeners) {
            for (StepListener listener : listeners) {
                listener.onStepChanged(sportInfo);
            }
        }
    }

    public static void start(Context context) {
        // Uses a plain startService call. Calling it again while the service is running does not
        // create a second instance.
        context.startService(new Intent(context, StepCounterService.class));
    }

    private void updateNotificationTitleContent(Notification.Builder builder, StepSportInfo sportInfo) {
        int stepCount = 0;
        float calorieKcal = 0;
        float distanceKm = 0;

        // A null info shows zeros. Calorie and distance are divided by 1000 for display, so a
        // distance of 1500 shows as 1.50.
        if (sportInfo != null) {
            stepCount = sportInfo.stepCount;
            calorieKcal = sportInfo.calorie / 1000f;
            distanceKm = sportInfo.distance / 1000f;
        }
        builder.setContentTitle(getString(R.string.step_cur_step_count_m) + stepCount);
        // String.format uses the default locale, so the decimal separator can be a comma.
        builder.setContentText(String.format("%.2f ", calorieKcal) + getString(R.string.step_kcal) +
                String.format(" %.2f ", distanceKm) + getString(R.string.step_km));

    }

    private void updateStepInfoForNotification(StepSportInfo sportInfo) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing is posted unless the base class has built its notification builder.
        if (mFnBuilder == null) {
            return;
        }
        updateNotificationTitleContent(mFnBuilder, sportInfo);
        // Posting under the foreground id replaces the shown notification instead of adding a
        // second one.
        nm.notify(notifyIdForForeground, mFnBuilder.build());
    }

    @NonNull
    @Override
    public NotificationChannel createNotificationChannel() {
        // The class name serves as the channel id.
        String id = getClass().getName();
        NotificationChannel channel = null;
        // Notification channels exist only from API 26. Below that level, null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(id, "StepCounter", NotificationManager.IMPORTANCE_HIGH);
            // The sound is cleared so that the high-importance channel stays silent on each
            // update.
            channel.setSound(null, null);
        }
        return channel;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onConfigNotification(@NonNull Notification.Builder builder) {
        builder.setSmallIcon(AppUtils.getAppIconId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The same app icon is used for the small and large icon. Setting the large icon from
            // an Icon needs API 23.
            builder.setLargeIcon(Icon.createWithResource(this, AppUtils.getAppIconId()));
        }
        // Uses the shared static info, which may still be null. In that case the text shows zeros.
        updateNotificationTitleContent(builder, mStepSportInfo);
        // Tapping the notification opens the app's launch intent. FLAG_UPDATE_CURRENT refreshes
        // the extras of a matching existing PendingIntent.
        builder.setContentIntent(
                PendingIntentUtil.getActivity(this,
                        0,
                        IntentUtils.getLaunchAppIntent(getPackageName()),
                        PendingIntent.FLAG_UPDATE_CURRENT)
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The baseline is loaded before the listener is registered, because onSensorChanged uses
        // mRecBean without a null check.
        mRecBean = StepPrefUtil.getStepRec();
        if (mRecBean == null) {
            mRecBean = new StepRecBean();
        }

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor stepCounterSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

        // Without this sensor, no listener and no wake lock are set up, and the count never
        // changes.
        if (stepCounterSensor != null) {
            // A non-wake-up sensor stops delivering events while the CPU sleeps. A partial wake
            // lock therefore keeps the CPU running until onDestroy.
            if (!stepCounterSensor.isWakeUpSensor()) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());
                mWakeLock.acquire();
            }
            mSensorManager.registerListener(this, stepCounterSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSensorManager.unregisterListener(this);
        // The wake lock exists only for a non-wake-up sensor. It is nulled after release so it is
        // not released twice.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        // Saved so the end of the method can tell whether the count changed.
        int lastStepCount = mStepCount;

        // The sensor reports a running total since boot as a float, which is truncated to int
        // here.
        int cumulationSteps = (int) event.values[0];
        long nowTime = System.currentTimeMillis();
        // On the first reading with no saved baseline, that reading becomes the baseline and no
        // steps are counted yet.
        if (mRecBean.time == 0) {
            mRecBean.time = nowTime;
            mRecBean.stepCount = cumulationSteps;
            StepPrefUtil.saveStepRec(mRecBean);
        } else {
            // Days are compared as yyyy-MM-dd strings of the current time and the baseline time.
            String nowDate = TimeUtil.timeByPattern(nowTime, "yyyy-MM-dd");
            String lastDate = TimeUtil.timeByPattern(mRecBean.time, "yyyy-MM-dd");

            if (nowDate.equals(lastDate)) {//今天
                // The row key is the start of the baseline's day, the same key that addListener
                // reads for today.
                long dateTime = TimeUtil.getStartOfOneDay(mRecBean.time);
                StepDayBean dayBean = StepDbManager.getInstance().stepDayDao().get(dateTime);

                // Today's steps are the total minus the baseline: a baseline of 1200 and a reading
                // of 1500 give 300. A reading below the baseline (the sensor restarted with a
                // reboot) is taken as the count itself. An equal reading leaves the count unchanged.
                if (cumulationSteps > mRecBean.stepCount) {
                    cumulationSteps = cumulationSteps - mRecBean.stepCount;
                    mStepCount = cumulationSteps;
                } else if (cumulationSteps < mRecBean.stepCount) {
                    mStepCount = cumulationSteps;
                }
                // When there is no row for today, one is inserted with the live count.
                if (dayBean == null) {
                    StepDayBean stepDayBean = new StepDayBean();
                    stepDayBean.dateTime = dateTime;
                    stepDayBean.stepCount = mStepCount;
                    StepDbManager.getInstance().stepDayDao().insert(stepDayBean);
                } else {
                    // The stored row is written only when it differs from the live count. A count
                    // below the stored one follows a reboot: the reading, the steps since, is added.
                    if (dayBean.stepCount != mStepCount) {
                        if (dayBean.stepCount < mStepCount) {
                            dayBean.stepCount = mStepCount;
                        } else {
                            dayBean.stepCount += (int) event.values[0];
                            mStepCount = dayBean.stepCount;
                        }
                        StepDbManager.getInstance().stepDayDao().update(dayBean);
                    }
                }
                // After a reboot the baseline moves, so that later readings count on from today's
                // count instead of being added again.
                if ((int) event.values[0] - mRecBean.stepCount != mStepCount) {
                    // Example: after a reboot the reading is 50 and today's count is 350, so the
                    // baseline becomes -300. A later reading of 60 then gives 60 - (-300) = 360.
                    mRecBean.stepCount = (int) event.values[0] - mStepCount;
                    StepPrefUtil.saveStepRec(mRecBean);
                }
            } else {
                // On a new day, the current total becomes the baseline and the count restarts at
                // 0. The previous day's row keeps its last written value.
                mRecBean.time = nowTime;
                mRecBean.stepCount = cumulationSteps;
                StepPrefUtil.saveStepRec(mRecBean);
                mStepCount = 0;
            }
        }
        // The info is rebuilt and pushed only when the count actually changed, so repeated equal
        // readings cause no updates.
        if (mStepCount != lastStepCount) {
            mStepSportInfo = createStepSportInfo(mStepCount);
            notifyStepChanged(mStepSportInfo);
            updateStepInfoForNotification(mStepSportInfo);
        }
    }
}
