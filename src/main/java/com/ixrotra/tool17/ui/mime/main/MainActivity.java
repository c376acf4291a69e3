/*
 * Hosts the app's four main pages in a ViewPager2 and keeps them in step with four bottom radio
 * buttons. initView builds the fragments and the buttons into two parallel lists, so index i of
 * mFragmentList is the page for radiobuttons.get(i). A checked button moves the pager through
 * onCheckedChangeListener. A page change checks the matching button through the page callback,
 * which detaches the listener first so the two paths do not re-trigger each other. Swiping is
 * disabled, so the buttons are the user's only route between pages.
 */
package com.ixrotra.tool17.ui.mime.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.apkguanli.gylk.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.tool17.databinding.ActivityMainBinding;
import com.ixrotra.tool17.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool17.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool17.ui.mime.main.fra.SpeedFragment;
import com.ixrotra.tool17.ui.mime.main.fra.ThreeMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    private OneMainFragment oneFra;
    private SpeedFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    List<RadioButton> radiobuttons = new ArrayList<>();//使用集合的方式管理这四个底部按钮

    /**
     * Page order here must match the order of radiobuttons and the indices 0 to 3 used in
     * onCheckedChangeListener.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = SpeedFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 4 with four pages keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.setUserInputEnabled(false); //禁止滑动
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position indexes radiobuttons directly, so this relies on both lists holding the
                // four entries in the same order.
                RadioButton radioButton = radiobuttons.get(position);
                //防止多重调用。去除旧的监听
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                //设置新的监听
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        //重新设置监听
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // Hands this activity to the ad manager only after the pages and listeners are in place.
        AdManager.getInstance().onMainActivityCreated(this);
    }

    /**
     * Created as a field initialiser, so it already exists when initView attaches it. Unchecking
     * also fires this listener with false. Only the newly checked button moves the pager; for
     * example, checking rb_three selects page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int id = buttonView.getId();
                switch (id) {
                    case R.id.rb_one: {
                        binding.mainPage.setCurrentItem(0);
                        break;
                    }
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three: {
                        binding.mainPage.setCurrentItem(2);
                        break;
                    }
                    case R.id.rb_my: {
                        binding.mainPage.setCurrentItem(3);
                        break;
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
            // On API 21 and above the content is laid out behind a transparent status bar. On
            // older versions the default status bar stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isNetwork) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void onClickCallback(View view) {

    }
}
