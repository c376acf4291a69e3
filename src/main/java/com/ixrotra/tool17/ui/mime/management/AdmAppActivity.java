/*
 * Lists user-installed apps, skipping any whose ApplicationInfo carries FLAG_SYSTEM. initView
 * builds the adapter over listAda and then calls showApps. showApps reads the installed
 * applications on an io thread and builds a label, package name and icon bitmap for each. The
 * result arrives on the main thread, where it replaces listAda and the adapter's data. The loading
 * dialog stays up from the start of the scan until that delivery.
 */
package com.ixrotra.tool17.ui.mime.management;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apkguanli.gylk.R;
import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool17.adapter.AppAdmAdapter;
import com.ixrotra.tool17.databinding.ActivityAdmAppBinding;
import com.ixrotra.tool17.entitys.AppInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

// Installed (non-system) apps; a row's more button opens that app's system details page.
public class AdmAppActivity extends WrapperBaseActivity<ActivityAdmAppBinding, BasePresenter> {
    private List<AppInfo> listAda;
    private AppAdmAdapter adapter;

    private void showApps() {
        showLoadingDialog();
        // Loading labels and icons for every app is slow, so the scan runs on Schedulers.io()
        // rather than the main thread.
        Observable.<List<AppInfo>>create(emitter -> {
            PackageManager pm = getPackageManager();
            List<AppInfo> list = new ArrayList<>();
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                AppInfo app = new AppInfo();
                app.label = String.valueOf(info.loadLabel(pm));
                app.package_name = info.packageName;
                // Converted here because AppInfo stores icons as a Bitmap.
                app.icon = ImageUtils.drawable2Bitmap(info.loadIcon(pm));
                list.add(app);
            }
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Runs on the main thread, where the dialog and adapter may be touched.
            hideLoadingDialog();
            listAda.clear();
            listAda.addAll(list);
            adapter.addAllAndClear(listAda);
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.app_adm_app_title));
        binding.include.tvTitleBack.setVisibility(View.GONE);
        binding.include.ivTitleBack.setVisibility(View.VISIBLE);
        // Created before the adapter, which is built over this same list.
        listAda = new ArrayList<>();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AppAdmAdapter(mContext, listAda, R.layout.item_app, (view, position, item) -> {
            // The package: URI selects which app's details page the settings screen opens.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ((AppInfo) item).package_name));
            startActivity(intent);
        });
        binding.recycler.setAdapter(adapter);
        // Called only after the adapter exists, since the result callback writes into it.
        showApps();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_adm_app);
    }
}
