/*
 * Turns StepDayBean objects into step_day rows keyed by dateTime and back, using only the helper
 * it is given. It asks that helper for a database on each call.
 */
package com.valtaza.stepcounter.lib.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Reads and writes the step_day table.
 */
public class StepDayDao {
    private final SQLiteOpenHelper mHelper;

    StepDayDao(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    /**
     * The match is on the exact dateTime value, so callers must pass the same start-of-day value
     * they stored. No row gives null, and try-with-resources closes the cursor on every path.
     */
    public StepDayBean get(long dateTime) {
        try (Cursor cursor = mHelper.getReadableDatabase().rawQuery(
                "SELECT dateTime, stepCount FROM step_day WHERE dateTime = ?", new String[]{String.valueOf(dateTime)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            StepDayBean bean = new StepDayBean();
            bean.dateTime = cursor.getLong(0);
            bean.stepCount = cursor.getInt(1);
            return bean;
        }
    }

    public void insert(StepDayBean bean) {
        // CONFLICT_REPLACE makes insert an upsert: a second insert for the same dateTime replaces
        // that row.
        mHelper.getWritableDatabase().insertWithOnConflict("step_day", null, values(bean), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Changes nothing when no row has that dateTime; only insert creates rows.
     */
    public void update(StepDayBean bean) {
        mHelper.getWritableDatabase().update("step_day", values(bean), "dateTime = ?",
                new String[]{String.valueOf(bean.dateTime)});
    }

    private static ContentValues values(StepDayBean bean) {
        ContentValues values = new ContentValues();
        values.put("dateTime", bean.dateTime);
        values.put("stepCount", bean.stepCount);
        return values;
    }
}
