/*
 * Entry screen that gates the app on the privacy agreement, then plays the launch sequence before
 * opening MainActivity. On first run a PermissionsDialog offers the agreement and privacy pages.
 * Accepting initialises third-party SDKs, asks the presenter to load startup and saves the
 * acceptance, while declining exits the app. On later runs the presenter is asked directly. toMain
 * prepares LaunchManager with the app channel and, once it is prepared, shows it in the container;
 * when that finishes, the main screen opens and this one closes.
 */
package com.ixrotra.tool17.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.apkguanli.gylk.R;
import com.viterbi.basecore.LaunchManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.tool17.common.App;
import com.ixrotra.tool17.databinding.ActivityLauncherBinding;
import com.ixrotra.tool17.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * The saved agreement flag decides whether the dialog is needed, and only onYes sets it.
     */
    private void permissionsCheck() {
        //第一次启动
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            //首次启动，显示隐私政策提示
            showPermissionsDialog();
        } else {
            //加载启动页
            presenter.loadStartup();
        }
    }


    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                //拒绝
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                //用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Sample Company");
                intent.putExtra("replayAppName", "Apk管理器");
                startActivity(intent);
            }

            @Override
            public void onYes() {
                //同意，跳转
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadStartup();
                // Saved after loadStartup, so later launches skip the dialog.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                //隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Sample Company");
                intent.putExtra("replayAppName", "Apk管理器");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // A dialog cannot be shown on the window of a finishing activity, so it is skipped then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        //蒙层，防点击
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The masker consumes touches only while LaunchManager is showing; at other times
                // they pass through.
                if (LaunchManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call loadStartup
        // immediately.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // start runs only from the onPrepared callback, so showing never begins before preparation
        // completes.
        LaunchManager.getInstance().prepare(this, App.channel, new LaunchManager.PrepareCallback() {
            @Override
            public void onPrepared() {
                start();
            }
        });
    }

    private void start() {
        LaunchManager.getInstance().show(this, binding.container,
                new LaunchManager.ShowCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the launcher from the back stack, so Back does not
                        // return to it.
                        finish();
                    }
                });
    }

}
