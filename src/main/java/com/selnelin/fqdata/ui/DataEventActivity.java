/*
 * Lists the locally stored events in a vertical RecyclerView with custom dividers, in the reverse
 * of the DAO's order. The data is read once from DatabaseManager's event DAO while the view is set
 * up, and the back button closes the screen.
 */
package com.selnelin.fqdata.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fqdata.R;
import com.selnelin.fqdata.database.DatabaseManager;
import com.selnelin.fqdata.ui.adapter.DataEventAdapter;

import java.util.Collections;
import java.util.List;

public class DataEventActivity extends BaseActivity {

    public static final String TAG = DataEventActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_event;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        findViewById(R.id.back).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        DataEventAdapter adapter = new DataEventAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.decoration_vertical);
        // If the drawable cannot be loaded, the divider's default drawable is kept.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        DatabaseManager databaseManager = DatabaseManager.getInstance();
        // The read runs synchronously inside initView, so the list is complete before the adapter
        // receives it.
        List<com.selnelin.fqdata.entity.Event> events = databaseManager.getEventDao().getAll();

        // A null or empty result only shows a toast, and the adapter keeps no data.
        if (events == null || events.size() == 0) {
            showShortToast("数据为空");
        } else {
            // Reverses the returned list in place, so the DAO's last item appears at the top.
            Collections.reverse(events);
            adapter.setEvents(events);
        }
    }
}
