/*
 * Bottom sheet listing stored GoodsItemGhost records newest first, loaded 20 at a time from
 * LitePal. A FootPrintTime header is placed before each run of rows that share the same add-time
 * string. onCreateView finds the list and calls initViews, which registers the header and row
 * binders, attaches the scroll listener and calls refresh for the first 20 rows. Scrolling down
 * near the end calls loadMore, which queries from offset mPage and appends, continuing the header
 * rule across the page boundary. A share tap on a row opens FootPrintShareDialogFragment as a
 * child dialog.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.FootPrintTime;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.plate.mine.adapter.FootPrintNormalViewBinder;
import com.selnelin.fdsh.plate.mine.adapter.FootPrintTimeViewBinder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class FootPrintDialogFragment extends BottomSheetDialogFragment implements FootPrintNormalViewBinder.OnShareClickListener {

    private static final String TAG = FootPrintDialogFragment.class.getSimpleName();

    private RecyclerView mRecyclerView;

    private Activity mActivity;
    private MultiTypeAdapter mAdapter;
    /**
     * Mixed list the adapter shows, holding FootPrintTime headers and GoodsItemGhost rows. refresh
     * rebuilds it and loadMore appends to it.
     */
    private ArrayList<Object> mItems;
    private FootPrintNormalViewBinder mNormalViewBinder;
    private LinearLayoutManager mLayoutManager;

    /**
     * Row offset for the next loadMore query, not a page number. It is 20 because refresh takes
     * the first 20 rows, and it grows by 20 after each load that returns rows.
     */
    private int mPage = 20;

    private void initViews() {
        mAdapter = new MultiTypeAdapter();
        mItems = new ArrayList<>();
        mAdapter.setItems(mItems);
        mAdapter = new MultiTypeAdapter();

        // Headers and rows each get their own binder. The row binder reports share taps back to
        // this fragment.
        mAdapter.register(FootPrintTime.class, new FootPrintTimeViewBinder());
        mNormalViewBinder = new FootPrintNormalViewBinder();
        mNormalViewBinder.setOnShareClickListener(this);
        mAdapter.register(GoodsItemGhost.class, mNormalViewBinder);

        mItems = new ArrayList<>();
        mAdapter.setItems(mItems);

        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The check is equality, so loading starts on a scroll-down frame where the last
                // visible position is exactly count minus 3. For example, with 25 entries that
                // happens when position 22 is last on screen.
                int itemCount = mAdapter.getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (lastVisibleItem == itemCount - 3 && dy > 0) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Glide requests pause while the finger drags and resume once the list is settling
                // or idle.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(FootPrintDialogFragment.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(FootPrintDialogFragment.this).pauseRequests();
                        break;
                }
            }
        });

        refresh();
    }

    private void loadMore() {
        // The next 20 rows after those already loaded, in the same newest-first order that refresh
        // uses.
        List<GoodsItemGhost> items = LitePal.order("addTime desc")
                .limit(20)
                .offset(mPage)
                .find(GoodsItemGhost.class);
        if (items != null && items.size() > 0) {
            mPage += 20;
            int positionStart = mItems.size();
            for (int i = 0; i < items.size(); i++) {
                GoodsItemGhost item = items.get(i);
                // For the first new row, its date string is compared with the last goods row
                // already shown. A header is added only when they differ, so a date that continues
                // across the page boundary is not given a second header.
                if (i == 0) {
                    GoodsItemGhost tmpItem = items.get(i);
                    // the last entry may be a time header, so fall back to the goods item before it
                    Object last = mItems.get(mItems.size() - 1);
                    if (!(last instanceof GoodsItemGhost)) {
                        last = mItems.get(mItems.size() - 2);
                    }
                    GoodsItemGhost lastItem = (GoodsItemGhost) last;
                    if (!lastItem.getAddTimeString().equals(tmpItem.getAddTimeString())) {
                        mItems.add(new FootPrintTime(tmpItem.getAddTimeString()));
                        mItems.add(tmpItem);
                    } else {
                        mItems.add(tmpItem);
                    }
                    // After the first row, a header for the second row's date goes in when it
                    // differs, the same lookahead the later rows use.
                    if (i + 1 < items.size() && !items.get(i + 1).getAddTimeString().equals(tmpItem.getAddTimeString())) {
                        mItems.add(new FootPrintTime(items.get(i + 1).getAddTimeString()));
                    }
                } else {
                    // Each later row is added, followed by a header for the next row's date when
                    // that date differs, so every header sits right above its group. For example,
                    // dates A, A, B give row A, row A, header B, row B.
                    if (i + 1 < items.size()) {
                        GoodsItemGhost nextTmpItem = items.get(i + 1);
                        if (!nextTmpItem.getAddTimeString().equals(item.getAddTimeString())) {
                            mItems.add(item);
                            mItems.add(new FootPrintTime(nextTmpItem.getAddTimeString()));
                        } else {
                            mItems.add(item);
                        }
                    } else {
                        mItems.add(item);
                    }
                }
            }

            // Only the appended range is announced. For example, 30 entries before and 37 after
            // gives notifyItemRangeInserted(30, 7). It is posted to the list's queue, so the
            // notify runs after the current scroll callback.
            int insertedCount = mItems.size() - positionStart;
            mRecyclerView.post(() -> mAdapter.notifyItemRangeInserted(positionStart, insertedCount));
        }
    }

    public static FootPrintDialogFragment newInstance() {
        return new FootPrintDialogFragment();
    }

    /**
     * Reloads the newest 20 rows with a leading header, since no earlier row exists to compare
     * against. For example, dates A, B, B give header A, row A, header B, row B, row B. When the
     * query returns nothing, the list and the offset are left untouched.
     */
    private void refresh() {
        List<GoodsItemGhost> items = LitePal.order("addTime desc")
                .limit(20)
                .find(GoodsItemGhost.class);
        if (items != null && items.size() > 0) {
            mItems.clear();
            for (int i = 0; i < items.size(); i++) {
                GoodsItemGhost item = items.get(i);
                if (i == 0) {
                    mItems.add(new FootPrintTime(item.getAddTimeString()));
                    mItems.add(item);
                    if (i + 1 < items.size()) {
                        GoodsItemGhost nextTmpItem = items.get(i + 1);
                        if (!nextTmpItem.getAddTimeString().equals(item.getAddTimeString())) {
                            mItems.add(new FootPrintTime(nextTmpItem.getAddTimeString()));
                        }
                    }
                } else {
                    if (i + 1 < items.size()) {
                        GoodsItemGhost nextTmpItem = items.get(i + 1);
                        if (!nextTmpItem.getAddTimeString().equals(item.getAddTimeString())) {
                            mItems.add(item);
                            mItems.add(new FootPrintTime(nextTmpItem.getAddTimeString()));
                        } else {
                            mItems.add(item);
                        }
                    } else {
                        mItems.add(item);
                    }
                }
            }

            // Resets the offset so the next loadMore continues right after these 20 rows.
            mPage = 20;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is cast to Activity for the layout manager, and the reference is dropped in
        // onDetach.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_foot_print, container, false);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        // The close button dismisses the sheet.
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        initViews();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onShareClick(GoodsItem data) {
        // The share sheet goes into the child fragment manager, so it belongs to this sheet.
        FootPrintShareDialogFragment.newInstance(data).show(getChildFragmentManager(), "t");
    }
}
