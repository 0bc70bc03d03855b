/*
 * Drives the translator and compass screens under Robolectric and checks what they show. The
 * translator tests build their activity and store it in translator, which text, pick and translate
 * all read, so those helpers work only after that assignment. pick walks the popup language list,
 * checking each row's highlight until it reaches the wanted row, and translate types into the
 * input box and taps translate. The compass test adds shadow sensors before building its activity,
 * then feeds field vectors and reads the heading after each one.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import flc.ast.activity.CompassActivity;
import flc.ast.activity.TranslatorActivity;
import stark.common.basic.utils.CompassUtil;
import yrhdle.ruhyisl.mvnd.R;

/** The translator and the compass. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Null in the compass test, because JUnit makes a fresh instance for each test.
     */
    private TranslatorActivity translator;

    @Before
    public void setUp() {
        TestUtil.startApp();
    }

    /**
     * The cast also holds for an EditText, as it extends TextView; any other view type throws
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) translator.findViewById(id)).getText().toString();
    }

    /** Opens the language list of a label and picks the language named name. */
    private void pick(int label, String name) {
        TestUtil.click(translator.findViewById(label));
        // The click on the label must have opened the most recently shown PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.rvList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView row = TestUtil.row(list, i).findViewById(R.id.tvName);
            // Only the row of the label's current language may be white, and every other row
            // passed must be transparent; rows after the picked one are not checked.
            boolean current = row.getText().toString().equals(text(label));
            assertEquals(current ? Color.WHITE : Color.TRANSPARENT, ((ColorDrawable) row.getBackground()).getColor());
            if (row.getText().toString().equals(name)) {
                TestUtil.row(list, i).performClick();
                break;
            }
        }
        assertFalse(popup.isShowing());
        assertEquals(name, text(label));
    }

    private void translate(String input) {
        ((EditText) translator.findViewById(R.id.etContent)).setText(input);
        TestUtil.click(translator.findViewById(R.id.tvTranslate));
    }

    @Test
    public void translatesBetweenPickedLanguages() {
        translator = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
        assertEquals("中文", text(R.id.tvFrom));
        assertEquals("英语", text(R.id.tvTo));
        translate("");
        assertEquals(translator.getString(R.string.act_translator_et_hint), TestUtil.latestToast());
        translate("我爱你，朋友");
        assertEquals("I love you，friend", text(R.id.tvResult));

        pick(R.id.tvTo, "日语");
        translate("你好");
        // Picking 日语 as the target makes translation fail with a toast, and the earlier result
        // stays.
        assertTrue(TestUtil.latestToast().startsWith("不支持的语言"));
        assertEquals("I love you，friend", text(R.id.tvResult));
    }

    @Test
    public void swapExchangesLanguagesAndTextsButNotFromAuto() {
        translator = Robolectric.buildActivity(TranslatorActivity.class).setup().get();
        translate("谢谢你");
        assertEquals("thank you you", text(R.id.tvResult));
        // Swapping exchanges both language labels, moves the result into the input box and moves
        // the old input into the result.
        TestUtil.click(translator.findViewById(R.id.ivExchange));
        assertEquals("英语", text(R.id.tvFrom));
        assertEquals("中文", text(R.id.tvTo));
        assertEquals("thank you you", text(R.id.etContent));
        assertEquals("谢谢你", text(R.id.tvResult));
        translate("hello world");
        assertEquals("你好世界", text(R.id.tvResult));

        // With the source set to 自动检测, translating still works, but a swap is refused with
        // translate_fail_tips and the source label stays.
        pick(R.id.tvFrom, "自动检测");
        translate("good morning cat");
        assertEquals("好早上猫", text(R.id.tvResult));
        TestUtil.click(translator.findViewById(R.id.ivExchange));
        assertEquals(translator.getString(R.string.translate_fail_tips), TestUtil.latestToast());
        assertEquals("自动检测", text(R.id.tvFrom));
    }

    @Test
    public void compassShowsHeadingAndPointAtTheBorders() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        TextView value = controller.get().findViewById(R.id.tvCompassValue);
        // Each pair straddles a border: 15 gives 北 and 16 gives 东北, 75 gives 东北 and 76 gives 东,
        // and 北 spans 345 through 15, wrapping past 0.
        int[] angles = {15, 16, 75, 76, 105, 106, 165, 166, 195, 196, 255, 256, 285, 286, 344, 345, 0};
        String[] points = {"北", "东北", "东北", "东", "东", "东南", "东南", "南", "南", "西南", "西南", "西", "西", "西北", "西北", "北", "北"};
        for (int i = 0; i < angles.length; i++) {
            double a = Math.toRadians(angles[i]);
            // A horizontal field of 20 turned by the angle, with x = -20 sin a, y = 20 cos a and z
            // = -40; at 90° that is (-20, 0, -40).
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic,
                    new float[]{(float) (-20 * Math.sin(a)), (float) (20 * Math.cos(a)), -40}).build());
            // Whole degrees, a degree sign and the point name with no space between, e.g. 76°东.
            assertEquals(angles[i] + "°" + points[i], value.getText().toString());
        }
        assertTrue(controller.get().findViewById(R.id.ivCompass).getAnimation() != null);
        TestUtil.click(controller.get().findViewById(R.id.ivBack));
        // Back finishes the activity; after destroy, the CompassUtil singleton must no longer be a
        // listener on the sensor manager.
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertFalse(sensors.hasListener(CompassUtil.getInstance()));
    }
}
