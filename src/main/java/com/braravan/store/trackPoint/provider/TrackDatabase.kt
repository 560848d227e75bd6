/*
 * Room database at schema version 1 with only TrackItem rows, reached through trackDao(); schema
 * export is off.
 */
package com.braravan.store.trackPoint.provider

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [TrackItem::class],
    version = 1,
    autoMigrations = [],
    exportSchema = false,
)
abstract class TrackDatabase : RoomDatabase() {
    abstract fun trackDao(): TrackDao
}
