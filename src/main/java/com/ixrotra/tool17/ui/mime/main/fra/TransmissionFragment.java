/*
 * Lists transfer records for one direction, fixed by the "type" argument, filtered by a file
 * category that three radio buttons select: bitmap, video or phone. Each showList call queries the
 * database on an io thread and delivers the rows on the main thread. There the rows replace the
 * adapter's contents only if their category is still the checked one. Lists reload on the first
 * view, on every resume and whenever a radio button becomes checked.
 */
package com.ixrotra.tool17.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apkguanli.gylk.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool17.adapter.TransferAdapter;
import com.ixrotra.tool17.dao.DatabaseManager;
import com.ixrotra.tool17.databinding.FraTransmissionBinding;
import com.ixrotra.tool17.entitys.TransmissionRecordEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TransmissionFragment extends BaseFragment<FraTransmissionBinding, BasePresenter> {


    /**
     * The direction travels in the fragment arguments under "type"; ThreeMainFragment passes
     * "send" or "receiver".
     */
    public static TransmissionFragment newInstance(String type) {
        TransmissionFragment fragment = new TransmissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String type;


    @Override
    public int onSetLayoutId() {

        // type is read here and used by every showList query, so it has to be set before the first
        // showList call.
        type = getArguments().getString("type");

        return R.layout.fra_transmission;
    }


    /**
     * adapter feeds the recycler from listAda; showList refills both.
     */
    private TransferAdapter adapter, adapter2;
    private List<TransmissionRecordEntity> listAda, listAda2;

    @Override
    public void bindEvent() {
        binding.rb01.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb02.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb03.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        listAda2 = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(20));
        adapter = new TransferAdapter(mContext, listAda, R.layout.item_image_transmission);
        binding.recycler.setAdapter(adapter);
        // Starts with "bitmap", the same value checkedMenuType returns when neither rb02 nor rb03
        // is checked.
        showList("bitmap");
    }

    // Reloads the list of the checked filter.
    @Override
    public void onResume() {
        super.onResume();
        showList(checkedMenuType());
    }

    private String checkedMenuType() {
        // rb02 checked gives "video", rb03 checked gives "phone", and anything else gives
        // "bitmap", the same order as the radio listener below.
        return binding.rb02.isChecked() ? "video" : binding.rb03.isChecked() ? "phone" : "bitmap";
    }

    public void showList(final String menuType) {

        // The query runs on Schedulers.io() and its result is handled on the main thread, where
        // the views are touched.
        Observable.create(new ObservableOnSubscribe<List<TransmissionRecordEntity>>() {
            //emitter 数据发射器
            @Override
            public void subscribe(ObservableEmitter<List<TransmissionRecordEntity>> emitter) throws Exception {
                //onNext()事件发射
                emitter.onNext(DatabaseManager.getInstance(mContext).getTransmissionRecordDao().queryByTypeAndFileType(type, menuType));
                //onComplete()事件完成
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TransmissionRecordEntity>>() {
            @Override
            public void accept(List<TransmissionRecordEntity> models) throws Exception {
                // An older query's result for a filter that is no longer checked is dropped.
                if (!menuType.equals(checkedMenuType())) {
                    return;
                }
                // listAda is cleared and refilled before being handed to addAllAndClear, so the
                // field and the adapter show the same rows.
                listAda.clear();
                listAda.addAll(models);
                adapter.addAllAndClear(listAda);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        }, new Consumer<Throwable>() {
            // Query errors are swallowed, and the list keeps whatever it showed before.
            @Override
            public void accept(Throwable throwable) throws Exception {
                //onError()事件错误
            }
        });
    }


    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Switching buttons also fires an unchecked event for the old button; only the checked
            // event triggers a query, so each switch runs one query.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_01:
                        showList("bitmap");
                        break;
                    case R.id.rb_02:
                        showList("video");
                        break;
                    case R.id.rb_03:
                        showList("phone");
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

}
