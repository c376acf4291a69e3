/*
 * Renders processing-record rows. Zip records get a fixed icon, audio records get another, and any
 * other record gets a center-cropped Glide image of its path. Every row shows the record name and
 * hides its play-time text.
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
import com.ixrotra.tool17.entitys.FileProcessingRecordEntity;

import java.util.List;

public class LastAdapter extends BaseRecylerAdapter<FileProcessingRecordEntity> {

    private Context context;

    public LastAdapter(Context context, List<FileProcessingRecordEntity> datas, int layout) {
        super(context, datas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Type is checked before kind, so a record whose type is "zip" gets the zip icon even when
        // its kind is "audio". The literal is the receiver of equals, so a null type or kind just
        // fails the test.
        if ("zip".equals(mDatas.get(position).getType())) {
            holder.setImageResource(R.id.iv_image, R.mipmap.aa_zb17);
        } else if ("audio".equals(mDatas.get(position).getKind())) {
            holder.setImageResource(R.id.iv_image, R.mipmap.aa_zb18);
        } else {
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_image,mDatas.get(position).getPath(),options);
        }

        holder.setText(R.id.tv_name, mDatas.get(position).getName());

        // Hidden on every bind, so no row of this list ever shows a play time.
        holder.getTextView(R.id.tv_play_time).setVisibility(View.GONE);


    }


}
