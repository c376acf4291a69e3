/*
 * Builds the transfer dialog from its layout and keeps the title, percent and bar views for the
 * nested Builder to write into. The Builder creates one dialog in its constructor, wires its close
 * button to dismiss, and returns that same instance from create, so setters called after show
 * still change the visible dialog. The two getters read the current title and bar value back.
 */
package com.welnovel.filetransmission.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apkguanli.gylk.R;

/** Transfer dialog: a title, a progress bar with its percent, and a close button. */
public class ProgressDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvPercent;
    private final ProgressBar progressBar;

    /**
     * Views are looked up once, right after setContentView; an id missing from that layout leaves
     * its field null.
     */
    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.vbft_dialog_progress);
        tvTitle = findViewById(R.id.vbft_tv_progress_title);
        tvPercent = findViewById(R.id.vbft_tv_progress_percent);
        progressBar = findViewById(R.id.vbft_progress_bar);
    }

    public CharSequence getTitleText() {
        return tvTitle.getText();
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public static class Builder {
        private final ProgressDialog dialog;

        public Builder(Context context) {
            dialog = new ProgressDialog(context);
            dialog.findViewById(R.id.vbft_btn_progress_close).setOnClickListener(v -> dialog.dismiss());
        }

        public ProgressDialog create() {
            return dialog;
        }

        public Builder setTitle(String title) {
            dialog.tvTitle.setText(title);
            return this;
        }

        public Builder setProgress(int progress) {
            dialog.progressBar.setProgress(progress);
            // The label follows the value as given, e.g. 42 shows "42%"; nothing here clamps it to
            // the bar's range.
            dialog.tvPercent.setText(progress + "%");
            return this;
        }

        // The close button only dismisses; the owner (SelectFileActivity) takes no click.
        public Builder setOnClick(Activity owner) {
            return this;
        }
    }
}
