/*
 * Lists document files from the application's shared LiveData file list, keeps only those whose
 * extension is in the chosen format array and whose name contains the search text, and sorts them
 * by a numeric sort code. Observers on application.files and on the view model's filterFormat and
 * sortType, plus every search edit, all rebuild the adapter through filterAdapterDatas. Rescans
 * run in onResume and on pull-to-refresh once read-storage permission is granted, and
 * application.loading drives the refresh spinner. Tapping a row opens, shares or hands off the
 * file, and rename and delete update the adapter and the shared list in place.
 */
package com.ixrotra.tool17.ui.mime.pf;

import permission.request.api.PermissionRequester;
import permission.request.api.PermissionCallbackDefaults;
import permission.request.api.PermissionCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apkguanli.gylk.R;
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool17.adapter.FileRecycleAdapter;
import com.ixrotra.tool17.common.App;
import com.ixrotra.tool17.databinding.ActivityAllFileBinding;
import com.ixrotra.tool17.databinding.PopupwindowFilterBinding;
import com.ixrotra.tool17.databinding.PopupwindowSortBinding;
import com.ixrotra.tool17.ui.mime.pf.dialog.DeleteFileDialog;
import com.ixrotra.tool17.ui.mime.pf.dialog.PasswordDialog;
import com.ixrotra.tool17.ui.mime.pf.dialog.RenameDialog;
import com.ixrotra.tool17.utils.DocumentUtils;
import com.ixrotra.tool17.utils.FileComparator;
import com.ixrotra.tool17.utils.ShareUtils;
import com.ixrotra.tool17.utils.WordPreviewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllFileActivity extends BaseActivity<ActivityAllFileBinding, BasePresenter> implements TextWatcher, BaseRecyclerAdapter.OnItemClickListener<File>, SwipeRefreshLayout.OnRefreshListener, FileRecycleAdapter.ItemShareListener<File>, FileRecycleAdapter.ItemSwipeListener<File>, FileRecycleAdapter.ItemReNameListener<File>, FileRecycleAdapter.ItemDeleteListener<File> {
    private ViewModelProvider viewModelProvider;
    private TabThreeViewModel tabThreeViewModel;
    private App application;
    private FileRecycleAdapter fileRecycleAdapter;
    private PopupWindow sortPopupWindow;
    private PopupWindow filterPopupWindow;
    private PasswordDialog inputPasswordDialog;
    private RenameDialog reNameDialog;
    private DeleteFileDialog deleteFileDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_file);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans each time the screen comes back to the foreground, so files added or removed
        // elsewhere appear. application is only assigned in initView, so initView must have run
        // before this.
        application.findFilesByExtension(DocumentUtils.ALL_FORMAT);
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("文件管理");
        binding.include6.ivTitleRight.setVisibility(View.GONE);
        // The provider is created only once; later calls reuse it, so the same activity-scoped
        // TabThreeViewModel is returned.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        tabThreeViewModel = viewModelProvider.get(TabThreeViewModel.class);
        binding.etSearch.addTextChangedListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvFiles.setLayoutManager(linearLayoutManager);
        // 7 dp and 17 dp are converted to pixels here and passed to the item decoration as its
        // padding values.
        int hor = ConvertUtils.dp2px(7);
        int ver = ConvertUtils.dp2px(17);
        binding.rvFiles.addItemDecoration(new ItemPaddingDecoration(hor, hor, ver, ver));
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_click);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setViewType(FileRecycleAdapter.VIEWTYPE_DEFAULT);
        fileRecycleAdapter.setOnItemClickListener(this);
        fileRecycleAdapter.setOnItemShareClickListener(this);
        fileRecycleAdapter.setOnItemSwipeClickListener(this);
        fileRecycleAdapter.setOnItemReNameClickListener(this);
        fileRecycleAdapter.setOnItemDeleteClickListener(this);
        binding.rvFiles.setAdapter(fileRecycleAdapter);

        // The observers below read application and fileRecycleAdapter, so both are set before any
        // observer is registered.
        application = (App) mContext.getApplication();
        // Any new scan result re-runs filtering with the current format, sort and search text.
        application.files.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                filterAdapterDatas();
            }
        });

        // The refresh spinner follows the scan state, so it stops on its own when a scan that was
        // started from onRefresh or onResume finishes.
        application.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        tabThreeViewModel.filterFormat.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] filterFormat) {
                filterAdapterDatas();
            }
        });

        // The filter name only changes the label. The actual filtering follows filterFormat, which
        // is always set together with it.
        tabThreeViewModel.filterName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String filterName) {
                binding.tvFilter.setText(filterName);
            }
        });

        tabThreeViewModel.sortType.observe(this, new Observer<Integer>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onChanged(Integer sortType) {
                filterAdapterDatas();
            }
        });

        // Initial state is every format, the all-documents label and sort code 1, which is the
        // code the date entry in onClickSortBack toggles from.
        tabThreeViewModel.filterFormat.setValue(DocumentUtils.ALL_FORMAT);
        tabThreeViewModel.filterName.setValue("所有文档");
        tabThreeViewModel.sortType.setValue(1);

        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Routes taps from the title back arrow, the filter label and the sort label.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_filter:
                showFilterPopupWindow();
                break;
            case R.id.tv_sord:
                showSortPopupWindow();
                break;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    // Picking the active sort again switches to its reversed order (1<->4, 2<->5, 3<->6)
    public void onClickSortBack(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_sortByname:
                // getValue is unboxed in these comparisons, so sortType must already hold a value;
                // initView sets it to 1. Picking a different entry always selects that entry's
                // base code first. For example, with code 2 active, tapping size gives 3.
                if (tabThreeViewModel.sortType.getValue() == 2) {
                    tabThreeViewModel.sortType.setValue(5);
                } else {
                    tabThreeViewModel.sortType.setValue(2);
                }
                break;
            case R.id.tv_sortBysize:
                if (tabThreeViewModel.sortType.getValue() == 3) {
                    tabThreeViewModel.sortType.setValue(6);
                } else {
                    tabThreeViewModel.sortType.setValue(3);
                }
                break;
            case R.id.tv_sortBydate:
                if (tabThreeViewModel.sortType.getValue() == 1) {
                    tabThreeViewModel.sortType.setValue(4);
                } else {
                    tabThreeViewModel.sortType.setValue(1);
                }
                break;
        }
        // The popup closes after any tap it forwards, even when the id matches no case.
        sortPopupWindow.dismiss();
    }

    /**
     * Each entry sets both the extension array and its display name. The array change re-filters
     * through its observer, and the name change relabels tvFilter.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClickFilterBack(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_allFormat:
                tabThreeViewModel.filterFormat.setValue(DocumentUtils.ALL_FORMAT);
                tabThreeViewModel.filterName.setValue(StringUtils.getString(R.string.filter_all_document));
                break;
            case R.id.tv_WordFormat:
                tabThreeViewModel.filterFormat.setValue(DocumentUtils.WORD_FORMAT);
                tabThreeViewModel.filterName.setValue(StringUtils.getString(R.string.filter_word_document));
                break;
            case R.id.tv_excelFormat:
                tabThreeViewModel.filterFormat.setValue(DocumentUtils.EXCEL_FORMAT);
                tabThreeViewModel.filterName.setValue(StringUtils.getString(R.string.filter_excel_document));
                break;
            case R.id.tv_PPTFormat:
                tabThreeViewModel.filterFormat.setValue(DocumentUtils.POWERPOINT_FORMAT);
                tabThreeViewModel.filterName.setValue(StringUtils.getString(R.string.filter_ppt_document));
                break;
            case R.id.tv_PDFFormat:
                tabThreeViewModel.filterFormat.setValue(DocumentUtils.PDF_FORMAT);
                tabThreeViewModel.filterName.setValue(StringUtils.getString(R.string.filter_pdf_document));
                break;
            case R.id.tv_txtFormat:
                tabThreeViewModel.filterFormat.setValue(DocumentUtils.TXT_FORMAT);
                tabThreeViewModel.filterName.setValue(StringUtils.getString(R.string.filter_txt_document));
                break;
            case R.id.tv_zipFormat:
                tabThreeViewModel.filterFormat.setValue(DocumentUtils.ZIP_FORMAT);
                tabThreeViewModel.filterName.setValue(StringUtils.getString(R.string.filter_zip_document));
                break;
        }
        filterPopupWindow.dismiss();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Each edit filters again from the full shared list, not from the last result, so deleting
     * characters widens the results again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        filterAdapterDatas();
    }

    /**
     * The popup is inflated once and reused. The transparent background drawable together with
     * outside-touchable lets a tap outside dismiss it.
     */
    private void showSortPopupWindow() {
        if (ObjectUtils.isEmpty(sortPopupWindow)) {
            PopupwindowSortBinding popupwindowSortBinding = PopupwindowSortBinding.inflate(getLayoutInflater());
            sortPopupWindow = new PopupWindow(popupwindowSortBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            sortPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.setOutsideTouchable(true);
            popupwindowSortBinding.setOnClickListener(this::onClickSortBack);
        }
        // Anchored directly below the sort label, with no offset.
        sortPopupWindow.showAsDropDown(binding.tvSord, 0, 0);
    }

    /**
     * Built once and reused, like the sort popup, and anchored below the filter label.
     */
    private void showFilterPopupWindow() {
        if (ObjectUtils.isEmpty(filterPopupWindow)) {
            PopupwindowFilterBinding popupwindowFilterBinding = PopupwindowFilterBinding.inflate(getLayoutInflater());
            filterPopupWindow = new PopupWindow(popupwindowFilterBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            filterPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            filterPopupWindow.setFocusable(true);
            filterPopupWindow.setOutsideTouchable(true);
            popupwindowFilterBinding.setOnClickListener(this::onClickFilterBack);
        }
        filterPopupWindow.showAsDropDown(binding.tvFilter, 0, 0);
    }

    /**
     * Merges the shared file list, the chosen formats, the sort code and the search box into the
     * adapter contents. Extensions are uppercased before the lookup, so "Report.pdf" is checked as
     * "PDF" against the array. Names are compared with both sides uppercased, so searching "rep"
     * matches it. The name includes the extension, so searching "pdf" matches every file whose
     * name contains those letters.
     */
    private void filterAdapterDatas() {
        List<File> files = application.files.getValue();
        String[] filterFormat = tabThreeViewModel.filterFormat.getValue();
        Integer sort = tabThreeViewModel.sortType.getValue();
        Editable searchText = binding.etSearch.getText();
        // If nothing has been scanned yet, this returns without changing the adapter or the
        // empty-state warning.
        if (files == null) {
            return;
        }
        // A null or empty format array falls back to ALL_FORMAT instead of filtering everything
        // out.
        if (ObjectUtils.isEmpty(filterFormat)) {
            filterFormat = DocumentUtils.ALL_FORMAT;
        }
        List<File> items = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            if (ArrayUtils.contains(filterFormat, FileUtils.getFileExtension(file).toUpperCase())) {
                if (ObjectUtils.isNotEmpty(searchText)) {
                    if (FileUtils.getFileName(file).toUpperCase().contains(searchText.toString().toUpperCase())) {
                        items.add(file);
                    }
                } else {
                    items.add(file);
                }
            }
        }
        // With no sort code set, items keep the order of the shared list.
        if (ObjectUtils.isNotEmpty(sort)) {
            Collections.sort(items, new FileComparator(sort));
        }
        // The filtered, sorted list goes to the adapter. The warning is shown whenever nothing
        // passes, including when the scan found no files at all.
        fileRecycleAdapter.addAllAndClear(items);
        if (items.size() > 0) {
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks first that the file still exists on disk, then chooses how to open it from its
     * uppercased extension.
     */
    @Override
    public void onItemClick(View view, int itemPosition, File item) {
        ClickUtils.applyPressedViewAlpha(view);
        if (!FileUtils.isFileExists(item)) {
            // The row is dropped from both the adapter and the shared list. Removing from the list
            // held by LiveData does not notify its observers, so no re-filter follows.
            fileRecycleAdapter.reMoveItem(itemPosition);
            application.files.getValue().remove(item);
            ToastUtils.showShort("文档不存在");
            return;
        }
        // For PDFs, PdfFileInfo reads only whether an open password is set and is closed before
        // any dialog or preview starts.
        if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT,FileUtils.getFileExtension(item).toUpperCase())){
            PdfFileInfo info = new PdfFileInfo();
            info.bindPdf(item.getPath());
            boolean hasOpenPassword = info.hasOpenPassword();
            info.close();
            if (hasOpenPassword){
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new PasswordDialog(mContext);
                }
                // The listener is set on every tap, so the reused dialog always reports back for
                // the current file.
                inputPasswordDialog.setListener(new PasswordDialog.OnPasswordListener() {
                    @Override
                    public void onPasswordSucceed(String path, String password) {
                        DocumentPreviewActivity.goDocumentPreviewActivity(mContext, path, password);
                    }
                });
                inputPasswordDialog.setFile(item).show();
            }else {
                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, item.getPath(), null);
            }
        }else if (ArrayUtils.contains(DocumentUtils.ZIP_FORMAT,FileUtils.getFileExtension(item).toUpperCase())){
            startActivity(ShareUtils.getShareFileIntent(item));
        }else {
            // Any other extension goes to WordPreviewUtils.openFileIntent with the file path.
            WordPreviewUtils.openFileIntent(mContext, item.getPath());
        }
    }

    /**
     * Pull-to-refresh rescans only after read-storage permission is granted. On a grant the
     * spinner stops through the loading observer. On a denial no scan runs, so the spinner is
     * stopped here directly.
     */
    @Override
    public void onRefresh() {
        PermissionRequester.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        application.findFilesByExtension(DocumentUtils.ALL_FORMAT);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The library's default denial handling runs before the spinner is stopped
                        // and the toast is shown.
                        PermissionCallbackDefaults.onDenied(this, permissions, never);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showLong("存储权限已拒绝,请前往设置页面开启APP存储权限");
                    }
                });

    }

    @Override
    public void onItemShareClick(View view, int itemPosition, File item) {
        startActivity(ShareUtils.getShareFileIntent(item));
    }

    @Override
    public void onItemSwipeClick(View view, int itemPosition, File item) {
    }

    /**
     * The dialog is reused, but its listener is replaced on each tap, so the captured position and
     * file belong to the row that was tapped.
     */
    @Override
    public void onItemReNameClick(View view, int itemPosition, File item) {
        if (reNameDialog == null) {
            reNameDialog = new RenameDialog(mContext);
        }
        reNameDialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void reNameSucceed(File newFile) {
                fileRecycleAdapter.changeItem(itemPosition, newFile);
                List<File> files = application.files.getValue();
                // The renamed file takes the old file's slot in the shared list, so ordering stays
                // the same without a rescan.
                files.set(files.indexOf(item), newFile);
            }
        });
        reNameDialog.setFile(item).show();
    }

    /**
     * A failed delete leaves the adapter and the shared list unchanged and only shows a toast.
     */
    @Override
    public void onItemDeleteClick(View view, int itemPosition, File item) {
        if (deleteFileDialog == null) {
            deleteFileDialog = new DeleteFileDialog(mContext);
        }
        deleteFileDialog.setListener(new DeleteFileDialog.OnDeleteListener() {
            @Override
            public void onDeleteResult(boolean isDeleted) {
                if (isDeleted) {
                    fileRecycleAdapter.reMoveItem(itemPosition);
                    // The file is removed from the shared list in place, without setValue, so the
                    // observers do not re-run filtering.
                    application.files.getValue().remove(item);
                } else {
                    ToastUtils.showShort("删除文件异常!");
                }
            }
        });
        deleteFileDialog.setFile(item).show();
    }
}
