/*
 * Shows ImageEntity pictures loaded by Glide from each entry's path. In edit mode each row shows a
 * selection mark from the entry's se flag. Outside edit mode the mark is hidden and setSe does
 * nothing. seCount tracks how many entries are selected: selectAll sets it in bulk and setSe
 * changes it one at a time.
 */
package com.ixrotra.tool17.adapter;

import android.content.Context;
import android.view.View;

import com.apkguanli.gylk.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool17.entitys.ImageEntity;

import java.util.List;

public class ImageAdmAdapter extends BaseRecylerAdapter<ImageEntity> {
    private Context context;
    private boolean isEdit;
    private int seCount = 0;

    public ImageAdmAdapter(Context context, List<ImageEntity> datas, int layout) {
        super(context, datas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The options are rebuilt on every bind. The same error drawable serves as the placeholder
        // while loading and as the fallback when a load fails, and results are cached on disk.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);
        // The mark's visibility is set in both branches, so a reused row never keeps the state of
        // the entry it showed before.
        if (isEdit) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
            if (mDatas.get(position).isSe()) {
                holder.setImageResource(R.id.iv_se, R.mipmap.icon_02);
            } else {
                holder.setImageResource(R.id.iv_se, R.mipmap.icon_01);
            }
        } else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
    }

    public int getSeCount() {
        return seCount;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        this.notifyDataSetChanged();

    }

    /**
     * Sets every entry's flag, then sets seCount directly to the list size or to 0. For example,
     * 12 entries give 12, so the count matches the flags after the call. It works in and out of
     * edit mode.
     */
    public void selectAll(boolean isAll) {
        for (ImageEntity entity : mDatas) {
            entity.setSe(isAll);
        }
        if (isAll) {
            seCount = mDatas.size();
        } else {
            seCount = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing outside edit mode, so neither the flag nor the count changes there. Otherwise
     * it flips the flag, redraws the row and moves seCount by one. Example: 3 selected becomes 4
     * on select and 2 on deselect, and a deselect at 0 stays 0.
     */
    public void setSe(int position) {
        if (!isEdit)
            return;
        mDatas.get(position).setSe(!mDatas.get(position).isSe());
        notifyItemChanged(position);
        if (mDatas.get(position).isSe()) {
            seCount++;
        } else {
            seCount--;
            if (seCount < 0) {
                seCount = 0;
            }
        }
    }

    /**
     * Overwrites the count without changing any entry's flag.
     */
    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }
}
