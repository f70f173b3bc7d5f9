/*
 * Shows a paged, pull-to-refresh list of shipping addresses, lets the user pick one, and returns
 * the pick to the caller as an activity result. initViews wires the views, a MultiTypeAdapter over
 * the shared items list, and the view model, then starts a refresh. onRefresh and onLoadMore both
 * send their results through the shared observer to handleAddressResult, which replaces or appends
 * addresses and moves pageCursor forward. Each non-empty replace or append leaves exactly one
 * ShippingAddressBottomItem at the end of items. Results from AddAddressActivity either remove an
 * entry in place or start a new refresh.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Address;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.ShippingAddressBottomItem;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.check_in.adapter.ShippingAddressBottomItemViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.ShippingAddressViewBinder;
import com.selnelin.fdsh.plate.check_in.vm.ShippingAddressViewModel;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.ShippingAddressDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址（用于选择）
 */
public class ShippingAddressActivity extends BaseActivity
        implements OnRefreshLoadMoreListener, ShippingAddressBottomItemViewBinder.OnBottomItemClickListener, ShippingAddressViewBinder.OnItemClickListener {

    private static final String TAG8 = "ShippingAddressActivity";
    /**
     * 结果代码：已选择地址
     */
    public static final int RESULT_SELECTED = 15688;
    /**
     * Result code for closing with no address chosen. The intent sent with it carries no extras.
     */
    public static final int RESULT_EMPTY = 15689;
    /**
     * Intent extra holding the id of an address to preselect. A page entry matches when its
     * getId() equals this value.
     */
    public static final String EXTRA_ADDRESS_ID = "data_address_id";

    /**
     * <br> view widget
     */
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * <br> multi type list
     */
    private MultiTypeAdapter adapter;
    /**
     * The activity keeps mutating this list after handing it to the adapter, so every change below
     * is followed by the matching notify call.
     */
    private ArrayList<Object> items;

    /**
     * <br> address binder
     */
    private ShippingAddressViewBinder addressBinder;

    /**
     * <br> view model
     */
    private ShippingAddressViewModel viewModel;

    /**
     * <br> data pagination cursor
     */
    private String pageCursor = "-1";

    /**
     * <br> selected address & preselected address id
     */
    private Address selectedAddress;
    /**
     * Non-null only when the caller passed EXTRA_ADDRESS_ID. While set, replace and append move
     * selectedAddress and the binder highlight to the entry whose id matches.
     */
    private String selectedAddressId;

    /**
     * @param savedInstanceState 缓存
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);

        // Bound before any data loads, so pressing confirm while nothing is selected returns
        // RESULT_EMPTY.
        bindClickListeners();

        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is missing. replaceAddresses then keeps its default, the
            // first address of the page.
            selectedAddressId = intent.getStringExtra(EXTRA_ADDRESS_ID);
        }

        // ViewModel
        viewModel = ViewModelProviders.of(this).get(ShippingAddressViewModel.class);

        CustomRefreshHeader rh = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(rh);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);
        // This activity receives both the refresh and the load-more callbacks, and each one
        // fetches a page.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new MultiTypeAdapter();
        // Kept in a field so replaceAddresses and appendAddresses can set its selected position.
        addressBinder = new ShippingAddressViewBinder(this);
        adapter.register(Address.class, addressBinder);
        adapter.register(ShippingAddressBottomItem.class, new ShippingAddressBottomItemViewBinder(this));
        items = new ArrayList<>();
        adapter.setItems(items);

        // A vertical linear list. ShippingAddressDecoration adds the spacing between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ShippingAddressDecoration(this));
        recyclerView.setAdapter(adapter);

        // 刷新
        refreshLayout.autoRefresh();
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    /**
     * Sets RESULT_EMPTY only when nothing is selected. With a selection it just finishes, so the
     * caller gets any result set earlier, or RESULT_CANCELED if none was set.
     */
    private void onBackClick(View view) {
        if (selectedAddress == null) {
            setResult(RESULT_EMPTY, new Intent());
        }
        finish();
    }

    /**
     * A selected address goes back in the "data" extra with RESULT_SELECTED. Otherwise the result
     * is RESULT_EMPTY. Either way the screen closes.
     */
    private void onConfirmClick(View view) {
        if (selectedAddress != null) {
            Intent intent = new Intent();
            intent.putExtra("data", selectedAddress);
            setResult(RESULT_SELECTED, intent);
        } else {
            setResult(RESULT_EMPTY, new Intent());
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    //region EVENT CALLBACK

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Always restarts from cursor "-1" with load type 3. The returned LiveData is observed
        // with the shared observer, so handleAddressResult handles its emissions.
        viewModel.loadAddressList("-1", 3)
                .observe(this, observer);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from pageCursor, the minId of the last successful page, using load type 4.
        viewModel.loadAddressList(pageCursor, 4)
                .observe(this, observer);
    }

    @Override
    public void onAddressSelected(Address address) {
        // Only records the pick. The result intent is built later, in onConfirmClick.
        ShippingAddressActivity.this.selectedAddress = address;
    }

    @Override
    public void onAddClick() {
        // Opens the editor in "add" mode. onActivityResult branches on the result code only, never
        // on this request code.
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("type", "add");
        startActivityForResult(intent, 1211);
    }

    @Override
    public void onAddressEdit(Address address) {
        // Opens the editor in "edit" mode with the address passed under the "data_address" extra.
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("data_address", address);
        intent.putExtra("type", "edit");
        startActivityForResult(intent, 1212);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the editor sent back no intent, so every branch below can read data.
        if (data == null) {
            return;
        }
        // Read before branching. Only the REQUEST_DELETE branch uses it, matching on id.
        Address address = (Address) data.getSerializableExtra("data_address");
        // Removes each Address whose id equals the returned one and notifies the removed position.
        if (resultCode == AddAddressActivity.REQUEST_DELETE) {
            // 删除: 列表中移除该条
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof Address) {
                    Address current = (Address) item;
                    if (address.getId().equals(current.getId())) {
                        items.remove(item);
                        adapter.notifyItemRemoved(i);
                    }
                }
            }
            // 若已无地址项，则清空选中项
            boolean isLess = true;
            // The bottom item stays in the list. The selection is cleared when no Address
            // entries remain or when the selected address was the one removed.
            for (int j = 0; j < items.size(); j++) {
                Object entry = items.get(j);
                if (entry instanceof Address) {
                    isLess = false;
                }
            }
            if (isLess || (selectedAddress != null && address.getId().equals(selectedAddress.getId()))) {
                this.selectedAddress = null;
            }

        } else if (resultCode == AddAddressActivity.REQUEST_ADD) {
            // 回到顶部并刷新全部数据
            recyclerView.scrollToPosition(0);
            // Adding or editing reloads from the first page instead of patching the list in place,
            // so replaceAddresses recomputes the selection.
            refreshLayout.autoRefresh();
        } else if (resultCode == AddAddressActivity.REQUEST_EDIT) {
            // 回到顶部并刷新全部数据
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // Same result rule as onBackClick. It calls finish() directly instead of the superclass
        // method.
        if (selectedAddress == null) {
            setResult(RESULT_EMPTY, new Intent());
        }
        finish();
    }

    //endregion

    //region Observer Callback

    private Observer<Status<BaseList<Address>>> observer = this::handleAddressResult;

    /**
     * Status 0 carries a BaseList response, status 1 carries an error message, and any other
     * status is ignored. In the null-content and error cases, loadType 3 ends the header animation
     * and any other value ends the footer.
     */
    private void handleAddressResult(Status<BaseList<Address>> status) {
        switch (status.status) {
            case 0:
                // 刷新：header
                // 加载：footer
                BaseList<Address> content = status.content;
                // A missing body only stops the spinner. The list and pageCursor stay as they
                // were.
                if (content == null) {
                    if (status.loadType == 3) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    break;
                }
                // 刷新数据
                // -----------------------------------------------------------------------------
                if (status.loadType == 3) {
                    refreshLayout.finishRefresh();
                    // On code 200 the page's minId becomes the cursor for the next load-more. For
                    // example, minId 57 sets pageCursor to "57".
                    if (content.code == 200) {
                        pageCursor = String.valueOf(content.minId);
                        replaceAddresses(content.data);
                    } else {
                        refreshLayout.finishRefresh();
                        // Falls back to a fixed refresh-failed message when the server sent no
                        // msg.
                        ToastUtils.showError(content.msg != null ? content.msg : "刷新失败");
                    }
                }
                // 加载分页数据
                // -----------------------------------------------------------------------------
                else if (status.loadType == 4) {
                    refreshLayout.finishLoadMore();
                    if (content.code == 200) {
                        pageCursor = String.valueOf(content.minId);
                        appendAddresses(content.data);
                    } else {
                        refreshLayout.finishLoadMore();
                        ToastUtils.showError(content.msg != null ? content.msg : "刷新失败");
                    }
                }
                break;
            case 1:
                if (status.loadType == 3) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // Shows status.message exactly as the view model supplied it.
                ToastUtils.showError(status.message);
                break;
            default:
                // nothing to-do
        }
    }

    /**
     * 追加
     */
    private void appendAddresses(List<Address> data) {
        // A null or empty page changes nothing, not even the bottom item.
        if (data != null && data.size() > 0) {
            int startIndex = items.size();

            // Removes the trailing bottom item so new addresses go before it. The list is empty
            // only when no refresh has succeeded yet.
            if (startIndex > 0) {
                items.remove(startIndex - 1);
                adapter.notifyItemRemoved(startIndex - 1);
            }

            // 选中项刷新数据项
            if (selectedAddressId != null) {
                for (int i = 0; i < data.size(); i++) {
                    Address address = data.get(i);
                    if (selectedAddressId.equals(address.getId())) {
                        // Position after the existing addresses. Example: 3 existing and a match
                        // at i = 1 gives position 4. The binder's highlight and
                        // selectedAddress both move to this address.
                        addressBinder.setSelectedPosition(items.size() + i);
                        selectedAddress = address;
                    }
                }
            }
            items.addAll(data);
            // 加载到底部补位
            items.add(new ShippingAddressBottomItem());
            int newSize = items.size();
            // The inserted range starts where the removed bottom item was and covers the new
            // addresses plus a new bottom item. Example: 3 addresses plus the bottom item give 4
            // items. Removing the bottom leaves 3, adding 2 addresses and a bottom makes 6, so the
            // insert starts at 6-2-1 = 3 with a count of 3.
            adapter.notifyItemRangeInserted(newSize - data.size() - 1, data.size() + 1);
        }
    }

    /**
     * 替换并默认选中数据
     */
    private void replaceAddresses(List<Address> data) {
        // A null page leaves the list and the selection untouched.
        if (data == null) {
            return;
        }
        if (data.size() > 0) {
            // Defaults the selection to the first address. A match on selectedAddressId below
            // overrides it.
            selectedAddress = data.get(0);
            items.clear();
            items.addAll(data);
            items.add(new ShippingAddressBottomItem());
            // 选中项刷新数据项
            if (selectedAddressId != null) {
                for (int i = 0; i < data.size(); i++) {
                    Address address = data.get(i);
                    if (selectedAddressId.equals(address.getId())) {
                        // The list was cleared first, so the index in data is also the adapter
                        // position.
                        addressBinder.setSelectedPosition(i);
                        selectedAddress = address;
                    }
                }
            }
            // The whole list was replaced, so a full change notification is used instead of range
            // calls.
            adapter.notifyDataSetChanged();
        } else {
            selectedAddress = null;
            items.clear();
            // An empty page still shows the add row and clears the selection.
            items.add(new ShippingAddressBottomItem());
            adapter.notifyDataSetChanged();
        }
    }

    //endregion
}
