/*
 * Drop-down popup that lays out child categories in a four-column grid and forwards the tapped
 * position to its listener. The popup registers itself as the click listener of the item binder,
 * so a tap travels from the binder to onItemClick here and then on to the caller's listener. The
 * popup does not dismiss itself after a tap.
 */
package com.selnelin.fdsh.plate.home.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PupopSuperCateChildTextBinding;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.plate.home.adapter.SuperCateChildTextPopupViewBinder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SuperCateChildTextPopup extends PartShadowPopupView implements SuperCateChildTextPopupViewBinder.OnItemClickListener {

  private Context context;

  private List<SuperCategory.ChildDataBeanX.ChildDataBean> items;

  private PupopSuperCateChildTextBinding binding;

  private OnItemClickListener listener;

  public SuperCateChildTextPopup(@NonNull Context context, List<SuperCategory.ChildDataBeanX.ChildDataBean> items, OnItemClickListener listener) {
    super(context);
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Binds to the view returned by getPopupContentView, not the one from getPopupImplView.
    binding = PupopSuperCateChildTextBinding.bind(getPopupContentView());
    MultiTypeAdapter adapter = new MultiTypeAdapter();
    adapter.register(SuperCategory.ChildDataBeanX.ChildDataBean.class, new SuperCateChildTextPopupViewBinder(this));
    // The adapter is given this list before any items are in it. The entries are copied in
    // afterwards, and notifyDataSetChanged makes them show. Because addAll copies, later changes
    // to the caller's list are not reflected in the grid.
    ArrayList list = new ArrayList<>();
    adapter.setItems(list);
    binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    binding.recyclerView.setAdapter(adapter);

    list.addAll(items);
    adapter.notifyDataSetChanged();
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.pupop_super_cate_child_text;
  }

  /**
   * The position comes from the binder and matches the index in items, since the adapter list is
   * filled from items in order.
   */
  @Override
  public void onItemClick(int position) {
    if (listener != null) {
      listener.onItemClick(position);
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
