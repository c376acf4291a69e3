// Replacement for the com.killua.ui adapter library: a holder keeping the row's binding.
package com.killua.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getViewDataBinding() {
        return binding;
    }

    // RecyclerView 1.1.0 has no getBindingAdapterPosition; one adapter, so the adapter position.
    public int getBindingAdapterPosition() {
        return getAdapterPosition();
    }
}
