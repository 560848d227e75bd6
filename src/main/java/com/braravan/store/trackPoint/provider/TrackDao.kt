/*
 * Room access to track_records: insert one TrackItem, read a capped batch, delete given rows.
 */
package com.braravan.store.trackPoint.provider

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface TrackDao {
    @Insert
    fun insertRecord(item: TrackItem): Long

    /**
     * No ORDER BY, so the query does not fix which rows return.
     */
    @Query("SELECT * FROM track_records  LIMIT :limit")
    fun fetchLimit(limit: Int): List<TrackItem>

    @Delete
    fun removeRecord(item: TrackItem)
}
