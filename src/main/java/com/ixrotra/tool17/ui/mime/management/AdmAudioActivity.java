/*
 * Lists audio files from MediaStore, newest first, and lets the user delete picked ones. showAudio
 * queries on an io thread, then on the main thread replaces listAda and the adapter's data. The
 * title-right button toggles edit mode by setting every entry's showEdit flag. clickDelete
 * collects the flagged entries, asks for confirmation, then removes each from MediaStore, from
 * disk and from listAda before refreshing the adapter. A plain item tap hands the position to the
 * adapter's setSe and reveals the delete bar.
 */
package com.ixrotra.tool17.ui.mime.management;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.FileUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool17.adapter.AudioListAdapder;
import com.ixrotra.tool17.databinding.ActivityAdmZipBinding;
import com.ixrotra.tool17.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Same screen as AdmZipActivity (its layout and binding), listing MediaStore audio.
public class AdmAudioActivity extends WrapperBaseActivity<ActivityAdmZipBinding, BasePresenter> {
    private List<AudioItemBaseEntity> listAda;
    private AudioListAdapder adapter;
    /**
     * Whether edit mode is on; it drives the title-right text and the delete bar's visibility.
     */
    private boolean isEdit = false;

    private void clickDelete() {
        // Picks entries whose showEdit flag is set; clickEdit sets that flag on all entries at
        // once.
        List<AudioItemBaseEntity> selected = new ArrayList<>();
        for (AudioItemBaseEntity entity : listAda) {
            if (entity.isShowEdit()) {
                selected.add(entity);
            }
        }
        // With nothing picked, a toast is shown and no dialog opens.
        if (selected.isEmpty()) {
            ToastUtils.showShort(getString(R.string.vbst_toast_01));
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbst_hint_02), new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                for (AudioItemBaseEntity entity : selected) {
                    // Deletes the MediaStore row matching this exact path first and then the file
                    // itself, so the index does not keep pointing at a removed file.
                    getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DATA + "=?", new String[]{entity.getPath()});
                    FileUtils.delete(entity.getPath());
                    // Removing from listAda while looping over selected, a separate list, avoids a
                    // ConcurrentModificationException.
                    listAda.remove(entity);
                }
                // Resets the adapter's se count once the picked entries are gone.
                adapter.setSeCount(0);
                adapter.addAllAndClear(listAda);
                ToastUtils.showShort(getString(R.string.vbst_toast_02));
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void clickEdit() {
        isEdit = !isEdit;
        binding.include.setTitleRight(getString(isEdit ? R.string.vbst_menu_07 : R.string.vbst_menu_02));
        binding.llContent.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        for (AudioItemBaseEntity entity : listAda) {
            entity.setShowEdit(isEdit);
        }
        adapter.notifyDataSetChanged();
        // Entering edit mode sets the se count to the list size, so 12 entries gives 12; leaving
        // edit mode sets it to 0.
        adapter.setSeCount(isEdit ? listAda.size() : 0);
    }

    private void showAudio() {
        showLoadingDialog();
        Observable.<List<AudioItemBaseEntity>>create(emitter -> {
            List<AudioItemBaseEntity> list = new ArrayList<>();
            // Sorted by DATE_MODIFIED descending so the newest audio comes first.
            // Try-with-resources closes the cursor even when a column lookup throws.
            try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    File file = new File(path);
                    AudioItemBaseEntity entity = new AudioItemBaseEntity();
                    entity.setPath(path);
                    // The title comes from the file name on disk, not from MediaStore's title
                    // column.
                    entity.setTitle(VTBStringUtils.toUtf8(file.getName()));
                    entity.setLastModified(file.lastModified());
                    // DURATION is in milliseconds and is stored here as formatted text.
                    entity.setDuration(VTBStringUtils.millisecondsConvertToHMSS(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))));
                    entity.setType(FileUtils.getFileExtension(path).toLowerCase());
                    list.add(entity);
                }
            } catch (Exception e) {
                // A query failure is logged and the entries read so far are still emitted, so the
                // list may be partial but the loading dialog still closes.
                e.printStackTrace();
            }
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            hideLoadingDialog();
            listAda.clear();
            listAda.addAll(list);
            adapter.addAllAndClear(listAda);
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // A tap marks that row through the adapter and shows the delete bar, even outside
                // edit mode.
                adapter.setSe(position);
                binding.llContent.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.app_adm_audio_title));
        binding.include.tvTitleBack.setVisibility(View.GONE);
        binding.include.ivTitleBack.setVisibility(View.VISIBLE);
        binding.include.setTitleRight(getString(R.string.vbst_menu_02));
        binding.llContent.setVisibility(View.GONE);
        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AudioListAdapder(mContext, listAda, R.layout.item_audio);
        binding.recycler.setAdapter(adapter);
        showAudio();
    }

    @Override
    public void onClickCallback(View view) {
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
        setDataBindingLayout(R.layout.activity_adm_zip);
    }
}
