/*
 * Inflates the fra_main_two layout and routes its clicks to onClickCallback, whose switch has no
 * cases, so no click causes any action.
 */
package com.ixrotra.tool17.ui.mime.main.fra;

import android.view.View;

import com.apkguanli.gylk.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool17.databinding.FraMainTwoBinding;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {


    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

}
