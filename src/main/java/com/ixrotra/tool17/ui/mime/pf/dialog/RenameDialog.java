/*
 * Renames a file inside its own directory, keeping its extension, after checking the new base name
 * the user enters. setFile or setFilePath must be called before the dialog is shown. That call
 * inflates the layout, sizes the window and fills the field with the current name without its
 * extension. On confirm the name is validated, the target path is built and checked for a clash,
 * and only a successful rename reaches the listener. A failed rename shows a toast instead.
 */
package com.ixrotra.tool17.ui.mime.pf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixrotra.tool17.databinding.DialogRenameBinding;

import java.io.File;

public class RenameDialog extends Dialog implements View.OnClickListener {
    private DialogRenameBinding binding;
    private OnRenameListener listener;
    private String filePath;

    public RenameDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);

    }

    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }

    public RenameDialog setFile(File file) {
        return setFilePath(file.getPath());
    }

    public RenameDialog setFilePath(String filePath) {
        this.filePath = filePath;
        binding = DialogRenameBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        final WindowManager.LayoutParams l = getWindow().getAttributes();
        l.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(l);
        binding.setOnCLickListener(this);
        binding.etNewName.setText(FileUtils.getFileNameNoExtension(filePath));
        return this;
    }

    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                Editable name = binding.etNewName.getText();
                if (!FileUtils.isFileExists(filePath)) {
                    binding.tvErrorMessage.setText("原文件不存在！");
                } else if (ObjectUtils.isEmpty(name) || StringUtils.isTrimEmpty(name.toString()) || StringUtils.isSpace(name.toString())) {
                    binding.tvErrorMessage.setText("文件名字不能为空!");
                } else {
                    // Only the base name can be edited, and the original extension is added back.
                    // Example: for /a/b/report.pdf and the input summary, the new name is
                    // summary.pdf and the target is /a/b/summary.pdf.
                    String newFileName = name + "." + FileUtils.getFileExtension(filePath);
                    File newFile = new File(FileUtils.getDirName(filePath), newFileName);
                    // An existing target is an error only when it is a different file. Entering
                    // the unchanged name produces a path equal to filePath, so the rename still
                    // goes ahead.
                    if (FileUtils.isFileExists(newFile) && !StringUtils.equals(newFile.getPath(), filePath)) {
                        binding.tvErrorMessage.setText("文件名已存在！");
                    } else {
                        boolean success = FileUtils.rename(filePath, newFileName);
                        if (success) {
                            if (listener != null) {
                                listener.reNameSucceed(newFile);
                            }
                        } else {
                            ToastUtils.showShort("文件重命名异常");
                        }
                        // The dialog closes whether the rename succeeds or fails. Only the
                        // validation errors above keep it open.
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface OnRenameListener {
        void reNameSucceed(File newFile);
    }
}
