/*
 * Renders transmission-record rows with their name and a Glide image from the record path for
 * bitmap and video records. The play time is shown only for video records.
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
import com.ixrotra.tool17.entitys.TransmissionRecordEntity;

import java.util.List;

public class TransferAdapter extends BaseRecylerAdapter<TransmissionRecordEntity> {

    private Context context;

    public TransferAdapter(Context context, List<TransmissionRecordEntity> datas, int layout) {
        super(context, datas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Every row gets its name. Only bitmap and video records get an image; any other file
        // type shows the placeholder and no play time.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // The file type is compared to exact lowercase strings. A null or unknown type compares
        // false and takes the else branch.
        if ("bitmap".equals(mDatas.get(position).getFileType()) || "video".equals(mDatas.get(position).getFileType())) {
            holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);

            if ("bitmap".equals(mDatas.get(position).getFileType())) {

                holder.getTextView(R.id.tv_play_time).setVisibility(View.GONE);
            } else {
                // The text is made visible again here because a reused row may have hidden it for
                // a bitmap record.
                holder.getTextView(R.id.tv_play_time).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_play_time, mDatas.get(position).getPlayTime());
            }
        } else {
            // A null path is passed instead of the record's path, so records of other types never
            // load their file as an image.
            holder.setImageByUrlHasTag(context, R.id.iv_image, null, options);
            holder.getTextView(R.id.tv_play_time).setVisibility(View.GONE);
        }


    }


}
