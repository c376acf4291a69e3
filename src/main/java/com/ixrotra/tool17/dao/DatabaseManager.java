/*
 * Room database holding transmission and file-processing records, built lazily as one process-wide
 * instance that hands out the two DAOs.
 */
package com.ixrotra.tool17.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;
import com.ixrotra.tool17.entitys.TransmissionRecordEntity;

@Database(entities = {TransmissionRecordEntity.class, FileProcessingRecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    public abstract TransmissionRecordDao getTransmissionRecordDao();

    public abstract FileProcessingRecordDao getFileProcessingRecordDao();

    // Some callers insert on the main thread (picker callbacks), hence allowMainThreadQueries.
    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // database, and the second check stops two threads that both saw null from building two.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Uses the application context so the shared instance never holds on to an
                    // Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "records.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
