/*
 * Room-style implementation of AppDatabase. It wires the open helper, the invalidation tracker and
 * the migrations to the three tables tb_timer_record, tb_timer_type and tb_timer_category. Each
 * DAO is created lazily on first request and then cached in a volatile field, using double-checked
 * locking on this object. OpenHelperDelegate calls back into onDatabaseOpened and callbacks while
 * the database opens. clearAllTables empties the three tables in a single transaction, then
 * compacts the file.
 */
package com.dev.timerthread.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbschema.OpenHelperDelegate;
import dbschema.TimerMigration;

import qualenex.TimerCategoryDao;
import qualenex.TimerCategoryDaoImpl;
import qualenex.TimerDataSource;
import qualenex.TimerRecordDao;
import qualenex.TimerRecordDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile TimerCategoryDaoImpl timerCategoryDao;
    public volatile TimerDataSource timerTypeDao;
    public volatile TimerRecordDaoImpl timerRecordDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views. Only the three named tables are
        // watched for changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "tb_timer_record", "tb_timer_type", "tb_timer_category");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are schema identity hashes, which RoomOpenHelper compares against the
        // ones stored in an existing database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 3, 1), "677447ac55fb617f0a2085e73cd4eb67", "5278e9afda9590f2d8642a05298f4523");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        // The open helper itself comes from the factory configured on the builder. This method
        // only supplies the name, the context and the Room callback.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        ArrayList arrayList = new ArrayList();
        // The single auto-migration that Room applies in addition to any manually registered
        // migrations.
        arrayList.add(new TimerMigration(8));
        return arrayList;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list means none of the three DAOs needs a type converter.
        hashMap.put(TimerCategoryDao.class, Collections.emptyList());
        hashMap.put(TimerDataSource.class, Collections.emptyList());
        hashMap.put(TimerRecordDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final TimerCategoryDao timerCategoryDao() {
        TimerCategoryDaoImpl timerCategoryDaoImpl;
        // This unsynchronized read lets later calls skip the lock. The volatile field ensures that
        // a thread which sees a non-null value also sees the fully constructed DAO.
        if (this.timerCategoryDao != null) {
            return this.timerCategoryDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads racing on the first call still end up
            // sharing one DAO.
            if (this.timerCategoryDao == null) {
                this.timerCategoryDao = new TimerCategoryDaoImpl(this);
            }
            timerCategoryDaoImpl = this.timerCategoryDao;
        }
        return timerCategoryDaoImpl;
    }

    @Override
    public final TimerRecordDao timerRecordDao() {
        TimerRecordDaoImpl timerRecordDaoImpl;
        if (this.timerRecordDao != null) {
            return this.timerRecordDao;
        }
        synchronized (this) {
            if (this.timerRecordDao == null) {
                this.timerRecordDao = new TimerRecordDaoImpl(this);
            }
            timerRecordDaoImpl = this.timerRecordDao;
        }
        return timerRecordDaoImpl;
    }

    @Override
    public final TimerDataSource timerTypeDao() {
        TimerDataSource timerDataSource;
        if (this.timerTypeDao != null) {
            return this.timerTypeDao;
        }
        synchronized (this) {
            if (this.timerTypeDao == null) {
                this.timerTypeDao = new TimerDataSource(this, 0);
            }
            timerDataSource = this.timerTypeDao;
        }
        return timerDataSource;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when this is called on the main thread, unless main-thread queries were
        // allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `tb_timer_record`");
            db.execSQL("DELETE FROM `tb_timer_type`");
            db.execSQL("DELETE FROM `tb_timer_category`");
            // If any DELETE throws, this line is skipped and endTransaction rolls back, leaving
            // all three tables as they were.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint moves the deleted pages into the main file before VACUUM
            // shrinks it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller
            // holds an outer transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by OpenHelperDelegate when the database is opened: keeps it and starts the
     * invalidation tracker on it.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** The callbacks added on the builder, for OpenHelperDelegate. */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        return this.mCallbacks;
    }
}
