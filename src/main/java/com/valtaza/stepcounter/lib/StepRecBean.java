package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

/**
 * The step counter's baseline: when it was taken and the sensor's total then.
 */
@Keep
public class StepRecBean {
    public long time;
    public int stepCount;
}
