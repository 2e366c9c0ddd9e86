/*
 * Room implementation of SignalDatabase: opens the database file through SignalDatabaseOpenDelegate
 * (schema version 2), tracks changes of the three tables, and hands out the single SignalDao.
 */
package cysarix.pebble.signal;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantLock;

import unnamed.SignalDao;
import unnamed.SignalDatabaseOpenDelegate;
import unnamed.SlotTable;
import unnamed.d42;

public final class SignalDatabase_Impl extends SignalDatabase {
    private static final String[] TABLES = {"signal_records", "signal_documents", "signal_edges"};

    private volatile SignalDao signalDao;
    private volatile d42 trackerState;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SignalDatabaseOpenDelegate delegate = new SignalDatabaseOpenDelegate(this);
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, delegate.identityHash, delegate.legacyIdentityHash) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                super.onCreate(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback roomCallback : mCallbacks) roomCallback.onCreate(db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                super.onOpen(db);
                mDatabase = db;
                // The delegate's open step marked the table states dirty; Room's tracker then
                // sets up its own modification log and triggers on this connection, in place of
                // the log the open step made.
                SlotTable states = e().b.g;
                ReentrantLock lock = states.lock;
                lock.lock();
                try {
                    if (states.dirty) {
                        db.execSQL("DROP TABLE IF EXISTS room_table_modification_log");
                        internalInitInvalidationTracker(db);
                        states.dirty = false;
                    }
                } finally {
                    lock.unlock();
                }
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback roomCallback : mCallbacks) roomCallback.onOpen(db);
                }
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    // The invalidation tracker with its trigger state.
    public d42 e() {
        if (trackerState != null) return trackerState;
        synchronized (this) {
            if (trackerState == null) trackerState = new d42(TABLES);
            return trackerState;
        }
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `signal_records`");
            db.execSQL("DELETE FROM `signal_documents`");
            db.execSQL("DELETE FROM `signal_edges`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    public SignalDao signalDao() {
        if (signalDao != null) return signalDao;
        synchronized (this) {
            if (signalDao == null) signalDao = new SignalDao(this);
            return signalDao;
        }
    }
}
