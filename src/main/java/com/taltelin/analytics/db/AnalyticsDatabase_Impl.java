/*
 * Implements the Room database behind AnalyticsDatabase for two tables, analytics events and the
 * request failures that point at them. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates the schema, checks existing tables against the expected layout and, on every open,
 * stores the connection, enables foreign keys and starts the invalidation tracker. The finished
 * helper comes from the configuration's factory. analyticsDao lazily builds one EventDao shared by
 * all callers. clearAllTables empties both tables inside one transaction.
 */
package com.taltelin.analytics.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.analytics.dao.AnalyticsDao;
import app.analytics.dao.EventDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    /**
     * Declared volatile because analyticsDao reads it without a lock on its fast path, so other
     * threads must see a fully built instance.
     */
    public volatile EventDao _analyticsDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views, so the tracker watches only
        // the two named tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "analytics_events", "analytics_request_failures");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The number is the schema version Room compares with the stored version to decide whether
        // migrations run. The first trailing string must equal the hash written into
        // room_master_table in createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2020102701) {
            @Override
            protected final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_events` (`id` TEXT NOT NULL, `timestampMillis` INTEGER NOT NULL, `qualifier` TEXT NOT NULL, `eventJson` TEXT NOT NULL, `requestId` TEXT, PRIMARY KEY(`id`))");
                // With foreign keys enabled, deleting an event also deletes its failures, and
                // changing an event id rewrites analyticsEventId in its failure rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_request_failures` (`id` TEXT NOT NULL, `analyticsEventId` TEXT NOT NULL, `timestampMillis` INTEGER NOT NULL, `wasBatchRequest` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`analyticsEventId`) REFERENCES `analytics_events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexes the foreign-key column so lookups and cascades by event id do not scan
                // the whole failures table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_analytics_request_failures_analyticsEventId` ON `analytics_request_failures` (`analyticsEventId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads the identity hash from the row with id 42. The stored hash must match
                // the one passed to RoomOpenHelper, or opening the database fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c890647da867a963dc50fc18d97589b8')");
            }

            @Override
            protected final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `analytics_events`");
                db.execSQL("DROP TABLE IF EXISTS `analytics_request_failures`");
                List<RoomDatabase.Callback> list = AnalyticsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            protected final void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = AnalyticsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            protected final void onOpen(SupportSQLiteDatabase db) {
                AnalyticsDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign keys off for each new connection, so this has to run on
                // every open for the cascade rules to apply.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Runs after mDatabase is set, so the tracker is bound to this connection.
                AnalyticsDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = AnalyticsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            protected final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table layouts with the ones found in the database
            @Override
            protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(5);
                // The arguments are name, SQL type, not-null flag, primary-key position (1 for the
                // first key column, 0 for none), default value, and a final 1 marking the column
                // as defined by an entity.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("timestampMillis", new TableInfo.Column("timestampMillis", "INTEGER", true, 0, null, 1));
                hashMap.put("qualifier", new TableInfo.Column("qualifier", "TEXT", true, 0, null, 1));
                hashMap.put("eventJson", new TableInfo.Column("eventJson", "TEXT", true, 0, null, 1));
                hashMap.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, 1));
                TableInfo expectedEvents = new TableInfo("analytics_events", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingEvents = TableInfo.read(db, "analytics_events");
                // Returns on the first table that differs, so the failures table is not checked
                // then. The message shows the expected and the found layout.
                if (!expectedEvents.equals(existingEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "analytics_events(com.taltelin.analytics.db.AnalyticsEvent).\n Expected:\n" + expectedEvents + "\n Found:\n" + existingEvents);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("analyticsEventId", new TableInfo.Column("analyticsEventId", "TEXT", true, 0, null, 1));
                hashMap2.put("timestampMillis", new TableInfo.Column("timestampMillis", "INTEGER", true, 0, null, 1));
                hashMap2.put("wasBatchRequest", new TableInfo.Column("wasBatchRequest", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap2.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(1);
                // Must mirror the CREATE TABLE clause exactly, including both CASCADE actions and
                // the column pairing, or validation rejects a correctly built database.
                hashSet.add(new TableInfo.ForeignKey("analytics_events", "CASCADE", "CASCADE", Arrays.asList("analyticsEventId"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_analytics_request_failures_analyticsEventId", false, Arrays.asList("analyticsEventId")));
                TableInfo expectedFailures = new TableInfo("analytics_request_failures", hashMap2, hashSet, hashSet2);
                TableInfo existingFailures = TableInfo.read(db, "analytics_request_failures");
                // Reached only after the events table matched, so a match here means the whole
                // schema is valid.
                if (expectedFailures.equals(existingFailures)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "analytics_request_failures(com.taltelin.analytics.db.AnalyticsRequestFailure).\n Expected:\n" + expectedFailures + "\n Found:\n" + existingFailures);
            }

            @Override
            protected final void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "c890647da867a963dc50fc18d97589b8", "a6ae8be9f3355f477fbe9e1a54bde084");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context throws here, before any helper is built, because the helper configuration
        // cannot be made without one.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The delegate-backed openHelper is passed as the callback, so its create, open and
        // validation hooks run when the factory's helper opens the database.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("PRAGMA foreign_keys = FALSE");
            db.execSQL("DELETE FROM `analytics_events`");
            db.execSQL("DELETE FROM `analytics_request_failures`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.execSQL("PRAGMA foreign_keys = TRUE");
        }
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO to an empty list, so no type converters are required.
        hashMap.put(AnalyticsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final AnalyticsDao analyticsDao() {
        AnalyticsDao analyticsDao;
        // Fast path without a lock once the DAO exists.
        if (this._analyticsDao != null) {
            return this._analyticsDao;
        }
        synchronized (this) {
            // Checked again under the lock so two racing threads still create only one EventDao.
            if (this._analyticsDao == null) {
                this._analyticsDao = new EventDao(this);
            }
            analyticsDao = this._analyticsDao;
        }
        return analyticsDao;
    }
}
