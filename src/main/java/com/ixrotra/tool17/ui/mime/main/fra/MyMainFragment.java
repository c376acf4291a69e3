/*
 * Builds the "mine" page: a switch that reads and writes the ad manager's personalised-ad setting,
 * and rows that open feedback, about, user agreement and privacy screens. bindEvent routes clicks
 * bound through the layout binding to onClickCallback, which picks the target by view id. onResume
 * reports this page to the ad manager each time it becomes visible.
 */
package com.ixrotra.tool17.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.apkguanli.gylk.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.tool17.common.App;
import com.ixrotra.tool17.databinding.FraMainMyBinding;

/**
 * 我的
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The switch is set from the stored state before its listener is attached, so this initial
        // sync does not write the value back through setPersonalizedState.
        binding.stGxh.setChecked(AdManager.getInstance().getPersonalizedState(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedState(getActivity(),isChecked);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // The method reference lets clicks declared in the layout reach onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports PAGE_MINE on every resume, not only the first.
        AdManager.getInstance().onPageResumed(getActivity(), PageKeys.PAGE_MINE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
                jumpPermissionManagement.jumpPermissionPage();
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
                //关于我们
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
                // app用户协议
            case R.id.ll_mine_tiaokuan:
                // Agreement and privacy both open UserPrivacyOrAgreementActivity and differ by the
                // "type" extra, which holds the name of a PRIVACY enum constant.
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "样例工作室");
                agreementIntent.putExtra("replayAppName", "Apk管理器");
                startActivity(agreementIntent);
                break;
            case R.id.ll_mine_yinsi:
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "样例工作室");
                privacyIntent.putExtra("replayAppName", "Apk管理器");
                // Only the privacy screen also receives the channel and the privacy address held
                // in App.
                privacyIntent.putExtra("channelType", App.channel);
                privacyIntent.putExtra("app_privacy", App.privacyUrl);
                startActivity(privacyIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
