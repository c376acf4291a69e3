/*
 * Builds the home page: a storage summary with a used-space bar, a row of management shortcuts,
 * and a list of file-processing records read from the local database. Every shortcut except app
 * management first asks for storage permissions through XXPermissionManager. It opens its screen
 * from the listener only when the request reports success. initView fills the storage figures and
 * sets up the list once. onResume reloads the records through showList on every return to the
 * page, refilling listAda, the list handed to LastAdapter, on the main thread.
 */
package com.ixrotra.tool17.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.kathline.library.content.ZFileConfiguration;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool17.adapter.LastAdapter;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.databinding.FraMainOneBinding;
import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;
import com.ixrotra.tool17.ui.mime.file.IntentHelper;
import com.ixrotra.tool17.ui.mime.management.AdmAppActivity;
import com.ixrotra.tool17.ui.mime.management.AdmAudioActivity;
import com.ixrotra.tool17.ui.mime.management.AdmImageActivity;
import com.ixrotra.tool17.ui.mime.management.AdmZipActivity;
import com.ixrotra.tool17.ui.mime.pf.AllFileActivity;
import com.ixrotra.tool17.utils.VTBStringUtils;
import com.zy.devicelibrary.UtilsApp;
import com.zy.devicelibrary.data.HardwareData;
import com.zy.devicelibrary.data.StorageData;
import com.zy.devicelibrary.utils.StorageQueryUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Snapshot of storage sizes taken once in initView; it is not refreshed on resume.
     */
    StorageData storageData;

    /**
     * Backing list for the adapter; showList replaces its contents rather than the reference.
     */
    private List<FileProcessingRecordEntity> listAda;
    LastAdapter adapter;
    HardwareData data;


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // Initialises the device library with the application before StorageQueryUtil is queried
        // below.
        UtilsApp.init(getActivity().getApplication());
        data = new HardwareData();
        listAda = new ArrayList<>();
        storageData = StorageQueryUtil.queryWithStorageManager(new StorageData());
        // Usable space is formatted with one decimal and the total with none, giving a label of
        // the form usable/total.
        String storageText = ConvertUtils.byte2FitMemorySize(storageData.internal_storage_usable, 1) + "/" + ConvertUtils.byte2FitMemorySize(storageData.memory_card_size, 0);
        binding.tvStorageSpace.setText(storageText);
        // Casting usable to float before the multiply keeps the fraction until the final cast
        // truncates. With 30 GB usable of 120 GB, 30*100/120 = 25, so 75 is shown as used.
        int usedPercent = (int) (100 - (float) storageData.internal_storage_usable * 100 / storageData.memory_card_size);
        binding.progressBar.setProgress(usedPercent);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(20));
        // The adapter starts on the empty listAda; rows arrive when showList completes.
        adapter = new LastAdapter(mContext, listAda, R.layout.item_image_transmission);
        binding.recycler.setAdapter(adapter);
        // Places an ad into container5 once, when the view is set up.
        AdManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Video and photo share startImage and differ only by the type string. Audio, files, zip
        // and the storage browser all wait for a granted permission before navigating.
        switch (view.getId()) {
            case R.id.tvVideoManagement: {
                startImage("video");
                break;

            }
            case R.id.tvAudioManagement: {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                        true, "", "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean state) {
                                if (state) {
                                    skipAct(AdmAudioActivity.class);
                                }
                            }
                        }, (Manifest.permission.READ_EXTERNAL_STORAGE), (Manifest.permission.WRITE_EXTERNAL_STORAGE));
                break;
            }
            case R.id.tvPhotoManagement: {
                // 图片管理
                startImage("image");
                break;
            }
            case R.id.tvFileManagement: {
                // 文件管理
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true, "是否打开所有文件访问权限", "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面",
                     true,VTBStringUtils.getPersmissionsPrompt(mContext),new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean state) {
                                if (state) {
                                    skipAct(AllFileActivity.class);
                                    // Applies the custom enter and exit animations to this
                                    // transition only.
                                    getActivity().overridePendingTransition(R.anim.act_anim_in,R.anim.act_anim_out);
                                }
                            }
                        }, (Manifest.permission.MANAGE_EXTERNAL_STORAGE));
                break;
            }
                // zip管理
            case R.id.tvZipPackage: {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this
                        , true, true, "是否打开所有文件访问权限", "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面",
                        true,VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean state) {
                                if (state) {
                                    skipAct(AdmZipActivity.class);
                                }
                            }
                        }, (Manifest.permission.MANAGE_EXTERNAL_STORAGE));
                break;
            }
            case R.id.tvAppManagement: {
                // Opens without any permission request.
                skipAct(AdmAppActivity.class);
                break;

            }
            case R.id.tvStorageAll: {
                openStorageBrowser();
                break;
            }
            default:
                break;
        }
    }


    // 简单跳转打开全部界面

    /**
     * 开启全部存储空间页面
     */
    private void openStorageBrowser() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean state) {
                        if (state) {
                            // Configures the file picker with SAF turned off and a too-long-name
                            // message from resources, then opens it through IntentHelper.
                            ZFileConfiguration configuration = new ZFileConfiguration.Build()
                                    .boxStyle(2)
                                    .sortordBy(4096)
                                    .maxLength(29)
                                    .maxLengthStr(getString(R.string.maxLenth))
                                    .useSAF(false).build();
                            IntentHelper.getFilePicker().setConfiguration(configuration).open(mContext);
                        }
                    }
                }, (Manifest.permission.READ_EXTERNAL_STORAGE), (Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * 图片跳转
     */
    private void startImage(final String type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean state) {
                        if (state) {
                            Bundle bundle = new Bundle();
                            // The "type" extra tells AdmImageActivity whether it was opened for
                            // "video" or "image".
                            bundle.putString("type", type);
                            skipAct(AdmImageActivity.class, bundle);
                        }
                    }
                }, (Manifest.permission.READ_EXTERNAL_STORAGE), (Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets records added on other screens appear when the user
        // returns.
        showList();
        AdManager.getInstance().onPageResumed(getActivity(), PageKeys.PAGE_HOME);
    }

    public void showList() {
        // The query runs on an io thread and emits the whole table once, then completes. The
        // result is handled on the main thread because it touches the views.
        Observable.create(new ObservableOnSubscribe<List<FileProcessingRecordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<FileProcessingRecordEntity>> emitter) throws Exception {//回调
                List<FileProcessingRecordEntity> fileProcessingRecordEntities = DatabaseManager.getInstance(mContext).getFileProcessingRecordDao().queryAll();
                emitter.onNext(fileProcessingRecordEntities);
                emitter.onComplete();//回调的结束
            }
        }).subscribeOn(Schedulers.io())//指定回调允许子线程，有的时候需要子线程进行一些网络请求，耗时请求，读写
                .observeOn(AndroidSchedulers.mainThread())//在主线程中接收
                .subscribe(new Consumer<List<FileProcessingRecordEntity>>() {
                    //指定订阅时执行的操作，设置刷页面的数据
                    @Override
                    public void accept(List<FileProcessingRecordEntity> list) throws Exception {
                        // listAda is cleared and refilled so the same list object stays shared,
                        // then passed to addAllAndClear. An empty table leaves the list empty but
                        // still makes the recycler visible.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);
                        binding.recycler.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
