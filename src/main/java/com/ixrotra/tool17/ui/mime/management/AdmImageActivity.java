/*
 * Shows the device's images or videos from MediaStore in a three-column grid, chosen by the "type"
 * intent extra. It also offers an edit mode in which items are ticked and then zipped, moved,
 * copied or deleted. listAda is the one list behind the adapter, and each entry's isSe flag is the
 * selection that every action reads. The adapter's edit flag and selected count are kept in step
 * by selectAll, deselectAll and reset. Moves and copies are also saved as
 * FileProcessingRecordEntity rows through DatabaseManager. bindEvent uses the adapter that
 * initView creates, so initView must run first.
 */
package com.ixrotra.tool17.ui.mime.management;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.FileUtils;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool17.adapter.ImageAdmAdapter;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.databinding.ActivityAdmImageBinding;
import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;
import com.ixrotra.tool17.entitys.ImageEntity;
import com.ixrotra.tool17.utils.VTBStringUtils;
import com.ixrotra.tool17.utils.VTBTimeUtils;
import com.ixrotra.tool17.utils.ZipUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AdmImageActivity extends WrapperBaseActivity<ActivityAdmImageBinding, BasePresenter> {
    /**
     * Holds the rows for the grid and the isSe tick on each of them; every action builds its
     * selection by scanning this list.
     */
    private List<ImageEntity> listAda;
    private ImageAdmAdapter adapter;
    public static final String KEY_COPY = "copy";
    public static final String KEY_ZIP = "zip";
    public static final String KEY_RENAME = "rename";
    public static final String KEY_MOVE = "move";
    public static final String KEY_DELETE = "delete";
    public static final String KEY_IMG = "img";
    /**
     * Item taps change the selection only while this is true; enterEditMode sets it, and
     * cancelEdit and reset clear it.
     */
    private boolean isEdit = false;
    private boolean isAllSelected = true;
    /**
     * Holds "image" or "video" from the intent. Any other value leaves the title unset and makes
     * showImage load an empty list.
     */
    private String type;

    ZFileConfiguration zFileConfiguration;
    /**
     * The tag for every folder picker this screen opens; checkFragmentByTag is called with it
     * before each new picker is shown.
     */
    private final String TAG = ZFileSelectFolderDialog.class.getSimpleName();
    ZFileSelectFolderDialog dialog;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // A tap outside edit mode does nothing, so the grid is only a selection surface here.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (isEdit) {
                    adapter.setSe(position);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Must be read before showImage runs, because the query branch depends on it.
        type = getIntent().getStringExtra("type");
        if ("image".equals(type)) {
            binding.include.setTitleStr(getString(R.string.vbst_title_02));
        } else if ("video".equals(type)) {
            binding.include.setTitleStr(getString(R.string.vbst_title_03));
        }
        binding.include.tvTitleBack.setVisibility(View.GONE);
        binding.include.ivTitleBack.setVisibility(View.VISIBLE);
        binding.include.setTitleRight(getString(R.string.vbst_menu_05));
        binding.llContent.setVisibility(View.GONE);

        listAda = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ImageAdmAdapter(mContext, listAda, R.layout.item_image_adm);
        // The grid starts with no tick boxes; enterEditMode turns them on.
        adapter.setIsEdit(false);
        binding.recycler.setAdapter(adapter);
        showImage();
        AdManager.getInstance().onActivityCreated(this);
    }

    /**
     * Only toggles the bottom action bar (llContent); the header and edit state are left alone.
     */
    public void isOpenSelect(Boolean show) {
        if (show) {
            binding.llContent.setVisibility(View.VISIBLE);
        } else {
            binding.llContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //菜单编辑
            case R.id.tv_title_right:
                clickEdit();
                break;
            // In normal mode the icon back button leaves the screen. In edit mode it is hidden and
            // the text button below cancels the selection instead.
            case R.id.iv_title_back:
                finish();
                break;
            // Taps on the action bar itself, and on ivMore, are absorbed with no action.
            case R.id.ll_content:
                break;
            case R.id.tv_title_back:
                cancelEdit();
                break;
            case R.id.ivZip:
                showZip();
                break;
            case R.id.ivMove:
                showMove();
                break;
            case R.id.ivMore:
                break;
            case R.id.ivDelete:
                showDelete();
                break;
            case R.id.ivCopy:
                showCopy();
                break;
            default:
                break;
        }
    }

    private void clickEdit() {
        // Once in edit mode, the current right label decides the toggle. vbst_menu_02 (set by
        // enterEditMode and deselectAll) selects all, which switches the label to vbst_menu_06.
        // Any other label deselects all, which switches it back. Two taps therefore go from all
        // ticked to none ticked.
        if (isEdit) {
            binding.llContent.setVisibility(View.VISIBLE);
            if (binding.include.getTitleRight().equals(getString(R.string.vbst_menu_02))) {
                selectAll();
            } else {
                deselectAll();
            }
        } else {
            enterEditMode();
        }
        adapter.notifyDataSetChanged();
    }

    private void clickDelete() {
        // The selection is copied first so that entries can be removed from listAda in confirm
        // without changing the list being iterated.
        List<ImageEntity> selected = new ArrayList<>();
        for (ImageEntity imageEntity : listAda) {
            if (imageEntity.isSe()) {
                selected.add(imageEntity);
            }
        }
        if (selected.size() <= 0) {
            ToastUtils.showShort(getString(R.string.vbst_toast_01));
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbst_hint_02), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                for (ImageEntity imageEntity : selected) {
                    if ("image".equals(type)) {
                        // Images go through VTBStringUtils.deleteImage. Videos are deleted from
                        // disk and then announced with a scanner broadcast so MediaStore can
                        // update its record of that path.
                        VTBStringUtils.deleteImage(mContext, imageEntity.getPath());
                    } else if ("video".equals(type)) {
                        File file = new File(imageEntity.getPath());
                        if (FileUtils.delete(file)) {
                            // 通知媒体库刷新
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            sendBroadcast(intent);
                        }
                    }
                    // The entry leaves the grid whether or not the file delete succeeded.
                    listAda.remove(imageEntity);
                }
                // Every ticked item has just been removed, so the selected count returns to zero.
                adapter.setSeCount(0);
                adapter.addAllAndClear(listAda);
                ToastUtils.showShort(getString(R.string.vbst_toast_02));
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showCompressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        builder.setTitle("压缩设置");
        View view = getLayoutInflater().inflate(R.layout.dialog_compress_settings, null);
        builder.setView(view);
        EditText etFileName = view.findViewById(R.id.etFileName);
        RadioGroup rgFormat = view.findViewById(R.id.rgFormat);
        RadioGroup rgEncryption = view.findViewById(R.id.rgEncryption);
        Button btnStartCompress = view.findViewById(R.id.btnStartCompress);
        AlertDialog alertDialog = builder.create();
        btnStartCompress.setOnClickListener(v -> {
            String fileName = etFileName.getText().toString().trim();
            // The name is trimmed first, so a name of only spaces is refused as well.
            if (fileName.isEmpty()) {
                Toast.makeText(this, "请输入压缩后的名称", Toast.LENGTH_SHORT).show();
                return;
            }
            String format;
            // The format only sets the extension. No checked button or any unlisted button falls
            // through to "zip".
            switch (rgFormat.getCheckedRadioButtonId()) {
                case R.id.rb7z:
                    format = "7z";
                    break;
                case R.id.rbJar:
                    format = "jar";
                    break;
                case R.id.rbRar:
                    format = "rar";
                    break;
                case R.id.rbTar:
                    format = "tar";
                    break;
                case R.id.rbZipx:
                    format = "zipx";
                    break;
                default:
                    format = "zip";
                    break;
            }
            compressFiles(fileName, format, rgEncryption.getCheckedRadioButtonId() == R.id.rbEncryption);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    // 加密选项目前未被使用，所有格式都写成 zip 结构
    private void compressFiles(String fileName, String format, boolean encrypt) {
        List<ImageEntity> selected = new ArrayList<>();
        for (ImageEntity imageEntity : listAda) {
            if (imageEntity.isSe()) {
                selected.add(imageEntity);
            }
        }
        if (selected.isEmpty()) {
            Toast.makeText(this, "请选择要压缩的文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is the base folder for "dearxy", then the typed name, then the current date,
        // then the extension. For example, "pics" with format "7z" becomes basePath + "pics" +
        // date + ".7z".
        File zipFile = new File(VtbFileUtil.getBaseFilePath(mContext, "dearxy") + fileName + VTBTimeUtils.getNowDate() + "." + format);
        try {
            ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
            for (ImageEntity imageEntity : selected) {
                File file = new File(imageEntity.getPath());
                FileInputStream inputStream = new FileInputStream(file);
                // Entries take only the file name, so folder structure is flattened. Two selected
                // files with the same name in different folders give a duplicate entry, which
                // ZipOutputStream reports as a ZipException and ends in the failure toast.
                zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at end of file, which ends the copy; each pass writes only the
                // bytes actually read.
                while ((read = inputStream.read(buffer)) >= 0) {
                    zipOutputStream.write(buffer, 0, read);
                }
                inputStream.close();
            }
            zipOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The selection is kept on failure, so the user can retry with the same ticks.
            Toast.makeText(this, "压缩失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "压缩成功", Toast.LENGTH_SHORT).show();
        // Clears the ticks only after a successful archive. The work runs on the calling thread,
        // so a large selection holds the UI until it finishes.
        deselectAll();
    }

    private void cancelEdit() {

        binding.llContent.setVisibility(View.GONE);

        // Must come before the header reset below. deselectAll sets the right label to
        // vbst_menu_02 and turns the adapter's edit flag on, and the next lines overwrite both.
        deselectAll();
        adapter.setIsEdit(false);
        isEdit = false;
        binding.include.tvTitleBack.setVisibility(View.GONE);
        binding.include.ivTitleBack.setVisibility(View.VISIBLE);
        binding.include.setTitleRight(getString(R.string.vbst_menu_05));
        // Clears the "cancel" label that enterEditMode put in the left header slot.
        binding.include.setTitleLeft("");
        adapter.notifyDataSetChanged();
    }

    /**
     * Swaps the icon back button for the text cancel button and shows the action bar. The right
     * label becomes vbst_menu_02, which clickEdit reads as "select all next".
     */
    private void enterEditMode() {
        isEdit = true;
        binding.include.ivTitleBack.setVisibility(View.GONE);
        binding.include.tvTitleBack.setVisibility(View.VISIBLE);
        binding.include.setTitleLeft(getString(R.string.vbst_menu_03));
        binding.include.setTitleRight(getString(R.string.vbst_menu_02));
        binding.llContent.setVisibility(View.VISIBLE);
        adapter.setIsEdit(true);
    }

    private void selectAll() {
        // Edit mode is forced on so the new ticks are visible even if the adapter had been
        // switched off.
        adapter.setIsEdit(true);

        for (ImageEntity imageEntity : listAda) {
            imageEntity.setSe(true);
        }
        // The count equals the list size because every entry has just been ticked.
        adapter.setSeCount(listAda.size());
        binding.include.setTitleRight(getString(R.string.vbst_menu_06));
        adapter.notifyDataSetChanged();
    }

    private void deselectAll() {
        adapter.setIsEdit(true);
        for (ImageEntity imageEntity : listAda) {
            imageEntity.setSe(false);
        }
        adapter.setSeCount(0);
        binding.include.setTitleRight(getString(R.string.vbst_menu_02));
        // Sets isAllSelected back to true every time the selection is cleared.
        isAllSelected = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * The query runs on the io scheduler and the list is swapped in on the main thread. The
     * loading dialog opened here is hidden in that consumer or in the error one.
     */
    private void showImage() {
        this.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                Cursor cursor = null;
                List<ImageEntity> images = new ArrayList<>();
                if ("image".equals(type)) {
                    // Images are limited to four MIME types and sorted by DATE_TAKEN, newest
                    // first. Videos are queried with no filter and no sort order.
                    cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                            MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=?",
                            new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                } else if ("video".equals(type)) {
                    cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

                }
                // A null cursor, including the case of an unknown type, still emits an empty list,
                // so the consumer hides the loading dialog and empties the grid.
                if (cursor == null) {
                    emitter.onNext(images);
                    return;
                }
                // If reading a row throws, the error ends the subscription, which closes the cursor.
                emitter.setCancellable(cursor::close);
                while (cursor.moveToNext()) {
                    // 获取文件的路径
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File parentFile = new File(path).getParentFile();
                    // Rows whose path has no parent folder are skipped rather than shown.
                    if (parentFile == null) {
                        continue;
                    }
                    // The name is the text after the last slash; for example, "/sdcard/DCIM/a.jpg"
                    // gives "a.jpg".
                    String name = path.substring(path.lastIndexOf("/") + 1);
                    System.out.println(name);
                    ImageEntity entity = new ImageEntity();
                    entity.setPath(path);
                    entity.setName(name);
                    entity.setSe(false);
                    images.add(entity);
                }
                cursor.close();
                emitter.onNext(images);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ImageEntity>>() {
            @Override
            public void accept(List<ImageEntity> imageEntities) throws Exception {
                hideLoadingDialog();
                // The list is replaced in place because the adapter was built around this same
                // listAda object.
                listAda.clear();
                listAda.addAll(imageEntities);
                adapter.addAllAndClear(listAda);
            }
        }, new Consumer<Throwable>() {
            // A failed query or row closes the loading dialog and says so.
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadingDialog();
                ToastUtils.showShort("加载失败");
            }
        });
    }

    public void showZip() {
        // A new configuration with box style 0 is built on each call; the picker below is created
        // with only its title.
        zFileConfiguration = new ZFileConfiguration();
        zFileConfiguration.setBoxStyle(0);
        ZFileContent.checkFragmentByTag(mContext, TAG);
        dialog = ZFileSelectFolderDialog.newInstance("压缩");
        dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
            @Override
            public void invoke(String path) {
                // Paths are collected when the folder is chosen, so ticks changed while the picker
                // is open are the ones used.
                List<String> selectedPaths = new ArrayList<>();
                for (ImageEntity imageEntity : listAda) {
                    if (imageEntity.isSe()) {
                        selectedPaths.add(imageEntity.getPath());
                    }
                }
                // Unlike move and copy, zipping does not call reset, so edit mode and the ticks
                // stay as they were.
                ZipUtil.zipFile(mContext, selectedPaths, path);
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    public void showMove() {
        zFileConfiguration = new ZFileConfiguration();
        zFileConfiguration.setBoxStyle(0);
        ZFileContent.checkFragmentByTag(mContext, TAG);
        dialog = ZFileSelectFolderDialog.newInstance("移动");
        dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
            @Override
            public void invoke(String path) {
                for (ImageEntity imageEntity : listAda) {
                    if (imageEntity.isSe()) {
                        // The target is the chosen folder plus "/" plus the item name. For
                        // example, "/sdcard/Pictures" and "a.jpg" give "/sdcard/Pictures/a.jpg".
                        FileUtils.move(imageEntity.getPath(), path + "/" + imageEntity.getName());
                        insert(KEY_MOVE, path + "/" + imageEntity.getName(), imageEntity.getName(), KEY_IMG);
                        // The entry is repointed at its new location, so the grid and later
                        // actions follow the moved file.
                        imageEntity.setPath(path + "/" + imageEntity.getName());
                    }
                }
                adapter.addAllAndClear(listAda);
                reset();
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * This follows the same flow as move, but the original file stays where it is, and so does
     * the grid item: later actions in this screen act on the original file.
     */
    public void showCopy() {
        zFileConfiguration = new ZFileConfiguration();
        zFileConfiguration.setBoxStyle(0);
        ZFileContent.checkFragmentByTag(mContext, TAG);
        dialog = ZFileSelectFolderDialog.newInstance("复制");
        dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
            @Override
            public void invoke(String path) {
                for (ImageEntity imageEntity : listAda) {
                    if (imageEntity.isSe()) {
                        FileUtils.copy(imageEntity.getPath(), path + "/" + imageEntity.getName());
                        insert(KEY_COPY, path + "/" + imageEntity.getName(), imageEntity.getName(), KEY_IMG);
                    }
                }
                adapter.addAllAndClear(listAda);
                reset();
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Restores the normal header and hides the action bar. It does not change isEdit, so reset
     * clears that flag separately.
     */
    public void showRes() {
        adapter.setIsEdit(false);
        binding.include.tvTitleBack.setVisibility(View.GONE);
        binding.include.ivTitleBack.setVisibility(View.VISIBLE);
        binding.include.setTitleRight(getString(R.string.vbst_menu_05));
        binding.llContent.setVisibility(View.GONE);
    }

    public void showDelete() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "删除", "是否删除文件", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Every ticked entry is deleted through VTBStringUtils.deleteImage, for videos as
                // well as images.
                for (ImageEntity imageEntity : listAda) {
                    if (imageEntity.isSe()) {
                        VTBStringUtils.deleteImage(mContext, imageEntity.getPath());
                    }
                }
                // The grid is rebuilt by a new MediaStore query rather than by removing entries.
                // That query finishes later on the io scheduler, after reset has already cleared
                // the ticks on the old entries.
                showImage();
                reset();
                adapter.setSeCount(0);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * This is the shared ending of move and copy, and also of delete. It clears the ticks, hides
     * the action bar, restores the back icon and the vbst_menu_05 label, leaves edit mode, and
     * shows the success toast.
     */
    private void reset() {
        deselectAll();
        isEdit = false;
        showRes();
        isOpenSelect(false);
        adapter.setIsEdit(false);
        adapter.notifyDataSetChanged();
        ToastUtils.showShort("操作成功");
    }

    /**
     * Records one move or copy. The name argument is replaced below by the last part of newPath,
     * which matches it for both callers. kind is KEY_IMG from both callers, even when the screen
     * lists videos.
     */
    private void insert(String recordType, String newPath, String name, String kind) {
        VtbLogUtil.e("-------------------------", "保存到数据库");
        FileProcessingRecordEntity record = new FileProcessingRecordEntity();
        record.setType(recordType);
        record.setPath(newPath);
        record.setName(name);
        record.setKind(kind);
        record.setCreateTime(VTBTimeUtils.currentDateParserLong());
        record.setName(new File(newPath).getName());
        // The insert runs on the calling thread, which for move and copy is the folder picker's
        // callback.
        DatabaseManager.getInstance(mContext).getFileProcessingRecordDao().insert(record);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the base class activity_adm_image as this screen's data-binding layout, after the
        // base onCreate has run.
        setDataBindingLayout(R.layout.activity_adm_image);
    }


}
