/*
 * Hosts two child fragments in one container and swaps between them on local broadcasts. initViews
 * gets the view model and registers a receiver for ACTION_SWITCH. onLazyLoad starts loading
 * categories, and a successful response with data builds both a normal and an "all" fragment from
 * the same list but adds only the normal one. The receiver then hides one fragment and shows the
 * other according to the page extra, adding the all fragment on its first use. onDestroy removes
 * the receiver.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.plate.home.vm.SuperCategoryViewModel;

import com.selnelin.fdsh.common.ToastUtils;

public class SuperCategoryFragment extends BaseFragment {
    private static final String TAG = SuperCategoryFragment.class.getSimpleName();

    /**
     * Intent extra naming the page the sender is on, either "normal" or "all"; any other value is
     * ignored.
     */
    public static final String PAGE = "page";

    public static final String ACTION_SWITCH = "com.selnelin.fdsh.plate.home.fragment.ACTION_SWITCH";
    private LocalBroadcastManager mLocalBroadcastManager;

    @BindView(R.id.container)
    public FrameLayout mFrameLayout;

    private SuperCategoryViewModel mViewModel;

    /**
     * True until the all fragment has been added to the container; later switches only show it
     * again.
     */
    private boolean isFirstAdd = true;
    private SuperCategoryNormalFragment mNormalFragment;

    private SuperCategoryAllFragment mAllFragment;

    // Switches between the normal page and the "all" page
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            if (ACTION_SWITCH.equals(intent.getAction())) {
                String page = intent.getStringExtra(PAGE);
                if ("normal".equals(page)) {
                    // hide normal, show all

                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_below_in, R.anim.slide_below_out);

                    // Hiding and showing go in separate transactions, so each one gets its own
                    // slide animation pair.
                    transaction.hide(mNormalFragment)
                            .commit();


                    if (isFirstAdd) {
                        // add all
                        isFirstAdd = false;

                        transaction = getChildFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_above_in, R.anim.slide_above_out);
                        transaction
                                .add(R.id.container, mAllFragment)
                                .commit();
                    } else {

                        transaction = getChildFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_above_in, R.anim.slide_above_out);
                        transaction
                                .show(mAllFragment)
                                .commit();
                    }


                } else if ("all".equals(page)) {
                    // hide all, show normal

                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_above_in, R.anim.slide_above_out);

                    transaction.hide(mAllFragment).commit();

                    transaction = getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_below_in, R.anim.slide_below_out);

                    transaction.show(mNormalFragment)
                            .commit();

                }
            }

        }
    };

    @Override
    public void initViews(LayoutInflater inflater, View itemView, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(SuperCategoryViewModel.class);

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter filter = new IntentFilter(ACTION_SWITCH);
        // Unregistering first keeps a single registration even if initViews runs more than once
        // with the same receiver.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so the shared manager stops delivering switch
        // broadcasts to this fragment.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    public void onLazyLoad() {
        // Observing with this fragment as owner ties delivery of each status to the fragment's
        // lifecycle.
        mViewModel.loadSuperCategories().observe(this, mObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_category;
    }

    private Observer<Status<BaseList<SuperCategory>>> mObserver = status -> {
        handleStatus(status);
    };

    private void handleStatus(Status<BaseList<SuperCategory>> status) {
        // Only status 0 and 1 are handled; any other value leaves the screen unchanged.
        switch (status.status) {
            case 0: // success

                BaseList<SuperCategory> bean = status.content;

                if (bean == null) {
                    return;
                }

                // A code of 200 with a null or empty list only shows a message and builds no
                // fragments.
                if (bean.code == 200) {
                    if (bean.data == null || bean.data.size() <= 0) {
                        ToastUtils.showInfo("数据有误");
                    }else{
                        // Both fragments get the same list. Only the normal one is added now, and
                        // the all one waits for the first switch broadcast.
                        mNormalFragment = SuperCategoryNormalFragment.newInstance(bean.data);
                        mAllFragment = SuperCategoryAllFragment.newInstance(bean.data);

                        getChildFragmentManager().beginTransaction().add(R.id.container, mNormalFragment).commit();
                    }
                } else {
                    // Any code other than 200 shows the message carried in the response.
                    ToastUtils.showInfo(bean.msg);
                }

                break;
            case 1: // failure
                ToastUtils.showInfo("数据请求失败");
                break;
        }
    }
}
