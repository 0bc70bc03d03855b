package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

import utils.JsonUtils;
import utils.SpUtils;

@Keep
public class StepPrefUtil {

    private static SpUtils sSpUtils = SpUtils.getInstance("step");

    public static StepRecBean getStepRec() {
        // Stored as JSON under key_step_rec. A missing entry is parsed from "".
        String rec = sSpUtils.sp.getString("key_step_rec", "");
        return JsonUtils.fromJson(rec, StepRecBean.class);
    }

    public static void saveStepRec(StepRecBean sportBoard) {
        // Passing null stores "".
        String rec = sportBoard == null ? "" : JsonUtils.toJson(sportBoard);
        sSpUtils.sp.edit().putString("key_step_rec", rec).apply();
    }

}
