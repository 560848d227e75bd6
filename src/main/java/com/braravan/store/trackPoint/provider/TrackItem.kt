/*
 * Room table row for one stored tracking request: its target URL, serialized body, media type and
 * timestamp.
 */
package com.braravan.store.trackPoint.provider

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null uid lets Room generate the key on insert.
 */
@Entity(tableName = "track_records")
data class TrackItem(
    @PrimaryKey(autoGenerate = true) var uid: Long? = null,
    val targetUrl: String,
    val trackString: String,
    val mediaType: String = "application/json; charset=utf-8",
    val timestamp: Long
)
