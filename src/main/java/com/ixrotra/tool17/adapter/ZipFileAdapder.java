/*
 * Lists ZipFileEntity rows with a name, a last-modified time, a size formatted by VTBStringUtils
 * and a selection mark from the entry's se flag. setSe flips one entry and keeps seCount in step;
 * callers read it with getSeCount.
 */
package com.ixrotra.tool17.adapter;

import android.content.Context;

import com.apkguanli.gylk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.VTBDateTimeUtil;
import com.ixrotra.tool17.entitys.ZipFileEntity;
import com.ixrotra.tool17.utils.VTBStringUtils;

import java.util.List;

public class ZipFileAdapder extends BaseRecylerAdapter<ZipFileEntity> {


    private int seCount = 0;

    public ZipFileAdapder(Context context, List<ZipFileEntity> datas, int layout) {
        super(context, datas, layout);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, VTBStringUtils.generatorFileSizeStrValue(mDatas.get(position).getSize()));
        // icon_06 is shown when the entry's se flag is true, and icon_01 when it is false.
        if (mDatas.get(position).isSe()) {
            holder.setImageResource(R.id.iv_se, R.mipmap.icon_06);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.icon_01);
        }

    }

    public int getSeCount() {
        return seCount;
    }

    /**
     * There is no edit-mode check, so every call flips the flag. Example: with two selected,
     * turning a third on gives 3. Turning one off at 0 stays 0. The position must be inside
     * mDatas.
     */
    public void setSe(int position) {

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
     * Overwrites the count without changing any flag, so a caller that clears selections another
     * way must reset it too.
     */
    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }
}
