package com.ixrotra.tool17.adapter;

import android.content.Context;
import android.view.View;

import com.apkguanli.gylk.R;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.bumptech.glide.load.Lil.ILL;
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

        // Order matters here. A zip type takes priority over an audio kind, and only records that
        // are neither load an image from their path. Both checks call equals on the string
        // literal, so a null type or kind goes to the next branch.
        if ("zip".equals(mDatas.get(position).getType())) {
            holder.setImageResource(R.id.iv_image, R.mipmap.aa_zb17);
        } else if ("audio".equals(mDatas.get(position).getKind())) {
            holder.setImageResource(R.id.iv_image, R.mipmap.aa_zb18);
        } else {
            Lu4e281u4e281u4e28I options = new Lu4e281u4e281u4e28I().I1I()
                    .ILL丨Ii(R.drawable.ic_base_error)
                    .I丨iL(R.drawable.ic_base_error)
                    .l丨丨i11(Iu4e28iL.HIGH)
                    .l丨Li1LL(ILL.IL1Iii);
            holder.setImageByUrlHasTag(context, R.id.iv_image,mDatas.get(position).getPath(),options);
        }

        holder.setText(R.id.tv_name, mDatas.get(position).getName());

        // The play-time view is always hidden in this list, whatever the record type.
        holder.getTextView(R.id.tv_play_time).setVisibility(View.GONE);


    }


}
