/*
 * Shows audio entries as rows with a title, a last-modified time formatted by VTBDateTimeUtil, a
 * duration, a selection mark and an icon chosen by file type. Selection is stored in each entry's
 * showEdit flag, which setSe toggles. seCount keeps a running count of selected rows, which
 * callers read with getSeCount. setSeCount overwrites that count without touching any flag, so a
 * caller that changes flags another way must also set the count.
 */
package com.ixrotra.tool17.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.apkguanli.gylk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBDateTimeUtil;

import java.util.List;

public class AudioListAdapder extends BaseRecylerAdapter<AudioItemBaseEntity> {
    private Context context;
    private boolean isEdit;

    private int seCount = 0;

    public AudioListAdapder(Context context, List<AudioItemBaseEntity> datas, int layout) {
        super(context, datas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
        // icon_06 is shown when the entry's showEdit flag is true, and icon_05 when it is false.
        if (mDatas.get(position).isShowEdit()) {
            holder.setImageResource(R.id.iv_se, R.mipmap.icon_06);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.icon_05);
        }
        // The switch matches the type string exactly, so case matters: "MP3" falls to the default
        // icon. The type must not be null, since a switch on a null String throws.
        switch (mDatas.get(position).getType()) {
            case "mp3":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_mp3));
                break;
            case "wav":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_wav));
                break;
            case "m4a":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_m4a));
                break;
            case "ogg":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ogg));
                break;
            case "aac":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_aac));
                break;
            default:
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_ftarn));
                break;
        }
    }

    public int getSeCount() {
        return seCount;
    }

    /**
     * Stores the flag and redraws every row with notifyDataSetChanged.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        this.notifyDataSetChanged();

    }

    /**
     * Flips the entry's flag, redraws that row, then moves seCount from the new state. Example:
     * with seCount 2, selecting a row gives 3 and deselecting one gives 1. A deselect at 0 is held
     * at 0 instead of going to -1. The position must be inside mDatas.
     */
    public void setSe(int position) {

        mDatas.get(position).setShowEdit(!mDatas.get(position).isShowEdit());
        notifyItemChanged(position);
        if (mDatas.get(position).isShowEdit()) {
            seCount++;
        } else {
            seCount--;
            if (seCount < 0) {
                seCount = 0;
            }
        }
    }

    /**
     * Overwrites the count as given, with no range check and no change to any entry.
     */
    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }
}
