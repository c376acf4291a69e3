/*
 * Zips the selected paths on a new thread into a timestamped archive inside folder. On success it
 * stores a processing record in the database; either outcome is reported by toast.
 */
package com.ixrotra.tool17.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ZipUtil {
    public static void zipFile(Context context, List<String> paths, String folder) {
        if (paths == null || paths.isEmpty()) {
            ToastUtils.showShort("请选择要压缩的文件");
            return;
        }
        // The application context is kept for the database lookup, so the thread holds no
        // reference to the calling activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            // The name comes from the second-resolution timestamp, in the form zip_ followed by 14
            // digits and ".zip".
            File zip = new File(folder, "zip_" + VTBTimeUtils.getNowDate() + ".zip");
            try {
                // A false return is turned into an exception so both failures share one cleanup
                // path: the partial archive is deleted and no record is written.
                if (!ZipUtils.zipFiles(paths, zip.getPath())) throw new IOException();
            } catch (Exception e) {
                e.printStackTrace();
                zip.delete();
                ToastUtils.showShort("压缩失败");
                return;
            }
            FileProcessingRecordEntity entity = new FileProcessingRecordEntity();
            entity.setType("zip");
            entity.setKind("img");
            entity.setPath(zip.getPath());
            entity.setName(zip.getName());
            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
            DatabaseManager.getInstance(app).getFileProcessingRecordDao().insert(entity);
            ToastUtils.showShort("压缩成功：" + zip.getPath());
        }).start();
    }
}
