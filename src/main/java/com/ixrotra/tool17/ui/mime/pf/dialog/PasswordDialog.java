/*
 * Asks for the password of a PDF and checks it by binding the file with PdfFileInfo and reading
 * its password type. As in the other dialogs here, setFile or setFilePath must run before the
 * dialog is shown, since it inflates the layout that onClick reads. The path and password reach
 * the listener, and the dialog closes, only when the check succeeds. Every other outcome keeps the
 * dialog open.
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
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.ixrotra.tool17.databinding.DialogInputpasswordBinding;

import java.io.File;

public class PasswordDialog extends Dialog implements View.OnClickListener {

    private DialogInputpasswordBinding binding;
    private OnPasswordListener listener;
    private String filePath;

    public PasswordDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);

    }

    public void setListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    public PasswordDialog setFile(File file) {
        return setFilePath(file.getPath());
    }

    public PasswordDialog setFilePath(String filePath) {
        this.filePath = filePath;
        binding = DialogInputpasswordBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        final WindowManager.LayoutParams l = getWindow().getAttributes();
        l.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(l);
        binding.setOnCLickListener(this);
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
                Editable password = binding.etNewName.getText();
                // The checks run in order: a missing file is reported first, then empty input. A
                // missing file is therefore reported even when the field is blank. Each failure
                // writes to the error text view and leaves the dialog open.
                if (!FileUtils.isFileExists(filePath)) {
                    binding.tvErrorMessage.setText("原文件不存在！");
                } else if (ObjectUtils.isEmpty(password)) {
                    binding.tvErrorMessage.setText("密码不能为空");
                } else {
                    PdfFileInfo pdfFileInfo = new PdfFileInfo();
                    pdfFileInfo.bindPdf(filePath, password.toString());
                    int code = pdfFileInfo.getPasswordType();
                    pdfFileInfo.close();
                    VtbLogUtil.d(String.valueOf(code));
                    // Code 3 shows an error and keeps the dialog open for another try. Codes 1 and
                    // 2 pass the entered text to the listener. Any other value changes nothing
                    // visible and leaves the dialog open with its previous message.
                    if (code == 3) {
                        binding.tvErrorMessage.setText("密码错误，请重新输入");
                    } else if (code == 1 || code == 2) {
                        if (listener != null) {
                            listener.onPasswordSucceed(filePath, password.toString());
                        }
                        dismiss();
                    }
                }
                break;
            // Unlike the delete and rename dialogs, which ignore clicks from other views, this one
            // throws for any view id it does not handle.
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    public interface OnPasswordListener {
        void onPasswordSucceed(String filePath, String password);
    }
}
