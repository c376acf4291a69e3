/*
 * Browses the file system one directory at a time, from a starting folder passed as the
 * "fileStartPath" extra. show lists a directory's non-hidden entries into the adapter and records
 * it as current. Tapping a folder calls show again, tapping a file calls open, and back walks
 * current up toward root before leaving. Rows show a folder's visible child count, or a file's
 * size and date with a thumbnail for media and a type icon otherwise.
 */
package com.ixrotra.tool17.ui.mime.file;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VTBDateTimeUtil;
import com.ixrotra.tool17.databinding.ActivityFileListBinding;
import com.ixrotra.tool17.ui.mime.file.zfile.FileTypeResolver;
import com.ixrotra.tool17.ui.mime.file.zfile.GlideImageListener;
import com.ixrotra.tool17.utils.DocumentUtils;
import com.ixrotra.tool17.utils.ShareUtils;
import com.ixrotra.tool17.utils.VTBStringUtils;
import com.ixrotra.tool17.utils.WordPreviewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// In-app file browser opened by FilePicker: starts at fileStartPath (storage root when empty).
public class FileListActivity extends WrapperBaseActivity<ActivityFileListBinding, BasePresenter> {
    /**
     * Upper-case extensions that get a real thumbnail; the row upper-cases each file's extension,
     * so clip.Mp4 matches MP4.
     */
    private static final String[] THUMB_FORMAT = {"JPG", "JPEG", "PNG", "GIF", "BMP", "WEBP", "MP4", "3GP", "MKV", "AVI", "MOV"};
    private final GlideImageListener imageListener = new GlideImageListener();
    private final FileTypeResolver typeResolver = new FileTypeResolver();
    /**
     * Passed to the adapter as its data list in initView.
     */
    private final List<File> files = new ArrayList<>();
    private BaseRecylerAdapter<File> adapter;
    /**
     * Directory browsing started at; back navigation does not go above it.
     */
    private File root;
    /**
     * Directory now listed; set by show and read by onBackPressed.
     */
    private File current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file_list);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("fileStartPath");
        // TextUtils.isEmpty covers both a missing and an empty extra, so either one falls back to
        // the external storage path.
        root = new File(TextUtils.isEmpty(path) ? IntentHelper.getExternalStoragePath() : path);
        binding.include.tvTitleBack.setVisibility(View.GONE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseRecylerAdapter<File>(mContext, files, R.layout.item_app) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                File file = mDatas.get(position);
                holder.setText(R.id.tv_name, file.getName());
                holder.getTextView(R.id.iv_more).setVisibility(View.GONE);
                ImageView icon = holder.getImageView(R.id.iv_icon);
                if (file.isDirectory()) {
                    // Counts only non-hidden children, as show lists them; listFiles gives null
                    // for an unreadable folder, which shows as 0 items.
                    File[] children = file.listFiles(child -> !child.isHidden());
                    holder.setText(R.id.tv_01, getString(R.string.app_file_items, children == null ? 0 : children.length));
                    icon.setImageResource(R.drawable.ic_file_folder);
                    return;
                }
                holder.setText(R.id.tv_01, VTBStringUtils.generatorFileSizeStrValue(file.length()) + "  " + VTBDateTimeUtil.formatDateTime(file.lastModified()));
                if (ArrayUtils.contains(THUMB_FORMAT, FileUtils.getFileExtension(file).toUpperCase())) {
                    imageListener.loadImage(icon, file);
                } else {
                    typeResolver.getFileType(file.getPath()).loadingFile(file.getPath(), icon);
                }
            }
        };
        binding.recycler.setAdapter(adapter);
        // Lists root only after the adapter exists, because show writes into it.
        show(root);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                File file = (File) item;
                if (file.isDirectory()) {
                    show(file);
                } else {
                    open(file);
                }
            }
        });
    }

    private void show(File dir) {
        current = dir;
        binding.include.setTitleStr(dir.getName());
        binding.tvPath.setText(dir.getPath());
        List<File> list = new ArrayList<>();
        // Null when the directory cannot be read, which leaves the list empty.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File file : children) {
                if (!file.isHidden()) {
                    list.add(file);
                }
            }
        }
        // Folders first, then by name ignoring case: [b.txt, Docs/, a.txt] becomes [Docs/, a.txt,
        // b.txt].
        Collections.sort(list, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        adapter.addAllAndClear(list);
    }

    private void open(File file) {
        String ext = FileUtils.getFileExtension(file).toUpperCase();
        // Document formats other than archives go to the in-app preview; archives and all other
        // types go to the system viewer.
        if (ArrayUtils.contains(DocumentUtils.ALL_FORMAT, ext) && !ArrayUtils.contains(DocumentUtils.ZIP_FORMAT, ext)) {
            WordPreviewUtils.openFileIntent(mContext, file.getPath());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving app open the content URI.
        intent.setDataAndType(ShareUtils.getUri(mContext, file), ShareUtils.getMimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // startActivity throws when no app handles this type, and the toast reports that
            // instead of crashing.
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    @Override
    public void onBackPressed() {
        // Goes up one level unless at root or at the filesystem top. With root /sdcard, back from
        // /sdcard/DCIM/Camera shows /sdcard/DCIM, then /sdcard, and the next back leaves.
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            show(current.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            onBackPressed();
        }
    }
}
