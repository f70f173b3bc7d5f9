/*
 * Builds one GoodsItem, creates a RecommendGoodsAdapter holder on a FrameLayout parent, binds the
 * item and checks what binding sets: the spans of both prices, the shop-name container's
 * visibility, the cover drawable and the title.
 */
package com.selnelin.fdsh.plate.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;

import com.selnelin.fdsh.entity.GoodsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** A goods row built with SpanUtils, SizeUtils and Glide: prices in their sizes, the old price struck through, a placeholder cover. */
@RunWith(RobolectricTestRunner.class)
public class RecommendGoodsAdapterTest {

    @Test
    public void rowShowsPricesAndThePlaceholderCover() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsItem item = new GoodsItem();
        item.setItemTitle("保温杯");
        item.setItemPrice("39.9");
        item.setItemEndPrice("19.9");
        // An address the image load is not expected to reach, so the cover's drawable is the
        // placeholder.
        item.setItemPic("http://127.0.0.1:1/none.png");
        // An empty shop name, which should hide the shop-name container.
        item.setShopName("");

        RecommendGoodsAdapter adapter = new RecommendGoodsAdapter();
        adapter.setNewData(Collections.singletonList(item));
        // View type 0; the holder is created directly, without a RecyclerView.
        RecommendGoodsAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // Runs the work binding posted to the main looper before anything is read.
        ShadowLooper.idleMainLooper();

        // The price text is a Spanned because SpanUtils built it with sizes; the cast fails on
        // plain text.
        Spanned price = (Spanned) holder.getTvPrice1().getText();
        assertEquals("¥19.9", price.toString());
        AbsoluteSizeSpan[] sizes = price.getSpans(0, price.length(), AbsoluteSizeSpan.class);
        assertEquals(10, sizes[0].getSize());
        assertEquals(13, sizes[1].getSize());
        Spanned old = (Spanned) holder.getTvPrice2().getText();
        assertEquals("¥39.9", old.toString());
        assertEquals(1, old.getSpans(0, old.length(), StrikethroughSpan.class).length);
        assertEquals(View.GONE, holder.getShopNameContainer().getVisibility());
        assertNotNull(holder.getIvCover().getDrawable());
        // endsWith rather than equals, so whatever binding puts before the title is allowed.
        assertTrue(holder.getTvTitle().getText().toString().endsWith("保温杯"));
    }
}
