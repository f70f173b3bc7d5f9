/*
 * Shows the user's orders in a pull-to-refresh list filtered by one of four status tabs, and
 * reacts to results returned from the order detail and payment screens. Each tab click, returned
 * order change or "9000" payment code scrolls to the top and calls autoRefresh, which leads to
 * onRefresh. Reaching the end of the list leads to onLoadMore. Both ask the view model for orders
 * with the current orderStatus and share one observer, which tells them apart by the load type 3
 * or 4 carried in each Status. A refresh replaces the shared orders list, a load-more appends to
 * it, and lastMinId carries the paging cursor between them.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.MyOrder;
import com.selnelin.fdsh.entity.MyOrderEmpty;
import com.selnelin.fdsh.entity.PayOrder;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.check_in.adapter.MyOrderEmptyViewBinder;
import com.selnelin.fdsh.plate.check_in.adapter.MyOrderViewBinder;
import com.selnelin.fdsh.plate.check_in.vm.MyOrderViewModel;
import com.selnelin.fdsh.plate.common.AliPayActivity;
import com.selnelin.fdsh.widget.CustomRefreshHeader;
import com.selnelin.fdsh.widget.ShippingAddressDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for order rows and as the refresh and load-more listener of the
 * SmartRefreshLayout.
 */
public class MyOrderActivity extends BaseActivity implements MyOrderViewBinder.OnClickListener,
	OnRefreshLoadMoreListener {

	private static final String TAG = "MyOrderActivity";

	private MyOrderViewModel viewModel;
	private MultiTypeAdapter adapter;
	/**
	 * Backing list handed to the adapter by reference. It holds MyOrder rows, or a single
	 * MyOrderEmpty placeholder after an empty refresh, which is why it is typed Object.
	 */
	private ArrayList<Object> orders;
	private SmartRefreshLayout refreshLayout;

	private TextView tabFirst, tabSecond, tabThird, tabFourth;
	private RecyclerView recyclerView;

	/**
	 * Status filter sent with every load. The tab handlers set it to "0" through "3", matching the
	 * index they pass to updateTabStyles.
	 */
	private String orderStatus = "0";
	/**
	 * Paging cursor for onLoadMore, taken from the response's minId whenever a page has items. A
	 * refresh always sends "-1", but this field keeps its old value until the next non-empty page
	 * arrives.
	 */
	private String lastMinId = "-1";//获取全部的最小值

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_order;
	}


	@Override
	public void initViews(Bundle savedInstanceState) {
		tabFirst = (TextView) findViewById(R.id.tv_0);
		tabSecond = (TextView) findViewById(R.id.tv_1);
		tabThird = (TextView) findViewById(R.id.tv_2);
		tabFourth = (TextView) findViewById(R.id.tv_3);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
		bindClickListeners();

		viewModel = ViewModelProviders.of(this).get(MyOrderViewModel.class);
		adapter = new MultiTypeAdapter();

		orders = new ArrayList<>();

		// One binder per item class, so the adapter renders whichever of MyOrder or MyOrderEmpty
		// sits in orders.
		adapter.register(MyOrder.class, new MyOrderViewBinder(this));
		adapter.register(MyOrderEmpty.class, new MyOrderEmptyViewBinder());

		adapter.setItems(orders);
		//下拉刷新样式
		CustomRefreshHeader header = new CustomRefreshHeader(this);
		refreshLayout.setRefreshHeader(header);
		refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
		refreshLayout.setOnRefreshLoadMoreListener(this);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(
			new ShippingAddressDecoration(this));
		recyclerView.setAdapter(adapter);
		// Triggers onRefresh for the first page once everything is wired up; tab "0" is loaded
		// this way on entry.
		refreshLayout.autoRefresh();
	}

	public void bindClickListeners() {
		findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
		findViewById(R.id.tv_0).setOnClickListener(this::onTabFirstClick);
		findViewById(R.id.tv_1).setOnClickListener(this::onTabSecondClick);
		findViewById(R.id.tv_2).setOnClickListener(this::onTabThirdClick);
		findViewById(R.id.tv_3).setOnClickListener(this::onTabFourthClick);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checked before the null-data return, so RESULT_ORDER_CHANGED refreshes even when no
		// Intent comes back.
		if (resultCode == OrderDetailActivity.RESULT_ORDER_CHANGED) {
			recyclerView.scrollToPosition(0);
			refreshLayout.autoRefresh();
		}
		if (data == null) {
			return;
		}

		// Only result code 1003 is handled here, reading the "code" and "msg" extras. A "code" of
		// "9000" is the one case that reloads the list; any other value is shown as an error.
		switch (resultCode) {
			//支付结果
			case 1003:
				String resultCode1 = data.getStringExtra("code");
				String resultMsg = data.getStringExtra("msg");
				ToastUtils.showWarning("code：" + resultCode1 + " msg:" + resultMsg);
				if ("9000".equals(resultCode1)) {
					ToastUtils.showWarning("支付成功");
					recyclerView.scrollToPosition(0);
					refreshLayout.autoRefresh();
				} else {
					ToastUtils.showError("支付未完成：" + resultMsg);
				}

				break;

		}
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Sends the stored cursor with load type 4, so the observer appends the page and closes
		// the footer animation.
		viewModel.loadMyOrders(orderStatus, lastMinId, 4).observe(this,
			orderListObserver);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Always restarts from "-1" with load type 3, so the observer replaces the whole list.
		viewModel.loadMyOrders(orderStatus, "-1", 3).observe(this,
			orderListObserver);
	}

	@Override
	public void onOrderClick(MyOrder order) {
		Intent intent = new Intent(this, OrderDetailActivity.class);
		intent.putExtra("data_order_state", order.getOrder_status());
		intent.putExtra("data_order_id", order.getOrder_id());
		intent.putExtra("ID", order.getGoods_id());
		startActivityForResult(intent, 66);
	}

	private void onBackClick(View v) {finish();}

	/**
	 * The four tab handlers follow the same order: restyle, set orderStatus, scroll to top, then
	 * autoRefresh. Setting the status before the refresh makes the reload use the new filter.
	 */
	private void onTabFirstClick(View v) {
		updateTabStyles(0);
		orderStatus = "0";
		recyclerView.scrollToPosition(0);
		refreshLayout.autoRefresh();
	}

	private void onTabSecondClick(View v) {
		updateTabStyles(1);
		orderStatus = "1";
		recyclerView.scrollToPosition(0);
		refreshLayout.autoRefresh();
	}

	private void onTabThirdClick(View v) {
		updateTabStyles(2);
		orderStatus = "2";
		recyclerView.scrollToPosition(0);
		refreshLayout.autoRefresh();
	}

	private void onTabFourthClick(View v) {
		updateTabStyles(3);
		orderStatus = "3";
		recyclerView.scrollToPosition(0);
		refreshLayout.autoRefresh();
	}

	/**
	 * Marks one of the four tabs selected and resets the other three. Any index outside 0..3
	 * changes nothing.
	 */
	private void updateTabStyles(int selectedIndex) {

		switch (selectedIndex) {
			case 0:
				setSelectedTabStyle(tabFirst);
				setUnselectedTabStyle(tabSecond);
				setUnselectedTabStyle(tabThird);
				setUnselectedTabStyle(tabFourth);
				break;
			case 1:
				setSelectedTabStyle(tabSecond);
				setUnselectedTabStyle(tabFirst);
				setUnselectedTabStyle(tabThird);
				setUnselectedTabStyle(tabFourth);
				break;
			case 2:
				setSelectedTabStyle(tabThird);
				setUnselectedTabStyle(tabSecond);
				setUnselectedTabStyle(tabFirst);
				setUnselectedTabStyle(tabFourth);
				break;
			case 3:
				setSelectedTabStyle(tabFourth);
				setUnselectedTabStyle(tabSecond);
				setUnselectedTabStyle(tabThird);
				setUnselectedTabStyle(tabFirst);
				break;
		}

	}

	//未选中样式
	private void setUnselectedTabStyle(TextView tabView) {
		tabView.setTextColor(0xFF666666);
		tabView.setTextSize(14);
		tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	}

	//选中样式
	private void setSelectedTabStyle(TextView tabView) {
		tabView.setTextColor(0xFF000000);
		tabView.setTextSize(16);
		tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
	}

	/**
	 * Used for load-more. It notifies only the inserted range; for example, 10 shown plus 5
	 * received notifies positions 10 to 14. An empty page shows the toast instead, and a null list
	 * does nothing.
	 */
	private void appendOrders(List<MyOrder> list) {
		if (list != null) {
			if (list.size() > 0) {
				int oldSize = orders.size();
				orders.addAll(list);
				int newSize = orders.size();
				adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
			} else {
				ToastUtils.showInfo("就这么多啦");
			}
		}
	}

	/**
	 * Used for refresh. It swaps in the new rows, or a single MyOrderEmpty row when the page is
	 * empty so the empty binder shows. A null list leaves the current rows untouched.
	 */
	private void replaceOrders(List<MyOrder> list) {
		if (list != null) {
			if (list.size() > 0) {
				orders.clear();
				orders.addAll(list);
				adapter.notifyDataSetChanged();
			} else {
				orders.clear();
				orders.add(new MyOrderEmpty());
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Shared by onRefresh and onLoadMore; the load type in each Status decides whether rows are
	 * replaced or appended.
	 */
	private Observer<Status<BaseList<MyOrder>>> orderListObserver = this::handleOrderListResult;
	private Observer<Status<Base<PayOrder>>> payObserver = this::handlePayResult;

	/**
	 * Status 0 carries a response in content and status 1 a message; other values are ignored.
	 * Both handled cases finish the refresh or load-more animation first, so the layout stops
	 * spinning even when the server code is not 200.
	 */
	private void handleOrderListResult(Status<BaseList<MyOrder>> status) {
		switch (status.status) {
			case 0:
				finishRefreshOrLoad(status.loadType);
				BaseList<MyOrder> list = status.content;
				if (list != null) {
					if (list.code == 200) {
						List<MyOrder> items = list.data;
						if (items != null && items.size() > 0) {
							// The cursor only advances on a non-empty page; for example, a page
							// whose minId is 120 makes the next onLoadMore send "120".
							lastMinId = String.valueOf(list.minId);
						}
						if (status.loadType == 3) {
							replaceOrders(items);
						} else {
							appendOrders(items);
						}
					} else {
						ToastUtils.showError(list.msg);
					}
				}
				break;
			case 1:
				finishRefreshOrLoad(status.loadType);
				ToastUtils.showError(status.message);
				break;
		}
	}

	/**
	 * Load type 3 comes only from onRefresh, so every other type is finished as a load-more.
	 */
	private void finishRefreshOrLoad(int loadType) {
		if (loadType == 3) {
			refreshLayout.finishRefresh();
		} else {
			refreshLayout.finishLoadMore();
		}
	}

	/**
	 * Status 2 shows the loading dialog, and statuses 0 and 1 dismiss it. On code 200 with a
	 * non-empty keyword, the keyword is passed to AliPayActivity as "data_order_url". A 200
	 * response without a keyword does nothing visible.
	 */
	private void handlePayResult(Status<Base<PayOrder>> status) {
		switch (status.status) {
			case 0:
				dismissLoading();
				Base<PayOrder> resp = status.content;
				if (resp != null) {
					if (resp.code == 200) {
						PayOrder data = resp.data;
						if (data != null && !TextUtils.isEmpty(data.getKeyword())) {
							Intent intent = new Intent(this, AliPayActivity.class);
							intent.putExtra("data_order_url", data.getKeyword());
							startActivityForResult(intent, 1290);
						}
					} else {
						ToastUtils.showError(resp.msg);
					}
				} else {
					ToastUtils.showError("获取信息失败，请稍后再试。");
				}
				break;
			case 1:
				dismissLoading();
				ToastUtils.showError("请求失败，请稍后再试。");
				break;
			case 2:
				showLoading();
				break;
		}
	}
}
