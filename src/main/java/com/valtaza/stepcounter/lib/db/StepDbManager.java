/*
 * Creates one helper for the process on the first getInstance call, using the app context from
 * Utils, and hands out one StepDayDao bound to it. The table is created by onCreate when the
 * database is first opened.
 */
package com.valtaza.stepcounter.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

/**
 * The step database (SQLite): one row of steps a day.
 */
public class StepDbManager extends SQLiteOpenHelper {
    private static StepDbManager sInstance;
    private final StepDayDao mStepDayDao = new StepDayDao(this);

    private StepDbManager(Context context) {
        super(context, "step_counter.db", null, 1);
    }

    /**
     * synchronized so that two threads making the first call cannot build two helpers.
     */
    public static synchronized StepDbManager getInstance() {
        if (sInstance == null) {
            sInstance = new StepDbManager(Utils.getApp());
        }
        return sInstance;
    }

    public StepDayDao stepDayDao() {
        return mStepDayDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE step_day (dateTime INTEGER PRIMARY KEY, stepCount INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
