package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

/**
 * Today's steps with the figures derived from them.
 */
@Keep
public class StepSportInfo {
    public int stepCount;
    /** Calories (cal). */
    public float calorie;
    /** Metres. */
    public float distance;
    /** Seconds. */
    public int duration;
}
