/*
 * Feeds a mixed list of live-streaming entries into a RecyclerView, picking a layout and a binder
 * from each item's runtime class: live rooms, not-live cards, a "more" row with stacked avatars, a
 * search entry, a banner, and plain String section titles. Data enters one shared items list
 * through addItems or replaceItems, and getItemViewType, onCreateViewHolder and onBindViewHolder
 * all read that list at the same position, so they must agree on the class-to-type mapping held in
 * the companion constants. User actions go out through the optional OnItemListener, except the
 * search row, which starts DyLiveActivity itself. On a GridLayoutManager it sets span sizes so
 * not-live cards share a row. setUserInfo must be called before binding for the goods lists to
 * receive the user.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.dy.DyLiveBannerBean
import com.selnelin.fdsh.entity.dy.DyLiveItemNogingBean
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.entity.dy.DyLiveMoreBean
import com.selnelin.fdsh.entity.dy.DyLiveSearchBean
import com.selnelin.fdsh.ext.OnLoadListener
import com.selnelin.fdsh.ext.applyGradient
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadUrlLocked
import com.selnelin.fdsh.ext.loadUrlRoundedCornersSized
import com.selnelin.fdsh.ext.loadRoundedUrlListener
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.banner.NumIndicator
import com.selnelin.fdsh.plate.mine2.adapter.MineImageAdapter
import com.selnelin.fdsh.plate.platform.activity.DyLiveActivity
import com.selnelin.fdsh.utils.ScreenUtils
import com.selnelin.fdsh.widget.StackAvatarView2
import com.selnelin.fdsh.widget.imageview.RoundImageView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class DyLiveAdapter(val fragment: Fragment) :
    RecyclerView.Adapter<DyLiveAdapter.ViewHolder>() {
    /**
     * Elements must be one of the five bean classes or a String; anything else is typed as a title
     * and then fails the String cast in onBindViewHolder.
     */
    private var items: ArrayList<Any> = arrayListOf()
    /**
     * Read only in bindUnderLiveView, so a change reaches only rows bound after it.
     */
    private var userInfo: UserInfo? = null
    var listener: OnItemListener? = null
    /**
     * One animated drawable shared by every live-room row; it is built in the constructor, so the
     * fragment must already be attached, or requireContext throws.
     */
    private val logoDrawable = APNGDrawable(
        AssetStreamLoader(
            fragment.requireContext(), "icon_dylive_logo.png"
        )
    )

    /**
     * Every call site uses listener?., so with no listener set, taps do nothing.
     */
    interface OnItemListener {
        fun onItemClick(item: DyLiveMoreBean)
        fun onOpenLiveItemClick(item: DyLiveItemUnderBean)
        fun onShareItemClick(item: DyLiveItemUnderBean)
        fun onGoodsMore(item: DyLiveItemUnderBean)
        fun onBannerItem(item: Function)

    }

    /**
     * Binders look up child views by id on each bind instead of caching them here.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item.rootView) {
        val view = item
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checked in this order, and the else branch makes every unmatched item a title, including
        // the String section headers.
        return if (items[position] is DyLiveItemUnderBean) {
            TYPE_UNDERGOING
        } else if (items[position] is DyLiveItemNogingBean) {
            TYPE_NOGOING
        } else if (items[position] is DyLiveMoreBean) {
            TYPE_MORE
        } else if (items[position] is DyLiveSearchBean) {
            TYPE_SEARCH
        } else if (items[position] is DyLiveBannerBean) {
            TYPE_BANNER
        } else {
            TYPE_TITLE
        }
    }

    /**
     * Span sizes are installed only when the RecyclerView already has a GridLayoutManager at
     * attach time; a manager set later gets no lookup.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (manager != null && manager is GridLayoutManager) {
            val gridLayoutManager = manager as GridLayoutManager
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A not-live card takes 2 spans and every other type 6, so on a six-span grid
                    // three not-live cards share a row and other rows fill it.
                    return if (getItemViewType(position) == TYPE_NOGOING) {
                        2
                    } else 6
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Branches on the same classes as getItemViewType, so a holder always matches the layout
        // its binder expects.
        when (items[position]) {
            is DyLiveItemUnderBean -> {
                bindUnderLiveView(holder.view, items[position] as DyLiveItemUnderBean)
            }
            is DyLiveItemNogingBean -> {
                bindNogoingView(holder.view, items[position] as DyLiveItemNogingBean)
            }

            is DyLiveSearchBean -> {
                bindSearchView(holder.view, items[position] as DyLiveSearchBean)
            }

            is DyLiveBannerBean -> {
                bindBannerView(holder.view, items[position] as DyLiveBannerBean)
            }

            is DyLiveMoreBean -> {
                bindMoreView(holder.view, items[position] as DyLiveMoreBean)
            }
            else -> {
                bindTitleView(holder.view, items[position] as String)
            }
        }
    }

    private fun bindTitleView(view: View, title: String) {
        val bg = view.findViewById<FrameLayout>(R.id.title_bg_fl)
        val tv = view.findViewById<TextView>(R.id.dyLive_undergoing_tips_tv)
        // Only the exact title 热播中 gets the header background; any other title is reset to
        // transparent because recycled holders keep the previous background.
        if (title == "热播中") {
            bg.setBackgroundResource(R.drawable.bg_dylive_header)
        } else {
            bg.setBackgroundColor(Color.TRANSPARENT)
        }
        tv.text = title
    }

    private fun bindSearchView(view: View,item:DyLiveSearchBean) {
        val search = view.findViewById<TextView>(R.id.dylive_search_tv)
        search.setOnClickListener {
            // Opens DyLiveActivity as type "1" with the search box focused; the search bean's
            // fields are not read.
            val intent = Intent(fragment.requireContext(), DyLiveActivity::class.java)
            intent.putExtra("TYPE", "1")
            intent.putExtra("isSearchFocus", true)
            fragment.startActivity(intent)
        }
    }

    private fun bindMoreView(view: View, item: DyLiveMoreBean) {
        val avatars = view.findViewById<StackAvatarView2>(R.id.dylive_stack_avatar)
        // Null or empty avatar lists hide the stack, and show() restores it on a recycled holder.
        if(item.headimgurl.isNullOrEmpty()){
            hide(avatars)
        }else{
            show(avatars)
            // Shows at most 3 avatars with a 12dp radius and the 0.6f spacing passed to setSpace.
            avatars.setMaxCount(3)
            avatars.setSpace(0.6f)
            avatars.setRadius(12.dpToPxInt())
            avatars.setData(item.headimgurl)
        }

        view.setOnClickListener {
            listener?.onItemClick(item)
        }

    }

    private fun bindBannerView(view: View, item: DyLiveBannerBean) {
        val banner = view.findViewById<Banner<Function, MineImageAdapter>>(R.id.dy_banner_br)
        // A null functions list passes a null adapter to the banner.
        banner.setAdapter(item.functions?.let { MineImageAdapter(it) })
        banner.setIndicator(NumIndicator(banner.context))
        banner.setBannerRound(10f.dpToPxFloat())
        banner.setOnBannerListener(OnBannerListener<Function> { data, position ->
            if (item.functions.isNullOrEmpty()) {
                return@OnBannerListener
            }
            val itemSize = item.functions?.size ?: 0
            // Maps the banner's reported position into the list: with 3 functions, position 4
            // gives 4 % 3 = 1, and a negative position gives 0.
            val realPosition = when {
                position < 0 -> {
                    0
                }

                position >= itemSize -> {
                    position % itemSize
                }

                else -> {
                    position
                }
            }
            // Final range check, so get below cannot go out of bounds.
            if (realPosition < 0 || realPosition >= itemSize) {
                return@OnBannerListener
            }

            val item = item.functions?.get(realPosition)
            if (item != null) {
                listener?.onBannerItem(item)
            }
        })
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Normalizes the selected page the same way as the click handler.
                val itemSize = item.functions?.size ?: 0
                if (item.functions.isNullOrEmpty()) {
                    return
                }
                val realPosition = when {
                    position < 0 -> {
                        0
                    }

                    position >= itemSize -> {
                        position % itemSize
                    }

                    else -> {
                        position
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun bindUnderLiveView(view: View, item: DyLiveItemUnderBean) {
        val bgIv = view.findViewById<RoundImageView>(R.id.dylive_bg_iv)
        val coverIv = view.findViewById<ImageView>(R.id.dylive_cover_iv)
        val coverBgIv = view.findViewById<ImageView>(R.id.dylive_cover_bg_iv)
        val goodsRv = view.findViewById<RecyclerView>(R.id.dylive_goods_rv)
        val fansNumberTv = view.findViewById<TextView>(R.id.dylive_fans_number_tv)
        val nameTv = view.findViewById<TextView>(R.id.dylive_name_tv)
        val shareTv = view.findViewById<TextView>(R.id.dylive_share_tv)
        val openTv = view.findViewById<TextView>(R.id.dylive_open_tv)
        val labelRv = view.findViewById<RecyclerView>(R.id.dylive_label_rv)
        val goodsMore = view.findViewById<TextView>(R.id.dylive_goods_more_tv)
        // The background uses the author picture with 8dp corners; 25 is passed as the third
        // argument of the helper.
        bgIv.loadUrlRoundedCornersSized(item.author_pic ?: "", 8.dpToPxInt(), 25)

        // The cover and its animated frame share a width of 13.3% of the screen, for example
        // 1080px gives 143px.
        val logoWidth = (ScreenUtils.getScreenWidth(fragment.requireContext()) * 0.133).toInt()
        coverIv.setViewWidth(logoWidth)
        coverBgIv.setViewWidth(logoWidth)
        // Every live row sets the same shared logoDrawable instance.
        coverBgIv.setImageDrawable(logoDrawable)
        coverIv.loadUrlLocked(item.author_pic ?: "")
        // Fan count is prefixed with the 粉丝 label, and a null count leaves the label alone.
        fansNumberTv.text = "粉丝" + (item.fans_num ?: "")
        nameTv.text = item.author_name
        //标签
        val adapter = DyLiveLabelAdapter()
        labelRv.layoutManager =
            LinearLayoutManager(labelRv.context, RecyclerView.HORIZONTAL, false)
        labelRv.adapter = adapter
        adapter.setNewData(item.product_category)

        // Builds one line: 查看全部, the product count in red, 件商品, a 4dp space and a right arrow
        // centered on the text.
        SpanUtils.with(goodsMore).append("查看全部").append(item.room_product?.product_count.toString())
            .setForegroundColor(Color.parseColor("#FFFF2B44")).append("件商品").appendSpace(4.dpToPxInt())
            .appendImage(R.drawable.icon_arrow_right_666666, SpanUtils.ALIGN_CENTER).create()
        shareTv.applyGradient("#4044F3", "#EB17D1")
        shareTv.setOnClickListener {
            listener?.onShareItemClick(item)
        }
        openTv.setOnClickListener {
            listener?.onOpenLiveItemClick(item)
        }
        val layoutManager = LinearLayoutManager(goodsRv.context, RecyclerView.HORIZONTAL, false)
        // Tapping a goods card is handled like tapping the open button and reports the whole room.
        val goodsAdapter = DyLiveGoodsAdapter(object : DyLiveGoodsAdapter.ItemListener {
            override fun onCardClick() {
                listener?.onOpenLiveItemClick(item)
            }

        })
        // Goods cards get the user only if setUserInfo ran before this bind.
        if (userInfo != null) {
            goodsAdapter.setUserInfo(userInfo!!)
        }
        goodsRv.layoutManager = layoutManager
        goodsRv.adapter = goodsAdapter
        goodsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Glide requests pause while the goods list is dragged and resume once it
                        // settles or stops, which limits image loads during finger scrolling.
                        Glide.with(goodsRv.context).pauseRequests()
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        Glide.with(goodsRv.context).resumeRequests()
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Glide.with(goodsRv.context).resumeRequests()
                    }
                }
            }
        })
        // A missing or empty product list hides the goods strip; otherwise it is shown again on a
        // recycled holder and filled.
        if (item.room_product?.products == null || item.room_product?.products!!.isEmpty()) {
            hide(goodsRv)
        } else {
            show(goodsRv)
            goodsAdapter.setNewData(item.room_product?.products)
        }
        goodsMore.setOnClickListener {
            listener?.onGoodsMore(item)
        }
    }

    /**
     * Binds a not-live card: rounded cover, author avatar, fans, name and a single category label.
     */
    private fun bindNogoingView(view: View, item: DyLiveItemNogingBean) {
        val imageIv = view.findViewById<ImageView>(R.id.dylive_cover_iv)
        val avatar = view.findViewById<ImageView>(R.id.dylive_author_iv)
        val fansNumberTv = view.findViewById<TextView>(R.id.dylive_fans_number_tv)
        val nameTv = view.findViewById<TextView>(R.id.dylive_name_tv)
        val labelTv = view.findViewById<TextView>(R.id.dylive_label_tv)
        // The cover is requested at the view's current width and height, and the avatar loads only
        // from the cover's onSuccess, so a failed cover leaves the avatar unloaded.
        imageIv.loadRoundedUrlListener(
            item.author_pic ?: "",
            8.dpToPxInt(),
            imageIv.width,
            imageIv.height,
            object : OnLoadListener {
                override fun onSuccess() {
                    avatar.loadUrlLocked(item.headimgurl ?: "")
                }
            })
        fansNumberTv.text = "粉丝" + (item.fans_num ?: "")
        nameTv.text = item.author_name
        // Only the first category is shown, with the same gradient as the share button; with no
        // categories the label is hidden.
        if (item.product_category.isNullOrEmpty()) {
            hide(labelTv)
        } else {
            show(labelTv)
            labelTv.text = item.product_category?.get(0)
            labelTv.applyGradient("#4044F3", "#EB17D1")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each view type maps to one layout, and the else branch gives titles layout_dylive_tv,
        // which must contain title_bg_fl and dyLive_undergoing_tips_tv.
        val resId = when (viewType) {
            TYPE_UNDERGOING -> {
                R.layout.item_dylive_undergoing
            }

            TYPE_NOGOING -> {
                R.layout.item_dylive_nogoing
            }

            TYPE_SEARCH -> {
                R.layout.item_dylive_search
            }

            TYPE_BANNER -> {
                R.layout.item_dylive_banner
            }

            TYPE_MORE -> {
                R.layout.item_dylive_more
            }

            else -> {
                R.layout.layout_dylive_tv
            }
        }
        // Inflated with attachToRoot false, so RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(resId, parent, false)
        if (viewType == TYPE_BANNER) {
            // Ties the banner to the fragment's lifecycle once per holder.
            view.findViewById<Banner<Function, MineImageAdapter>>(R.id.dy_banner_br).addBannerLifecycleObserver(fragment)
        }
        return ViewHolder(view)
    }

    /**
     * Appends and notifies only the new range: with 5 existing items and 3 added, positions 5 to 7
     * are inserted. An empty list notifies zero items.
     */
    fun addItems(items: ArrayList<Any>) {
        val insertPosition = this.items.size
        this.items.addAll(items)
        this.notifyItemRangeInserted(insertPosition, items.size)
    }

    /**
     * 覆盖原始数据
     */
    fun replaceItems(items: ArrayList<Any>) {
        // Clears and refills the same list object, then redraws everything, since no per-item diff
        // is computed.
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old goods adapters.
     */
    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    companion object {
        /**
         * These values link getItemViewType to onCreateViewHolder's layouts, so any new type needs
         * a branch in both methods and a new class check in onBindViewHolder.
         */
        const val TYPE_TITLE = 0
        const val TYPE_UNDERGOING = 1
        const val TYPE_NOGOING = 2
        const val TYPE_MORE = 3
        const val TYPE_SEARCH = 4
        const val TYPE_BANNER = 5
    }
}
