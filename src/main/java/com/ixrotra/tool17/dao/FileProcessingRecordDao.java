/*
 * Room access to file-processing records: plain inserts, and a read of every row sorted newest
 * first by createTime.
 */
package com.ixrotra.tool17.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;

import java.util.List;

@Dao
public interface FileProcessingRecordDao {
    @Insert
    void insert(FileProcessingRecordEntity entity);

    @Query("SELECT * FROM FileProcessingRecordEntity ORDER BY createTime DESC")
    List<FileProcessingRecordEntity> queryAll();
}
