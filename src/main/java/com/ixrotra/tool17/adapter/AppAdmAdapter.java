/*
 * Binds a list of AppInfo entries to rows: each row shows the entry's icon bitmap, label and
 * package name. A tap on the row's iv_more view is passed to the BaseAdapterOnClick given at
 * construction, along with the row's position and its entry.
 */
package com.ixrotra.tool17.adapter;

import android.content.Context;
import android.view.View;

import com.apkguanli.gylk.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.ixrotra.tool17.entitys.AppInfo;

import java.util.List;

public class AppAdmAdapter extends BaseRecylerAdapter<AppInfo> {
    private Context context;
    private BaseAdapterOnClick onClick;

    public AppAdmAdapter(Context context, List<AppInfo> datas, int layout, BaseAdapterOnClick onClick) {
        super(context, datas, layout);
        this.context = context;
        this.onClick = onClick;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_icon,mDatas.get(position).icon);
        holder.setText(R.id.tv_name, mDatas.get(position).label);
        holder.setText(R.id.tv_01, mDatas.get(position).package_name);
        // The listener keeps the position from bind time and reads the entry at click time. If the
        // list changes and this row is not rebound, the click reports that older index and
        // whatever entry now sits there.
        holder.getTextView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });
    }


}
