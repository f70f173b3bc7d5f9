/*
 * Seeds the user's coin log in the backend store and opens the log page. The first load must ask
 * from min_id -1 and show ten rows. A load-more call must then ask from min_id 2 and bring the
 * total to twelve.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Store;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The lucky-coin log shows the user's first page of coin changes and pages on by min_id. */
@RunWith(RobolectricTestRunner.class)
public class LuckyCoinRecordActivityTest {

    @Test
    public void logLoadsAndPagesOnByMinId() {
        BackendServer server = TestApp.backend();
        TestApp.login("13800003201", true);
        Store.User user = server.store().usersByPhone.get("13800003201");
        // Edits to the shared store are made under its lock, as everywhere in these tests, so a
        // request served on another thread does not read a half-filled list.
        synchronized (server.store()) {
            for (int day = 1; day <= 12; day++) { // twelve check-ins in the stand-in's coin log
                JsonObject o = new JsonObject();
                o.addProperty("type", "coin");
                o.addProperty("event", "每日签到");
                o.addProperty("cut_coin", "+10");
                o.addProperty("modify", String.valueOf(day * 10));
                o.addProperty("time", "2026-12-" + day + " 08:00:00");
                // Each record goes to the front, so after the loop the log runs newest first, from
                // day 12 down to day 1.
                user.welfareRecords.add(0, o);
            }
        }

        LuckyCoinRecordActivity page = Robolectric.buildActivity(LuckyCoinRecordActivity.class,
                new Intent(TestApp.context(), LuckyCoinRecordActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the refresh layout starts its refresh after a delay
        assertEquals("-1", TestApp.waitForRequest("signin_v2/luckcoin_log").get(0).p("min_id"));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Twelve records give a first page of ten rows.
        TestApp.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);

        page.onLoadMore(page.findViewById(R.id.refresh_layout)); // what the refresh layout calls at the list's end
        TestApp.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", server.requests("signin_v2/luckcoin_log").get(1).p("min_id"));
    }
}
