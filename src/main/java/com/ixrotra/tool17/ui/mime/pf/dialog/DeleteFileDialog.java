/*
 * A confirmation dialog that deletes one file path through FileUtils.delete and reports the
 * boolean outcome to an optional listener. Callers must call setFile or setFilePath before showing
 * it, because that call inflates the layout, sizes the window and wires the click handler, and
 * onClick relies on the binding it creates.
 */
package com.ixrotra.tool17.ui.mime.pf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixrotra.tool17.databinding.DialogDeleteFileBinding;

import java.io.File;

public class DeleteFileDialog extends Dialog implements View.OnClickListener {

    private DialogDeleteFileBinding binding;
    private OnDeleteListener listener;
    /**
     * Set by setFilePath and read only when the confirm button is pressed, so the deletion targets
     * whatever path was set last.
     */
    private String filePath;

    public DeleteFileDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);

    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public DeleteFileDialog setFile(File file) {
        return setFilePath(file.getPath());
    }

    public DeleteFileDialog setFilePath(String filePath) {
        this.filePath = filePath;
        binding = DialogDeleteFileBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // The window is 80% of the screen width, truncated to an int: a 1080 px wide screen gives
        // 864 px. The height wraps the content.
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
                // The listener gets the result before dismiss runs, and it receives false as well
                // as true, so callers can react to a failed delete.
                boolean success = FileUtils.delete(filePath);
                if (listener != null) {
                    listener.onDeleteResult(success);
                }
                dismiss();
                break;
        }
    }

    public interface OnDeleteListener {
        void onDeleteResult(boolean success);
    }
}
