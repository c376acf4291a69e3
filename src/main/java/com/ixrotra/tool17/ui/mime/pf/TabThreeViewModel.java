/*
 * Holds the file list's sort code, filter label and extension array as LiveData that
 * AllFileActivity sets and observes to re-filter and relabel its list.
 */
package com.ixrotra.tool17.ui.mime.pf;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class TabThreeViewModel extends AndroidViewModel {

    /**
     * Codes 1 to 6 are passed to FileComparator; AllFileActivity toggles 1/4, 2/5 and 3/6.
     */
    public MutableLiveData<Integer> sortType = new MutableLiveData<>();

    public MutableLiveData<String> filterName = new MutableLiveData<>();

    public MutableLiveData<String[]> filterFormat = new MutableLiveData<>();


    public TabThreeViewModel(@NonNull Application application) {
        super(application);
    }

}
