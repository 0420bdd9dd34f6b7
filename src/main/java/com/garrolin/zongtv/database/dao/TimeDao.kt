/*
 * Room access to TimeEntity rows: inserts overwrite any row whose key already exists, and
 * searchByStatus reads only rows still at status 0, newest created first.
 */
package com.garrolin.zongtv.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garrolin.zongtv.database.entity.TimeEntity

@Dao
interface TimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(timeEntities: List<TimeEntity>)

    /**
     * Returns the row id Room reports for the insert; under REPLACE a conflicting row is deleted
     * and the new one takes its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(timeEntity: TimeEntity): Long

    @Delete
    fun delete(timeEntity: TimeEntity)

    @Query("SELECT * FROM TimeEntity WHERE id = :id")
    fun getItemById(id: Long): TimeEntity?

    @Query("SELECT * FROM TimeEntity WHERE status = 0 ORDER BY created DESC")
    fun searchByStatus(): List<TimeEntity>

    /**
     * Marks the entry as sent: status 1, which searchByStatus (status 0) no longer selects.
     */
    @Query("UPDATE TimeEntity SET status = 1 WHERE id = :id")
    fun updateStatus(id: Int)
}
