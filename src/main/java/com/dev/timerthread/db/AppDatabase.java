/*
 * Declares the Room database over timer records, timer types and timer categories.
 * AppDatabase_Impl implements the three abstract DAO accessors. The static fields hold a companion
 * object, a migration object and a volatile slot for a shared database instance.
 */
package com.dev.timerthread.db;

import dbcompanion.AppDatabaseCompanion;

import dbschema.TimerMigration;

import qualenex.TimerCategoryDao;
import qualenex.TimerDataSource;
import qualenex.TimerRecordDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion(null);
    public static final TimerMigration MIGRATIONS = new TimerMigration(7);
    public static volatile AppDatabase instance;

    public abstract TimerRecordDao timerRecordDao();

    public abstract TimerDataSource timerTypeDao();

    public abstract TimerCategoryDao timerCategoryDao();
}
