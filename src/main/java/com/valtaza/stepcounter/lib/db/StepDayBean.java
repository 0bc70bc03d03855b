package com.valtaza.stepcounter.lib.db;

import androidx.annotation.Keep;

/**
 * The steps of one day, keyed by the start of the day.
 */
@Keep
public class StepDayBean {
    public long dateTime;
    public int stepCount;
}
