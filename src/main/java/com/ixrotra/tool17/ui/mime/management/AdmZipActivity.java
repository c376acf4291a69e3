/*
 * Lists archive files found in the device media store and lets the user select and delete them.
 * showZipFiles queries MediaStore on an IO thread, builds one ZipFileEntity per row, then on the
 * main thread refills the shared listAda and passes it to the adapter. listAda is the one list
 * used by the adapter, clickEdit and clickDelete, and each of them changes it before refreshing
 * the adapter. initView must create listAda and the adapter before bindEvent or any click handler
 * runs, since both use them without null checks.
 */
package com.ixrotra.tool17.ui.mime.management;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.FileUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool17.adapter.ZipFileAdapder;
import com.ixrotra.tool17.databinding.ActivityAdmZipBinding;
import com.ixrotra.tool17.entitys.ZipFileEntity;
import com.ixrotra.tool17.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdmZipActivity extends WrapperBaseActivity<ActivityAdmZipBinding, BasePresenter> {
    /**
     * Backing list for the adapter, passed to it at construction; each row's isSe flag marks
     * whether it is selected.
     */
    private List<ZipFileEntity> listAda;
    private ZipFileAdapder adapter;
    /**
     * Toggled by clickEdit; true means every row was marked selected and the action bar is shown.
     */
    private boolean isEdit = false;

    /**
     * Copies the selected rows into a separate list first, so removing them from listAda inside
     * confirm does not shift the indices being looped over. For example, with rows A, B and C
     * where B and C are selected, selected becomes [B, C] and confirming leaves listAda as [A].
     */
    private void clickDelete() {
        List<ZipFileEntity> selected = new ArrayList<>();
        for (int i = 0; i < listAda.size(); i++) {
            if (listAda.get(i).isSe()) {
                selected.add(listAda.get(i));
            }
        }
        if (selected.size() > 0) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbst_hint_02), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    for (int i = 0; i < selected.size(); i++) {
                        File file = new File(selected.get(i).getPath());
                        // The scan broadcast is sent only when the file was really deleted, so the
                        // media store can drop its entry. The row is removed from listAda even
                        // when deletion fails, so it vanishes from the list until the next scan.
                        if (FileUtils.delete(file)) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            sendBroadcast(intent);
                        }
                        listAda.remove(selected.get(i));
                    }
                    // Every selected row has just been removed, so the selection count goes back
                    // to zero before the adapter is refilled.
                    adapter.setSeCount(0);
                    adapter.addAllAndClear(listAda);
                    ToastUtils.showShort(getString(R.string.vbst_toast_02));
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            ToastUtils.showShort(getString(R.string.vbst_toast_01));
        }
    }

    /**
     * Entering edit mode marks every row selected, and leaving it clears every row. The adapter
     * count is set to match: with 5 rows, entering sets all five flags and a count of 5, and
     * leaving sets the count to 0.
     */
    private void clickEdit() {
        isEdit = !isEdit;
        if (isEdit) {
            binding.include.setTitleRight(getString(R.string.vbst_menu_07));
            binding.llContent.setVisibility(View.VISIBLE);
        } else {
            binding.include.setTitleRight(getString(R.string.vbst_menu_02));
            binding.llContent.setVisibility(View.GONE);
        }
        for (int i = 0; i < listAda.size(); i++) {
            listAda.get(i).setSe(isEdit);
        }
        // The flags were changed directly on the entities, so the adapter is told to redraw the
        // rows.
        adapter.notifyDataSetChanged();
        if (isEdit) {
            adapter.setSeCount(listAda.size());
        } else {
            adapter.setSeCount(0);
        }
    }

    private void showZipFiles() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ZipFileEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ZipFileEntity>> emitter) throws Exception {
                List<ZipFileEntity> list = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // The query runs against the external files collection and matches rows by the
                    // extension at the end of the _data path.
                    Uri filesUri = MediaStore.Files.getContentUri("external");
                    cursor = mContext.getContentResolver().query(filesUri, null,
                            "(_data LIKE '%.7z' or _data LIKE '%.zip'" +
                                    " or _data LIKE '%.rar'" +
                                    " or _data LIKE '%.apz'" +
                                    " or _data LIKE '%.ar'" +
                                    " or _data LIKE '%.bz'" +
                                    " or _data LIKE '%.dar'" +
                                    " or _data LIKE '%.cpgz'" +
                                    " or _data LIKE '%.ha'" +
                                    " or _data LIKE '%.hbc'" +
                                    " or _data LIKE '%.hbc2'" +
                                    " or _data LIKE '%.hbe'" +
                                    " or _data LIKE '%.hpk'" +
                                    " or _data LIKE '%.hyp'" +
                                    " or _data LIKE '%.rar4'" +
                                    " or _data LIKE '%.jar'" +
                                    " or _data LIKE '%.cab'" +
                                    " or _data LIKE '%.zipx'" +
                                    " or _data LIKE '%.bzip2')", null, null);
                    // moveToFirst returns false on an empty result. The empty list is still
                    // emitted, which clears whatever the screen showed before.
                    if (cursor != null && cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            // The Audio.Media constants name the common _data, _id and _size
                            // columns, which rows of the files collection also carry.
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                            File file = new File(path);
                            String name = file.getName();
                            ZipFileEntity entity = new ZipFileEntity();
                            // Read from the file on disk, not from the cursor. File.lastModified
                            // gives 0 if the path no longer exists.
                            entity.setLastModified(file.lastModified());
                            entity.setId(id);
                            entity.setPath(path);
                            entity.setName(VTBStringUtils.toUtf8(name));
                            entity.setSize(size);
                            // The type is the text after the last dot, so
                            // "/sdcard/Download/app.zip" gives "zip". The selection guarantees
                            // that a dot is present.
                            entity.setType(path.substring(path.lastIndexOf(".") + 1));
                            list.add(entity);
                            cursor.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A single list is emitted per scan, and the consumer below handles it on the main
                // thread.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ZipFileEntity>>() {
                    @Override
                    public void accept(List<ZipFileEntity> list) throws Exception {
                        // listAda is refilled in place rather than replaced, so the reference the
                        // adapter was built with stays valid.
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // A tap hands the position to the adapter and shows the action bar, even outside
                // edit mode.
                adapter.setSe(position);
                binding.llContent.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        // Sets up the title bar in its non-edit state, which is the state clickEdit expects when
        // it first flips isEdit to true.
        binding.include.setTitleStr(getString(R.string.vbst_title_04));
        binding.include.tvTitleBack.setVisibility(View.GONE);
        binding.include.ivTitleBack.setVisibility(View.VISIBLE);
        binding.include.setTitleRight(getString(R.string.vbst_menu_02));
        binding.llContent.setVisibility(View.GONE);
        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager. VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading( 10));
        adapter = new ZipFileAdapder(mContext, listAda, R.layout.item_zip);
        binding.recycler.setAdapter(adapter);
        // The scan starts only after the adapter exists, because the result callback writes to it.
        showZipFiles();
        AdManager.getInstance().onActivityCreated(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Routes clicks from the data-bound layout by view id: the right title text toggles edit
        // mode, the back icon closes the screen and the delete icon starts deletion.
        int id = view.getId();
        if (id == R.id.tv_title_right) {
            clickEdit();
        } else if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_delete) {
            clickDelete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound after super.onCreate, using the same resource whose views the
        // binding fields above refer to.
        setDataBindingLayout(R.layout.activity_adm_zip);
    }
}
