/*
 * Shows a two-column grid of goods that the launching Intent passes in, with a title and a back
 * button. initViews reads the title and list extras. It then builds a MultiTypeAdapter whose
 * GoodsItem binder receives the stored user info, sets up the grid and fills the adapter's backing
 * list once. Image loading pauses while the user drags the list and resumes when the list settles
 * or stops.
 */
package com.selnelin.fdsh.plate.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.home.adapter.GoodsItemBinder2;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.EmojiUtils;
import com.selnelin.fdsh.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProdListActivity extends BaseActivity {

    private static final String TAG16 = "ProdListActivity";
    public static final String EXTRA_TITLE = "data_title";
    public static final String EXTRA_LIST = "data_list";

    TextView titleView;
    RecyclerView recyclerView;

    private String title;
    private List<GoodsItem> goodsList;

    @Override
    public void initViews(Bundle savedInstanceState) {
        //init views
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);

        //init click listeners
        setupBackButton();

        //init local data
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
            // Without this list the screen stays empty: the early return below skips setting the
            // title and never attaches an adapter to the grid.
            goodsList = intent.getParcelableArrayListExtra(EXTRA_LIST);
        }

        if (goodsList == null) {
            return;
        }

        //put data
        titleView.setText(title);

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        GoodsItemBinder2 goodsItemBinder2 = new GoodsItemBinder2();
        goodsItemBinder2.setUserInfo(AppSettings.getObject(UserInfo.class));
        multiTypeAdapter.register(GoodsItem.class, goodsItemBinder2);
        // The adapter holds this same list object, so adding the goods to it later and then
        // calling notifyDataSetChanged is what makes them appear.
        ArrayList<Object> items = new ArrayList<>();
        multiTypeAdapter.setItems(items);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridItemDecoration(this, 2, 6, true));
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips the Glide calls once the activity is finishing, so no image requests are
                // paused or resumed for a screen that is going away.
                if (isFinishing())
                    return;

                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                    // Settling falls through to the idle case, so requests resume as soon as the
                    // finger lifts; they are paused only while dragging.
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动
                        Glide.with(ProdListActivity.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动中
                        Glide.with(ProdListActivity.this).pauseRequests();
                        break;
                }
            }
        });

        // The emoji fix-up runs on the source list before its elements are copied into the
        // adapter's list.
        EmojiUtils.fixEmoji(goodsList);

        items.addAll(goodsList);
        multiTypeAdapter.notifyDataSetChanged();

    }

    public void setupBackButton() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
    }

    void onBackClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prod_list;
    }

}
