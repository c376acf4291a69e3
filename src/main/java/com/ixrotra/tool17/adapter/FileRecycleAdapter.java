package com.ixrotra.tool17.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.ixrotra.tool17.databinding.ItemFileBinding;
import com.ixrotra.tool17.databinding.ItemFileSimpleBinding;
import com.ixrotra.tool17.utils.DocumentUtils;

import java.io.File;

/**
 * Shows File items in one of two layouts. Every row reports the same view type, so rows already on
 * screen keep their old layout until the adapter is told the data changed.
 */
public class FileRecycleAdapter extends BaseRecyclerAdapter<File> {

    public static final int VIEWTYPE_DEFAULT = 1;
    public static final int VIEWTYPE_SIMPLE = 2;

    /**
     * Starts as VIEWTYPE_DEFAULT and applies to every position alike.
     */
    private int viewType = 1;
    private String searchStr;

    private ItemShareListener<File> onItemShareClickListener;
    private ItemDeleteListener<File> onItemDeleteClickListener;
    private ItemSwipeListener<File> onItemSwipeClickListener;
    private ItemReNameListener<File> onItemReNameClickListener;
    private String[] filterFormat = DocumentUtils.ALL_FORMAT;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public void setOnItemDeleteClickListener(ItemDeleteListener<File> listener) {
        this.onItemDeleteClickListener = listener;
    }

    public void setOnItemReNameClickListener(ItemReNameListener<File> listener) {
        this.onItemReNameClickListener = listener;
    }

    public void setOnItemShareClickListener(ItemShareListener<File> listener) {
        this.onItemShareClickListener = listener;
    }

    public void setOnItemSwipeClickListener(ItemSwipeListener<File> listener) {
        this.onItemSwipeClickListener = listener;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // This file is used only for data binding. The click handlers look up the item again at
        // click time, because the row may have moved since it was bound.
        File file = getItem(position);
        if (holder instanceof FileViewHolder){
            FileViewHolder holder1 = (FileViewHolder) holder;
            holder1.getViewDataBinding().layoutConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A position of -1 means the row has no current position, for example while it
                    // is being removed, so the click is dropped.
                    if (onItemClickListener != null&&holder.getBindingAdapterPosition()!=-1) {
                        // Any exception from the item-click handler is caught and shown as a
                        // damaged-file or bad-format message, so a file that fails to open does
                        // not crash the list.
                        try {
                            onItemClickListener.onItemClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                        }catch (Exception e){
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });
            holder1.getViewDataBinding().ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemShareClickListener != null&&holder.getBindingAdapterPosition()!=-1) {
                        onItemShareClickListener.onItemShareClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            holder1.getViewDataBinding().ivSwipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSwipeClickListener != null&&holder.getBindingAdapterPosition()!=-1) {
                        onItemSwipeClickListener.onItemSwipeClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                    }
                    // The swipe layout is toggled after the listener runs. This happens even when
                    // no swipe listener is set or the position is -1.
                    if (holder1.getViewDataBinding().layoutSwipe.isOpen()){
                        holder1.getViewDataBinding().layoutSwipe.close(true);
                    }else {
                        holder1.getViewDataBinding().layoutSwipe.open(true);
                    }
                }
            });
            holder1.getViewDataBinding().tvRename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemReNameClickListener != null&&holder.getBindingAdapterPosition()!=-1) {
                        onItemReNameClickListener.onItemReNameClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            holder1.getViewDataBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same -1 guard is used here, but the position is read through
                    // getAdapterPosition.
                    if (onItemDeleteClickListener != null&&holder.getAdapterPosition()!=-1) {
                        onItemDeleteClickListener.onItemDeleteClick(v,holder.getAdapterPosition(),getItem(holder.getAdapterPosition()));
                    }
                }
            });
            holder1.getViewDataBinding().setFile(file);
        }else if (holder instanceof FileSimpleViewholder){
            FileSimpleViewholder viewholder = (FileSimpleViewholder) holder;
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null&&holder.getBindingAdapterPosition()!=-1) {
                        try {
                            onItemClickListener.onItemClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                        }catch (Exception e){
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });
            viewholder.getViewDataBinding().setFile(file);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type returns null, which RecyclerView cannot use. Give setViewType only
        // VIEWTYPE_DEFAULT or VIEWTYPE_SIMPLE.
        if (viewType == VIEWTYPE_DEFAULT){
            return new FileViewHolder(ItemFileBinding.inflate(mLayoutInflater,parent,false));
        }else if (viewType == VIEWTYPE_SIMPLE){
            return new FileSimpleViewholder(ItemFileSimpleBinding.inflate(mLayoutInflater,parent,false));
        }
        return null;
    }

    static class FileViewHolder extends BaseViewHolder<ItemFileBinding> {

        public FileViewHolder(ItemFileBinding vb) {
            super(vb);
        }
    }

    static class FileSimpleViewholder extends BaseViewHolder<ItemFileSimpleBinding>{

        public FileSimpleViewholder(ItemFileSimpleBinding vb) {
            super(vb);
        }

    }

    /**
     * The type parameter named File hides java.io.File inside these interfaces. This adapter
     * always passes java.io.File.
     */
    public interface ItemShareListener<File> {
        void onItemShareClick(View view, int position, File file);
    }

    public interface ItemDeleteListener<File> {
        void onItemDeleteClick(View view, int position, File file);
    }

    public interface ItemSwipeListener<File> {
        void onItemSwipeClick(View view, int position, File file);
    }

    public interface ItemReNameListener<File> {
        void onItemReNameClick(View view, int position, File file);
    }
}
