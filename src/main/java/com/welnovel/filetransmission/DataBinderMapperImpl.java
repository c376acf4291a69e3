/*
 * Data binding lookup for this module. It turns a layout id plus its root view's tag into the
 * matching binding, maps a tag back to a layout id, and lists the base adapters mapper as a
 * dependency for everything else.
 */
package com.welnovel.filetransmission;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnovel.filetransmission.databinding.VbftActivitySelectFileBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the transfer module's one layout, vbft_activity_select_file, to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_SELECT_FILE = "layout/vbft_activity_select_file_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id returns null, so another mapper can handle it.
        if (layoutId == com.apkguanli.gylk.R.layout.vbft_activity_select_file) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The root's tag must be exactly TAG_SELECT_FILE. A missing tag and a different tag
            // fail with separate exceptions.
            if (TAG_SELECT_FILE.equals(tag)) {
                return new VbftActivitySelectFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vbft_activity_select_file is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of getDataBinder; an unknown tag gives 0.
        return TAG_SELECT_FILE.equals(tag) ? com.apkguanli.gylk.R.layout.vbft_activity_select_file : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Registers the library's base adapters mapper as the only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
