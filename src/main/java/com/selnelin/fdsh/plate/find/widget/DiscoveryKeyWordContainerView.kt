/*
 * Shows a scrolling panel with two wrapping keyword grids: hot words supplied by the caller, and
 * recent searches read from LitePal for one of two history kinds chosen by classType. The
 * three-argument constructor inflates the layout, stores the kind and listener, then calls
 * setupViews, which wires both adapters and loads the history. A click on any word passes its text
 * to OnWordClickListener. handleSearchHistory records a search and reloads the list, and the trash
 * icon asks for confirmation before it clears every row of the current kind and reloads.
 */
package com.selnelin.fdsh.plate.find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.SearchDiscoveryHotword
import com.selnelin.fdsh.entity.SearchFeaturedHistoryEntity
import com.selnelin.fdsh.entity.SearchMaterialHistoryEntity
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.hideKeyboard
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.find.adapter.SearchDiscoveryHistoryAdapter
import com.selnelin.fdsh.plate.find.adapter.SearchDiscoveryHotAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup

import org.litepal.LitePal

class DiscoveryKeyWordContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Both adapters are created on first access inside setupViews; the hot grid holds
     * SearchDiscoveryHotword items and the history grid holds plain keyword strings.
     */
    private val mHotAdapter by lazy { SearchDiscoveryHotAdapter() }
    private val mHistoryAdapter by lazy { SearchDiscoveryHistoryAdapter() }

    /**
     * Stays null until setHotNewData runs, so the hot grid starts empty when setupViews first
     * binds it.
     */
    private var hotWords: List<SearchDiscoveryHotword>? = null
    /**
     * Selects the history table; a value other than the two companion constants makes the history
     * methods do nothing and deleteHistoryForType return 0.
     */
    private var historyType: Int = 0
    private var wordClickListener: OnWordClickListener? = null

    /**
     * The allowed values for classType and historyType.
     */
    companion object {
        const val SearchFeaturedFragment = 0
        const val SearchMaterialFragment = 1
    }

    /**
     * Inflation must come before setupViews because its findViewById calls need the children, and
     * historyType must be set first because refreshHistory reads it.
     */
    constructor(context: Context, classType: Int, listener: OnWordClickListener?) : this(context) {
        isFillViewport = true
        overScrollMode = OVER_SCROLL_NEVER
        LayoutInflater.from(context).inflate(R.layout.layout_search_discovery_key_word_container, this)
        historyType = classType
        wordClickListener = listener
        setupViews()
    }

    private fun setupViews() {
        // Row direction with wrapping lays the words out left to right and moves them to a new
        // line when a row is full.
        findViewById<RecyclerView>(R.id.search_discovery_rv_hot).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.FLEX_START
                justifyContent = JustifyContent.FLEX_START
            }
            mHotAdapter.setNewData(hotWords)
            adapter = mHotAdapter
        }.also {
            // Forwards the name of the tapped hot word, looked up by its adapter position.
            mHotAdapter.setOnItemClickListener { _, _, position ->
                wordClickListener?.onWordClick(mHotAdapter.getItem(position).name)
            }
        }
        findViewById<ImageView>(R.id.search_discovery_iv_garbage).setOnClickListener { showClearHistoryConfirm() }
        findViewById<RecyclerView>(R.id.search_discovery_rv_history).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.FLEX_START
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mHistoryAdapter
        }.also {
            // History items are already strings, so the item itself is forwarded.
            mHistoryAdapter.setOnItemClickListener { _, _, position ->
                wordClickListener?.onWordClick(mHistoryAdapter.getItem(position))
            }
        }
        // The first load also sets whether the trash icon is visible.
        refreshHistory()
    }

    /**
     * Deleting rows with the same keyword before saving keeps one row per keyword and makes it the
     * newest; for searches "a", "b", "a" the list shows "a" then "b", because the new row gets the
     * highest id and the list is sorted by id descending.
     */
    fun handleSearchHistory(text: String) {
        when (historyType) {
            SearchFeaturedFragment -> {
                LitePal.deleteAll(SearchFeaturedHistoryEntity::class.java, "keyword = ?", text)
                SearchFeaturedHistoryEntity(text).save()
                refreshHistory()
            }
            SearchMaterialFragment -> {
                LitePal.deleteAll(SearchMaterialHistoryEntity::class.java, "keyword = ?", text)
                SearchMaterialHistoryEntity(text).save()
                refreshHistory()
            }
        }
    }

    /**
     * Replaces the hot word list and keeps a reference to it in hotWords.
     */
    fun setHotNewData(list: List<SearchDiscoveryHotword>) {
        hotWords = list
        mHotAdapter.setNewData(hotWords)
    }

    private fun refreshHistory() {
        when (historyType) {
            SearchFeaturedFragment -> refreshFeaturedHistory()
            SearchMaterialFragment -> refreshMaterialHistory()
        }
    }

    private fun refreshFeaturedHistory() {
        // Sorting by id descending puts the most recently saved keyword first.
        val result = LitePal.order("id desc").find(SearchFeaturedHistoryEntity::class.java)
        val historyList = ArrayList<String>(result.size).apply {
            result.forEach { item -> add(item.keyword) }
        }
        mHistoryAdapter.setNewData(historyList)
        // The trash icon is shown only when at least one history row exists, so clearing is
        // offered only when there is something to clear.
        if (result.isNotEmpty()) {
            findViewById<View>(R.id.search_discovery_iv_garbage).show()
        } else {
            findViewById<View>(R.id.search_discovery_iv_garbage).hide()
        }
    }

    private fun refreshMaterialHistory() {
        val result = LitePal.order("id desc").find(SearchMaterialHistoryEntity::class.java)
        val historyList = ArrayList<String>(result.size).apply {
            result.forEach { item -> add(item.keyword) }
        }
        mHistoryAdapter.setNewData(historyList)
        if (result.isNotEmpty()) {
            findViewById<View>(R.id.search_discovery_iv_garbage).show()
        } else {
            findViewById<View>(R.id.search_discovery_iv_garbage).hide()
        }
    }

    /**
     * Returns the number of rows LitePal deleted, which clearAndRefresh uses to decide whether to
     * reload.
     */
    private fun deleteHistoryForType(): Int = when (historyType) {
        SearchFeaturedFragment -> LitePal.deleteAll(SearchFeaturedHistoryEntity::class.java)
        SearchMaterialFragment -> LitePal.deleteAll(SearchMaterialHistoryEntity::class.java)
        else -> 0
    }

    /**
     * The keyboard is hidden before the dialog opens, and a touch outside the dialog does not
     * dismiss it, so clearing happens only through the confirm button.
     */
    private fun showClearHistoryConfirm() {
        hideKeyboard()
        val alertBean = AlertBean()
        alertBean.title = "温馨提示"
        alertBean.desc = "您确定要清空搜索记录吗？"
        alertBean.submitColor = -0x1d29c
        alertBean.submitListener = OnClickListener { clearAndRefresh() }
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(AlertPopup(context, alertBean)).show()
    }

    /**
     * Reloads only when at least one row was removed; an empty table leaves the grid and icon as
     * they were.
     */
    private fun clearAndRefresh() {
        if (deleteHistoryForType() > 0) {
            refreshHistory()
        }
    }

    /**
     * Receives the text of any tapped hot or history word.
     */
    interface OnWordClickListener {
        fun onWordClick(word: String)
    }
}
