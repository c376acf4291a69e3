/*
 * Shows two pages of transfer records, one for sent files and one for received files, as
 * TransmissionFragments in a ViewPager2 with styled tabs. There are also buttons that open the
 * file-sending and file-receiving screens. initView builds the tabs and then fills a banner ad
 * container. A tab selection listener restyles each tab's custom TextView. On Android 10 and above
 * the receive button first requires a location provider to be on, then asks for storage and
 * location permissions before opening ReceiverActivity.
 */
package com.ixrotra.tool17.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.apkguanli.gylk.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.tool17.databinding.FraMainThreeBinding;
import com.ixrotra.tool17.ui.mime.transfer.ReceiverActivity;
import com.ixrotra.tool17.ui.mime.transfer.SelectFileActivity;
import com.ixrotra.tool17.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    /**
     * Created once in initTabs and reused on later calls.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private TabLayoutMediator mMediator;


    /**
     * The adapter, the tab listener and setAdapter run only on the first call. Every call clears
     * and re-adds both pages and builds a fresh mediator, so calling it again does not stack
     * listeners or pages.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With only two pages, a limit of 4 keeps both pages loaded while the user swipes
            // between them.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having set a TextView as every tab's
                    // custom view.
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                    tv.setGravity(Gravity.CENTER);
                    tv.setBackgroundResource(R.drawable.shape_bule_r4);
                    // A horizontal padding of 40 pixels on the selected tab, against 0 when
                    // unselected, widens the blue rounded background around the label.
                    tv.setPadding(40, 6, 40, 6);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    tv.setGravity(Gravity.CENTER);
                    tv.setBackground(null);
                    tv.setPadding(0, 6, 0, 6);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        List<String> list = new ArrayList<>();
        list.add("传送文件");
        list.add("接收文件");
        // Page order must match the label list: position 0 is "send" under the first label,
        // position 1 is "receiver" under the second.
        v2Adapter.addFragment(TransmissionFragment.newInstance("send"));
        v2Adapter.addFragment(TransmissionFragment.newInstance("receiver"));
        if (mMediator != null) mMediator.detach();
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position comes from the adapter's page count, so the list must have a label for
                // each added page (two here).
                String tabLabel = list.get(position);
                TextView tv = new TextView(mContext);
                tv.setText(tabLabel);
                tv.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                tv.setGravity(Gravity.CENTER);
                tab.setCustomView(tv);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }


    /**
     * Returns true when either the GPS or the network provider is enabled, and false only when
     * both are off.
     */
    public static final boolean isLocationEnabled(android.content.Context context) {
        //通过LocationManager这个类提供的方法来获取
        LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        //通过GPS设备来定位
        boolean gps = false;
        //通过网络定位
        boolean network = false;
        gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //获取网络定位是否可用
        network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }


    public void openGPS(Context context) {
        Toast.makeText(context, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        // Shows a toast and then opens the system location settings with request code 3000.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 3000);
    }


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        initTabs();
        AdManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSend:

                // Sending opens the file picker directly, with no permission prompt.
                skipAct(SelectFileActivity.class);
                break;


            case R.id.ivReceive:
                // On Android 10 and above, receiving stops here and sends the user to location
                // settings when no provider is on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!isLocationEnabled(mContext)) {
                        openGPS(mContext);
                        return;
                    }

                }

                // After the confirm prompt, storage and fine location permissions are requested.
                // The listener navigates only when result is true; on false it does nothing.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                        this, true, true, "",
                        "当前功能需要使用存储和定位权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result) {
                                    skipAct(ReceiverActivity.class);
                                }

                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                );


                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page under the transfer key to the ad manager on every resume.
        AdManager.getInstance().onPageResumed(getActivity(), PageKeys.PAGE_TRANSFER);
    }
}
