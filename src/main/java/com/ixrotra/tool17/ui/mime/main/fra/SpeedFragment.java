/*
 * Runs a network speed test when the start button is pressed, then shows download speed, upload
 * speed and ping delay. A click shows an ad, and when the ad finishes the gauges are reset, the
 * button is disabled and start builds a SpeedManager that reports back to this fragment through
 * the SpeedListener and NetDelayListener callbacks. finishSpeed and result post their view updates
 * through runOnUiThread. The button is enabled again only by finishSpeed or by an error from the
 * start pipeline. The wifiEntity field is shared by both callbacks and is created on demand.
 */
package com.ixrotra.tool17.ui.mime.main.fra;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.apkguanli.gylk.R;
import com.tools.speedlib.SpeedManager;
import com.tools.speedlib.listener.NetDelayListener;
import com.tools.speedlib.listener.SpeedListener;
import com.tools.speedlib.utils.ConverUtil;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool17.databinding.FragmentSpeedBinding;
import com.ixrotra.tool17.entitys.WifiEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SpeedFragment extends BaseFragment<FragmentSpeedBinding, BasePresenter>
        implements SpeedListener, NetDelayListener {

    public static SpeedFragment newInstance() {
        return new SpeedFragment();
    }

    /**
     * Holds the ping delay text set in result; it is null until the first delay result or finish
     * callback creates it.
     */
    private WifiEntity wifiEntity;

    /**
     * Replaced by a new manager on every start, so each test keeps its own settings and listeners.
     */
    private SpeedManager speedManager;

    /**
     * Builds a manager that takes 8 speed samples with a timeout value of 5000 and pings a fixed
     * address, then starts it off the main thread.
     */
    private void start() {

        speedManager = new SpeedManager.Builder()
                .setSpeedListener(this)
                .setNetDelayListener(this)//ping 网络延迟监听
                .setPindCmd("203.0.113.1")//ping ip
                .setSpeedCount(8)
                .setSpeedTimeOut(5000)
                .builder();

        // subscribeOn(Schedulers.io()) runs startSpeed off the main thread. Completion changes
        // nothing on screen; an error lets the button start a new test.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            // Observable.just(1) exists only to run this call on the io scheduler; the emitted 1
            // is never read.
            @Override
            public void accept(Integer n) throws Exception {
                speedManager.startSpeed();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onNext(@NonNull Integer o) {

            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Undoes the disabled state set in onAdFinished, so a failed start does not leave
                // the button stuck.
                binding.start.setEnabled(true);
                binding.start.setText("重新测速");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return com.apkguanli.gylk.R.layout.fragment_speed;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        AdManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.start) {

            // The test starts only from the ad-finished callback, so nothing is measured until
            // showAd calls back.
            AdManager.getInstance().showAd(getActivity(), new AdManager.OnAdFinishedListener() {
                @Override
                public void onAdFinished() {
                    binding.start.setText("正在测速...");
                    binding.start.setEnabled(false);
                    // These starting readings stay on screen until finishSpeed overwrites them
                    // with measured values.
                    binding.circleProgress.setValue(100);
                    binding.sdv.setCurrentValue(80);
                    start();
                }
            });
        }
    }


    @Override
    public void finishSpeed(final long lastDownload, final long lastUpload) {
        // fomartSpeed returns a pair: index 0 is the number as text and index 1 its unit, which is
        // how both are used below.
        final String[] download = ConverUtil.fomartSpeed(lastDownload);
        final String[] upload = ConverUtil.fomartSpeed(lastUpload);

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, download text "12.6" with unit "MB/s" gives d = 12.6. The gauges
                // show 12.6, prDown gets Math.round(12.6) = 13, and downloadUnit reads "12.6MB/s".
                float d = Float.parseFloat(download[0]);
                float u = Float.parseFloat(upload[0]);
                binding.circleProgress.setValue(d);
                binding.sdv.setCurrentValue(d);
                binding.prDown.setProgress(Math.round(d));
                binding.prUpload.setProgress(Math.round(u));
                binding.circleProgress.setUnit(download[1]);
                // Each figure is shown with its unit; circleProgress also shows the download unit.
                binding.downloadUnit.setText(download[0] + download[1]);
                binding.updateUnit.setText(upload[0] + upload[1]);
                binding.start.setEnabled(true);
                binding.start.setText("重新测速");
                if (wifiEntity == null) {
                    wifiEntity = new WifiEntity();
                }
                wifiEntity = null;
            }
        });
    }

    @Override
    public void speeding(long downSpeed, long upSpeed) {
        // Intermediate readings are only logged, so the gauges stay at their starting values until
        // finishSpeed.
        Log.e("--------------", downSpeed + "   " + upSpeed);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the ad manager that the speed page is in front again each time the fragment
        // resumes.
        AdManager.getInstance().onPageResumed(getActivity(), PageKeys.PAGE_SPEED);
    }

    @Override
    public void result(String result) {

        // The delay text is shown as received. wifiEntity stores "0" when the text is null or
        // empty, and the text itself otherwise.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvNetDelay.setText(result);
                if (wifiEntity == null) {
                    wifiEntity = new WifiEntity();
                }
                if (!StringUtils.isEmpty(result)) {
                    wifiEntity.setMs(result);
                } else wifiEntity.setMs("0");
            }
        });

    }
}
