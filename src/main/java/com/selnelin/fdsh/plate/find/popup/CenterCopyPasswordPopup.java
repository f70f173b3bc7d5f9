/*
 * Shows a centered dialog that lists the goods' bottom items, each with a checkbox, and passes the
 * chosen positions to a listener on confirm. The user can pick single items or all of them. The
 * check state lives in three places that must stay in step: each bean's check flag, the
 * checkedItems map and checkedCount. The select-all box and the per-item callback from the adapter
 * both update all three, and confirm only hands the map on.
 */
package com.selnelin.fdsh.plate.find.popup;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupCopyPasswordViewBinding;
import com.selnelin.fdsh.entity.FeaturedGoodsBean;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.find.adapter.CopyUrlOrPasswordAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;

public class CenterCopyPasswordPopup extends CenterPopupView implements CopyUrlOrPasswordAdapter.CheckBoxItemListener {
    private PopupCopyPasswordViewBinding binding;
    private FeaturedGoodsBean goods;
    private CopyUrlOrPasswordAdapter adapter;
    /**
     * Holds the chosen positions, each stored as both key and value. Select-all off clears it, and
     * unchecking an item removes that item's entry.
     */
    private HashMap<Integer, Integer> checkedItems;
    /**
     * Running number of checked items, compared with the list size to decide whether the
     * select-all box shows as checked.
     */
    private int checkedCount = 0;
    private OnPopupClickListener listener;

    public CenterCopyPasswordPopup(@NonNull Context context, FeaturedGoodsBean goods) {
        super(context);
        this.goods = goods;
    }

    public CenterCopyPasswordPopup(@NonNull Context context, FeaturedGoodsBean goods, OnPopupClickListener listener) {
        super(context);
        this.goods = goods;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_copy_password_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupCopyPasswordViewBinding.bind(getPopupImplView());
        checkedItems = new HashMap<>();
        // Starts each showing with nothing checked, so the bean flags agree with the empty map and
        // zero count set up just above.
        for (int i = 0; i < goods.getBottomDataBeanList().size(); i++) {
            goods.getBottomDataBeanList().get(i).setCheck(false);
        }
        if (goods != null && goods.getPlatformType() != null) {
            // Third-party platforms get the copy-link header image and all others get the
            // copy-password one; no image is set when the platform type is null.
            if (GoodsControlHelper.isThirdPartyPlatform(goods.getPlatformType())) {
                binding.topImage.setImageResource(R.drawable.ic_copy_url);
            } else {
                binding.topImage.setImageResource(R.drawable.ic_copy_password);
            }
        }

        adapter = new CopyUrlOrPasswordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.contentSelectRy.setLayoutManager(layoutManager);
        binding.contentSelectRy.setAdapter(adapter);
        adapter.setNewData(goods.getBottomDataBeanList());
        // Registering the popup as the adapter's listener routes every row toggle through
        // onItemCheck.
        adapter.setListener(this);

        binding.selectAllCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null && adapter != null) {
                    checkedCount = goods.getBottomDataBeanList().size();
                    // The checkbox toggles itself before its click listener runs, so isChecked
                    // already reports the new state here.
                    if (binding.selectAllCb.isChecked()) {
                        if (goods.getBottomDataBeanList() != null) {
                            checkedCount = goods.getBottomDataBeanList().size();
                            for (int i = 0; i < goods.getBottomDataBeanList().size(); i++) {
                                goods.getBottomDataBeanList().get(i).setCheck(true);
                                checkedItems.put(i, i);
                            }
                        }
                        // Resetting the data redraws every row so it shows its updated flag.
                        adapter.setNewData(goods.getBottomDataBeanList());
                    } else {
                        checkedCount = 0;
                        checkedItems.clear();
                        if (goods.getBottomDataBeanList() != null) {
                            for (int i = 0; i < goods.getBottomDataBeanList().size(); i++) {
                                goods.getBottomDataBeanList().get(i).setCheck(false);
                            }
                            adapter.setNewData(goods.getBottomDataBeanList());
                        }
                    }
                }
            }
        });

        binding.btnSure.setOnClickListener(this::onCopyClicked);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
    }

    private void onCopyClicked(View view) {
        // At least one position must be chosen; with none, an error toast shows and the popup
        // stays open.
        if (checkedItems.size() > 0) {
            if (listener != null) {
                listener.onPopupConfirm(checkedItems);
            }
            // Dismisses whether or not a listener was supplied.
            dismiss();
        } else {
            ToastUtils.showError("请选择需要复制的商品");
        }
    }

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    public interface OnPopupClickListener {
        void onPopupConfirm(HashMap<Integer, Integer> checkedItems);
    }

    @Override
    public void onItemCheck(int position, boolean isCheck) {
        if (isCheck) {
            checkedItems.put(position, position);
            checkedCount++;
        } else {
            checkedItems.remove(position);
            checkedCount--;
        }
        Log.e("TAG", "onItemCheck: " + checkedCount);
        if (goods != null) {
            goods.getBottomDataBeanList().get(position).setCheck(isCheck);
            if (checkedCount == goods.getBottomDataBeanList().size()) {
                binding.selectAllCb.setChecked(true);
            } else {
                binding.selectAllCb.setChecked(false);
            }
            Log.e("TAG", "onItemCheck:getBottomDataBeanList " + goods.getBottomDataBeanList().size());
        }
    }
}
