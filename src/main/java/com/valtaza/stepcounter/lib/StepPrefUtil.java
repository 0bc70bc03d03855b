/*
 * Saves and loads the step baseline record as JSON under one key in the "step" preferences store.
 */
package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

@Keep
public class StepPrefUtil {

    private static SPUtils sSpUtils = SPUtils.getInstance("step");

    public static StepRecBean getStepRec() {
        String rec = sSpUtils.getString("key_step_rec", "");
        return GsonUtils.fromJson(rec, StepRecBean.class);
    }

    public static void saveStepRec(StepRecBean sportBoard) {
        // A null record is stored as an empty string.
        String rec = sportBoard == null ? "" : GsonUtils.toJson(sportBoard);
        sSpUtils.put("key_step_rec", rec);
    }

}
