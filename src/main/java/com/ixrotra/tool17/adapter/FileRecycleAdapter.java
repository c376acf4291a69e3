/*
 * Lists File objects in one of two row layouts chosen by an adapter-wide viewType. The full row
 * has open, share, swipe, rename and delete controls; the simple row only opens.
 * onCreateViewHolder builds the matching data-binding holder. onBindViewHolder gives the File to
 * the binding and wires click listeners. Each listener looks up the row's current position at
 * click time and passes view, position and item to whichever listener the caller registered.
 * Listeners are optional, and a click whose listener is unset does nothing, except that the swipe
 * control still toggles.
 */
package com.ixrotra.tool17.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.ixrotra.tool17.databinding.ItemFileBinding;
import com.ixrotra.tool17.databinding.ItemFileSimpleBinding;
import com.ixrotra.tool17.utils.DocumentUtils;

import java.io.File;

public class FileRecycleAdapter extends BaseRecyclerAdapter<File> {

    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder. 1 gives the
     * full ItemFileBinding row and 2 gives the ItemFileSimpleBinding row.
     */
    public static final int VIEWTYPE_DEFAULT = 1;
    public static final int VIEWTYPE_SIMPLE = 2;

    /**
     * One type is used for the whole list, so every row has the same layout.
     */
    private int viewType = VIEWTYPE_DEFAULT;
    private String searchStr;

    private ItemShareListener<File> onItemShareClickListener;
    private ItemDeleteListener<File> onItemDeleteClickListener;
    private ItemSwipeListener<File> onItemSwipeClickListener;
    private ItemReNameListener<File> onItemReNameClickListener;
    private String[] filterFormat = DocumentUtils.ALL_FORMAT;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the same type for every position, whatever the position is.
     */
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

    /**
     * Only stores the value and makes no notify call. The caller must refresh the list for rows
     * already on screen to switch layout.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The item is read once here for the binding. The click handlers below re-read the item at
        // click time from the holder's current position, so a click after the list shifts acts on
        // the row's present item.
        File file = getItem(position);
        if (holder instanceof FileViewHolder){
            FileViewHolder fileHolder = (FileViewHolder) holder;
            // Listeners are set again on every bind, replacing those from an earlier bind of a
            // reused holder.
            fileHolder.getViewDataBinding().layoutConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row has no current position, for example while it
                    // is being removed, so the click is dropped.
                    if (onItemClickListener != null&&holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Any exception thrown by the item-click listener is caught here. A short
                        // toast saying the file is damaged or in a wrong format is shown instead.
                        try {
                            onItemClickListener.onItemClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                        }catch (Exception e){
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });
            fileHolder.getViewDataBinding().ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the row click, exceptions from the share, swipe, rename and delete
                    // listeners are not caught and reach the caller.
                    if (onItemShareClickListener != null&&holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemShareClickListener.onItemShareClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            fileHolder.getViewDataBinding().ivSwipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSwipeClickListener != null&&holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemSwipeClickListener.onItemSwipeClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                    }
                    // The swipe layout is toggled after the listener runs. This happens even when
                    // no swipe listener is set or the position is NO_POSITION.
                    if (fileHolder.getViewDataBinding().layoutSwipe.isOpen()){
                        fileHolder.getViewDataBinding().layoutSwipe.close(true);
                    }else {
                        fileHolder.getViewDataBinding().layoutSwipe.open(true);
                    }
                }
            });
            fileHolder.getViewDataBinding().tvRename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemReNameClickListener != null&&holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemReNameClickListener.onItemReNameClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            fileHolder.getViewDataBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same NO_POSITION guard is used here, but the position is read through
                    // getAdapterPosition.
                    if (onItemDeleteClickListener != null&&holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemDeleteClickListener.onItemDeleteClick(v,holder.getAdapterPosition(),getItem(holder.getAdapterPosition()));
                    }
                }
            });
            // Gives this row's File to the layout binding, which draws the row's contents from it.
            fileHolder.getViewDataBinding().setFile(file);
        }else if (holder instanceof FileSimpleViewholder){
            // The simple row has only a whole-row click. It uses the same position guard and the
            // same toast on failure as the full row.
            FileSimpleViewholder simpleHolder = (FileSimpleViewholder) holder;
            simpleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null&&holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        try {
                            onItemClickListener.onItemClick(v,holder.getBindingAdapterPosition(),getItem(holder.getBindingAdapterPosition()));
                        }catch (Exception e){
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });
            simpleHolder.getViewDataBinding().setFile(file);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the type from getItemViewType to a holder. Each binding is inflated with
        // attachToRoot false, so RecyclerView adds the view to the parent itself.
        if (viewType == VIEWTYPE_DEFAULT){
            return new FileViewHolder(ItemFileBinding.inflate(mLayoutInflater,parent,false));
        }else if (viewType == VIEWTYPE_SIMPLE){
            return new FileSimpleViewholder(ItemFileSimpleBinding.inflate(mLayoutInflater,parent,false));
        }
        return null;
    }

    /**
     * Holder for the full row, typed on ItemFileBinding, the binding whose views onBindViewHolder
     * wires.
     */
    static class FileViewHolder extends BaseViewHolder<ItemFileBinding> {

        public FileViewHolder(ItemFileBinding vb) {
            super(vb);
        }
    }

    /**
     * Holder for the simple row, typed on ItemFileSimpleBinding.
     */
    static class FileSimpleViewholder extends BaseViewHolder<ItemFileSimpleBinding>{

        public FileSimpleViewholder(ItemFileSimpleBinding vb) {
            super(vb);
        }

    }

    /**
     * Each listener interface gets the clicked view, the row's position at click time and the File
     * at that position.
     */
    public interface ItemShareListener<T> {
        void onItemShareClick(View view, int position, T item);
    }

    public interface ItemDeleteListener<T> {
        void onItemDeleteClick(View view, int position, T item);
    }

    public interface ItemSwipeListener<T> {
        void onItemSwipeClick(View view, int position, T item);
    }

    public interface ItemReNameListener<T> {
        void onItemReNameClick(View view, int position, T item);
    }
}
