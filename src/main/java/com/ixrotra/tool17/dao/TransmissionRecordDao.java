/*
 * Room access to transmission records: plain inserts, and reads that need an exact match on both
 * type and fileType, sorted newest first and returning an empty list when nothing matches.
 */
package com.ixrotra.tool17.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.tool17.entitys.TransmissionRecordEntity;

import java.util.List;

@Dao
public interface TransmissionRecordDao {
    @Insert
    void insert(TransmissionRecordEntity entity);

    @Query("SELECT * FROM TransmissionRecordEntity WHERE type = :type AND fileType = :fileType ORDER BY createTime DESC")
    List<TransmissionRecordEntity> queryByTypeAndFileType(String type, String fileType);
}
