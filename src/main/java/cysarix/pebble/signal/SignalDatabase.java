/*
 * The app's Room database of signal records (signal_records), encrypted documents
 * (signal_documents) and the parent/child links between them (signal_edges). Its implementation,
 * SignalDatabase_Impl, is found by Room's builder by name.
 */
package cysarix.pebble.signal;

import androidx.room.RoomDatabase;

import unnamed.SignalDao;

public abstract class SignalDatabase extends RoomDatabase {
    public abstract SignalDao signalDao();
}
