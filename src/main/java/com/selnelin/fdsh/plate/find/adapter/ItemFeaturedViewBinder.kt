/*
 * Turns each FeaturedGoodsBean into a feed card inside a multitype RecyclerView list: author
 * header, emoji-converted text, tag row, share and earnings labels, a media block, a comment list
 * and a row of action buttons. onBindViewHolder fills the views in a fixed order and then calls
 * bindMedia, which picks one of three media builders from style_id ("2", "1", anything else). For
 * style "2", the builder reads the imageUrls field that onBindViewHolder has just refilled, so the
 * two must run in that order. Most clicks go to the OnItemClickListener. Goods selection goes
 * through GoodsCheckListener, which fetches converted links on a background thread and shows the
 * result on the main thread.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.HolderFeaturedGoodsItemBinding
import com.selnelin.fdsh.entity.Emoji
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadResourceApngOrStatic
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity
import com.selnelin.fdsh.plate.find.helper.FeaturedHelper
import com.selnelin.fdsh.plate.find.popup.FeatureCheckGoodsPopup
import com.selnelin.fdsh.plate.find.popup.FeatureSaveImagePopup
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.DateUtil
import com.selnelin.fdsh.utils.EmojiUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.DrawableLeftTextView
import com.selnelin.fdsh.widget.imageview.NiceImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import java.util.Locale

/**
 * One binder serves every card of this type, so its fields are shared by all holders. Per-card
 * data is kept in the ViewHolder or captured in click lambdas.
 */
class ItemFeaturedViewBinder(private val context: Context) :
    ItemViewBinder<FeaturedGoodsBean, ItemFeaturedViewBinder.ViewHolder>() {

    /**
     * Read at bind time for the buy, share, send and copy buttons, so it must be set before rows
     * bind or those buttons get no handler. Other handlers read it when clicked.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Scratch list reused across binds. It is cleared and refilled for style "2" cards just before
     * bindMedia passes it to bindListMedia.
     */
    private val imageUrls: MutableList<String?> = ArrayList()
    /**
     * Filled once in init and passed with qqEmojis to every EmojiUtils.replaceEmoji call for card
     * text and comment text.
     */
    private val emojis: List<Emoji>
    private val qqEmojis: List<Emoji>
    /**
     * Read once when the binder is built and used only for the earnings label. The share label
     * further down reads HttpClientManager.getInstance().userInfo afresh on every bind, so the two can
     * reflect different login states.
     */
    private val userInfo: UserInfo?
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Caches the view references from the generated binding. Each holder owns its own three media
     * adapters, so a recycled holder keeps and reuses them.
     */
    class ViewHolder(itemView: HolderFeaturedGoodsItemBinding) : RecyclerView.ViewHolder(
        itemView.root
    ) {
        val avatar: ImageView
        val nameView: TextView
        val rootLayout: ConstraintLayout
        val shareNumView: TextView
        val earnMoneyView: TextView
        val buyView: DrawableLeftTextView
        val shareView: DrawableLeftTextView
        val contentView: TextView
        val signLayout: LinearLayout
        val topView: ImageView
        val timeView: TextView
        val sendView: TextView
        val saveMaterialLayout: LinearLayout
        val copyContentLayout: LinearLayout
        val commentList: RecyclerView
        val lineView: View
        val lookGoodsView: TextView
        val addListingView: TextView
        /**
         * Created on first access. The init block touches it to attach it to commentList, so it
         * exists as soon as the holder is built.
         */
        val commentAdapter: FeatureCommentAdapter by lazy { FeatureCommentAdapter() }
        val imageAdapter: FeaturedImageAdapter by lazy { FeaturedImageAdapter() }
        val imagePriceAdapter: FeaturedImagePriceAdapter by lazy {
            FeaturedImagePriceAdapter()
        }
        val mediaLayout: FrameLayout

        init {
            avatar = itemView.avatar
            nameView = itemView.name
            rootLayout = itemView.container
            shareNumView = itemView.shareNum
            earnMoneyView = itemView.earnedMoney
            buyView = itemView.buyButton
            shareView = itemView.share
            contentView = itemView.content
            signLayout = itemView.signFrame
            topView = itemView.topImage
            timeView = itemView.time
            sendView = itemView.sendText
            saveMaterialLayout = itemView.saveMaterial
            copyContentLayout = itemView.copyContent
            mediaLayout = itemView.mediaFrame
            commentList = itemView.commentList
            lineView = itemView.hLine
            lookGoodsView = itemView.lookGoods
            addListingView = itemView.addListing
            // The comment list gets its layout manager and adapter once here. Binding only swaps
            // its data and visibility.
            commentList.layoutManager = LinearLayoutManager(itemView.root.context)
            commentList.adapter = commentAdapter
        }
    }

    /**
     * Callbacks for card actions. Every method except onAddListing also receives the bean and the
     * holder's adapter position as read at click time.
     */
    interface OnItemClickListener {
        /**
         * 购买
         *
         * @param item 数据
         */
        fun onBuyClick(item: FeaturedGoodsBean, position: Int)

        /**
         * 分享
         *
         * @param item 数据
         */
        fun onItemShare(item: FeaturedGoodsBean, position: Int)

        /**
         * 商品点击事件
         *
         * @param item 数据
         * @param position 商品
         */
        fun onProdItemClick(item: FeaturedGoodsBean, position: Int)

        /**
         * 一键发送点击事件
         */
        fun onOneKeySend(item: FeaturedGoodsBean, position: Int)

        /**
         * 保存素材点击
         */
        fun onSaveMaterialClick(item: FeaturedGoodsBean, position: Int)

        /**
         * 复制文案点击
         */
        fun onCopyContentClick(item: FeaturedGoodsBean, position: Int)

        /**
         * 复制关键字点击
         */
        fun onCopyKeywordClick(item: FeaturedGoodsBean, position: Int)

        /**
         * 评论点击
         */
        fun onCommentClick(item: FeaturedGoodsBean, position: Int, commentPosition: Int)

        /**
         * 新建清单
         * @param items 清单商品
         */
        fun onAddListing(items: ArrayList<GoodsItem>)
    }

    /**
     * Builds one tag label for the sign row. The 5dp right padding spaces neighbouring tags, since
     * they are added straight into a LinearLayout.
     */
    private fun createSignTextView(text: String): TextView {
        val textView = TextView(context)
        textView.text = text
        textView.setTextColor(Color.parseColor("#576D8B"))
        textView.textSize = 12f
        textView.setPadding(0, 0, dpToPxInt(5), 0)
        return textView
    }

    /**
     * Entry point for the media area: "2" gives a single-image grid, "1" gives a goods grid with
     * prices, and any other value, null included, gives the video/picture layouts.
     */
    private fun bindMedia(
        item: FeaturedGoodsBean, layout: FrameLayout, mediaAdapter: FeaturedImageAdapter,
        goodsPriceAdapter: FeaturedImagePriceAdapter
    ) {
        // A recycled holder still has the previous card's inflated media view, so it is removed
        // before a new one is added.
        layout.removeAllViews()
        val styleId = item.style_id
        if ("2" == styleId) {
            bindListMedia(imageUrls, layout, mediaAdapter)
        } else if ("1" == styleId) {
            bindPriceMedia(item, layout, goodsPriceAdapter)
        } else {
            bindDefaultMedia(item, layout, mediaAdapter)
        }
    }

    /**
     * Gives each view in order an index into pics, so tapping the second thumbnail opens the
     * viewer at index 1.
     */
    private fun bindImageClicks(views: List<View>, pics: List<String?>) {
        var pos = 0
        for (view in views) {
            // Copies the running index into a val so each lambda keeps its own value and not the
            // final count.
            val `val` = pos
            view.setOnClickListener { v: View ->
                XPopup.Builder(v.context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .U(true)
                    .hasShadowBg(false)
                    .asCustom(
                        ImageViewerPopup(
                            v.context, null, pics,
                            `val`
                        )
                    )
                    .show()
            }
            pos++
        }
    }

    private fun bindDefaultMedia(
        item: FeaturedGoodsBean,
        layout: FrameLayout,
        mediaAdapter: FeaturedImageAdapter
    ) {
        // Width is 77% of ScreenUtils.getAppScreenWidth(). For 1080 that gives 831, and two thirds of that is 554.
        val width = (ScreenUtils.getAppScreenWidth() * 0.77f).toInt()
        // The same list also feeds holder.imageAdapter, as set in onBindViewHolder.
        val pics = item.getItempics(false)
        val video = item.video
        // The video layouts are used only when both the video id and its cover are non-empty.
        // Otherwise control falls through to the picture grid at the end.
        if (video != null && video.isNotEmpty()) {
            val videoCover = item.videoImage
            if (videoCover != null && videoCover.isNotEmpty()) {
                if (pics != null && pics.isNotEmpty()) {
                    // Video with pictures: the type1 layout shows the cover plus up to two
                    // thumbnails and a "+N" badge for the rest.
                    val mediaView =
                        LayoutInflater.from(context).inflate(R.layout.layout_featured_item_type1, null)
                    layout.addView(mediaView)
                    val videoCoverView = mediaView.findViewById<ImageView>(R.id.featured_item_iv_video_cover)
                    val natImgView1 = mediaView.findViewById<NiceImageView>(R.id.featured_item_rv_image1)
                    val natImgView2 = mediaView.findViewById<NiceImageView>(R.id.featured_item_rv_image2)
                    val remainCountView = mediaView.findViewById<TextView>(R.id.featured_item_tv_more_img)
                    videoCoverView.loadPngUrl(
                        item.videoImage,
                        placeholderRgb565Options()
                    )
                    // Opens the player screen with the video id. Only the cover in this type1
                    // layout gets this handler.
                    videoCoverView.setOnClickListener{ v: View? ->
                        val intent = Intent(v!!.context, VideoPlayerActivity::class.java)
                        intent.putExtra("isVideo", true)
                        intent.putExtra("video_id", item.video)
                        v.context.startActivity(intent)
                    }
                    if (pics == null || pics.isEmpty()) {
                        setInvisible(natImgView1)
                        setInvisible(natImgView2)
                        return
                    }
                    show(natImgView1)
                    // Both thumbnails are wired even when only one picture exists; the second is
                    // just made invisible in that case.
                    bindImageClicks(listOf(natImgView1, natImgView2), pics)
                    // The badge counts pictures beyond the first two. With 5 pictures it reads
                    // "+3", and with 1 or 2 it is hidden.
                    if (pics.size == 1) {
                        hide(remainCountView)
                        setInvisible(natImgView2)
                        natImgView1.loadPngUrl(
                            pics[0],
                            placeholderRgb565Options()
                        )
                        return
                    } else if (pics.size == 2) {
                        hide(remainCountView)
                        show(natImgView2)
                        natImgView1.loadPngUrl(
                            pics[0],
                            placeholderRgb565Options()
                        )
                        natImgView2.loadPngUrl(
                            pics[1],
                            placeholderRgb565Options()
                        )
                        natImgView1.loadPngUrl(
                            pics[0],
                            placeholderRgb565Options()
                        )
                        natImgView2.loadPngUrl(
                            pics[1],
                            placeholderRgb565Options()
                        )
                        return
                    } else {
                        show(natImgView2)
                        show(remainCountView)
                        natImgView1.loadPngUrl(
                            pics[0],
                            placeholderRgb565Options()
                        )
                        natImgView2.loadPngUrl(
                            pics[1],
                            placeholderRgb565Options()
                        )
                        remainCountView.text = "+" + (pics.size - 2)
                        natImgView1.loadPngUrl(
                            pics[0],
                            placeholderRgb565Options()
                        )
                        natImgView2.loadPngUrl(
                            pics[1],
                            placeholderRgb565Options()
                        )
                        return
                    }
                }
                // Video and cover but no pictures: only a rounded cover with 5dp corners is shown,
                // and no click handler is set on it here.
                val mediaView = LayoutInflater.from(context).inflate(R.layout.layout_featured_item_type2, null)
                layout.addView(mediaView)
                val videoCoverView = mediaView.findViewById<NiceImageView>(R.id.featured_item_iv_video_cover)
                videoCoverView.loadRoundedUrl(
                    item.videoImage, dpToPxInt(5),
                    placeholderRgb565Options()
                )
                return
            }
        }
        // No usable video: show pictures in the type3 grid. Nothing is added when there are no
        // pictures either.
        if (pics != null && pics.isNotEmpty()) {
            val mediaView = LayoutInflater.from(context).inflate(R.layout.layout_featured_item_type3, null)
            layout.addView(mediaView)
            val recyclerView = mediaView.findViewById<RecyclerView>(R.id.featured_item_rv_image_list)
            recyclerView.adapter = mediaAdapter
            val layoutParams = mediaView.layoutParams
            // One picture uses a single column at two-thirds of the 77% width (554 px on a 1080 px
            // screen).
            if (pics.size == 1) {
                layoutParams.width = (width * 2.0f / 3).toInt()
                mediaView.layoutParams = layoutParams
                recyclerView.layoutManager = GridLayoutManager(context, 1)
            } else if (pics.size == 2 || pics.size == 4) {
                layoutParams.width = (width * 2.0f / 3).toInt()
                mediaView.layoutParams = layoutParams
                recyclerView.layoutManager = GridLayoutManager(context, 2)
            } else {
                // Three, five or more pictures keep the layout's own width and use 3 columns, so 5
                // pictures fill one full row and two cells of the next.
                recyclerView.layoutManager = GridLayoutManager(context, 3)
            }
        }
    }

    /**
     * Same grid sizing as the picture grid in bindDefaultMedia, but counted over
     * bottomDataBeanList. The adapter's data is set in onBindViewHolder. An empty or null list
     * adds no view.
     */
    private fun bindPriceMedia(
        item: FeaturedGoodsBean,
        layout: FrameLayout,
        mediaAdapter: FeaturedImagePriceAdapter
    ) {
        val width = (ScreenUtils.getAppScreenWidth() * 0.77f).toInt()
        val bottomDataBeanList = item.bottomDataBeanList
        if (bottomDataBeanList != null && bottomDataBeanList.isNotEmpty()) {
            val mediaView = LayoutInflater.from(context).inflate(R.layout.layout_featured_item_type3, null)
            layout.addView(mediaView)
            val recyclerView = mediaView.findViewById<RecyclerView>(R.id.featured_item_rv_image_list)
            recyclerView.adapter = mediaAdapter
            val layoutParams = mediaView.layoutParams
            if (bottomDataBeanList.size == 1) {
                layoutParams.width = (width * 2.0f / 3).toInt()
                mediaView.layoutParams = layoutParams
                recyclerView.layoutManager = GridLayoutManager(context, 1)
            } else if (bottomDataBeanList.size == 2 || bottomDataBeanList.size == 4) {
                layoutParams.width = (width * 2.0f / 3).toInt()
                mediaView.layoutParams = layoutParams
                recyclerView.layoutManager = GridLayoutManager(context, 2)
            } else {
                recyclerView.layoutManager = GridLayoutManager(context, 3)
            }
        }
    }

    /**
     * Gets imageUrls, which onBindViewHolder fills with at most one URL for style "2". So only the
     * single-image sizing is needed, with a one-column grid at two-thirds width.
     */
    private fun bindListMedia(
        pics: List<String?>,
        layout: FrameLayout,
        mediaAdapter: FeaturedImageAdapter
    ) {
        val width = (ScreenUtils.getAppScreenWidth() * 0.77f).toInt()
        if (pics != null && pics.isNotEmpty()) {
            val mediaView = LayoutInflater.from(context).inflate(R.layout.layout_featured_item_type3, null)
            layout.addView(mediaView)
            val recyclerView = mediaView.findViewById<RecyclerView>(R.id.featured_item_rv_image_list)
            recyclerView.adapter = mediaAdapter
            val layoutParams = mediaView.layoutParams
            if (pics.size == 1) {
                layoutParams.width = (width * 2.0f / 3).toInt()
                mediaView.layoutParams = layoutParams
                recyclerView.layoutManager = GridLayoutManager(context, 1)
            }
        }
    }

    /**
     * The goods picker can be closed only from inside the popup, not with back or an outside tap.
     * It is destroyed on dismiss, and the choice goes to a new GoodsCheckListener bound to this
     * item.
     */
    private fun showCheckGoodsPopup(item: FeaturedGoodsBean) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(FeatureCheckGoodsPopup(context, item, GoodsCheckListener(item, this)))
            .show()
    }

    /**
     * Views are filled first, then the adapters get their data, then bindMedia builds the media
     * view that uses those adapters, then click handlers are attached. Every handler is set again
     * on each bind, so a recycled holder never keeps the previous card's lambdas.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: FeaturedGoodsBean) {
        var header = ""
        // A blank header URL falls back to the launcher icon, so a recycled holder never shows the
        // previous author's avatar.
        if (isNotBlank(item.headerimg)) {
            header = item.headerimg
            holder.avatar.loadPngUrl(header)
        } else {
            holder.avatar.loadResourceApngOrStatic(R.mipmap.ic_launcher)
        }
        // A blank nickname is replaced by a fixed fallback name.
        holder.nameView.text = if (isNotBlank(item.nickName)) item.nickName else "示例商城"
        // The buy button is shown only for style "0". When style_id is null, its visibility is
        // left as it was.
        item.style_id?.let { styleId ->
            if ("0" != styleId) {
                hide(holder.buyView)
            } else {
                show(holder.buyView)
            }
        }
        // The first row gets 12dp top margin and later rows 6dp; sides are 12dp and the bottom is
        // 0.
        val position = holder.adapterPosition
        if (position == 0) {
            ViewUtils.setMargins(
                holder.rootLayout,
                dpToPxInt(12),
                dpToPxInt(12),
                dpToPxInt(12),
                dpToPxInt(0)
            )
        } else {
            ViewUtils.setMargins(
                holder.rootLayout,
                dpToPxInt(12),
                dpToPxInt(6),
                dpToPxInt(12),
                dpToPxInt(0)
            )
        }
        // The converted text is written back into the bean, and contentView later reads
        // item.content, so what is shown is the converted form.
        val content = item.content
        item.content = EmojiUtils.replaceEmoji(content, emojis, qqEmojis)
        // Styles "1" and "2" show a fixed share label.
        if ("1" == item.style_id) {
            holder.shareView.text = "分享"
        } else if ("2" == item.style_id) {
            holder.shareView.text = "分享"
        } else {
            // For other styles the label shows the estimate for the user's level, read fresh from
            // the client. With no logged-in user the text is not set here.
            val userInfo = HttpClientManager.getInstance().userInfo
            if (userInfo != null) {
                val stringEstimate: String
                if (userInfo.isColonel == "0") {
                    stringEstimate = String.format(
                        Locale.getDefault(),
                        "赚 ¥%s",
                        item.agentEstimate
                    )
                    holder.shareView.text = stringEstimate
                } else if (userInfo.isColonel == "1") {
                    stringEstimate = String.format(
                        Locale.getDefault(),
                        "赚 ¥%s",
                        item.colonelEstimate
                    )
                    holder.shareView.text = stringEstimate
                } else {
                    // Any isColonel value other than "0" or "1", null included, uses the advanced
                    // estimate.
                    stringEstimate = String.format(
                        Locale.getDefault(), "赚 ¥%s",
                        item.advancedColonelEstimate
                    )
                    holder.shareView.text = stringEstimate
                }
            }
        }
        // An empty count hides the label with setInvisible, so the space stays reserved and the
        // row does not shift.
        if (!TextUtils.isEmpty(item.dummyClickStatistics)) {
            holder.shareNumView.text = String.format(
                Locale.getDefault(), "%s人已分享",
                item.dummyClickStatistics
            )
            show(holder.shareNumView)
        } else {
            setInvisible(holder.shareNumView)
        }
        // Uses the userInfo snapshot from init. A null estimate shows as an empty amount after the
        // currency sign, not as the text "null".
        if (userInfo == null) {
            hide(holder.earnMoneyView)
        } else {
            val isColonel = userInfo.isColonel
            var commission = ""
            if ("0" == isColonel) {
                commission = item.agentEstimate ?: ""
            } else if ("1" == isColonel) {
                commission = item.colonelEstimate ?: ""
            } else {
                commission = item.advancedColonelEstimate ?: ""
            }
            show(holder.earnMoneyView)
            holder.earnMoneyView.text = "预估返 ¥$commission"
        }

        holder.contentView.text = item.content
        val signLayout = holder.signLayout
        signLayout.removeAllViews()
        if (item.sign != null) {
            for (s in item.sign) {
                signLayout.addView(createSignTextView(s))
            }
        }
        // showTime is multiplied by 1000 before formatting, e.g. 1700000000 becomes 1700000000000.
        holder.timeView.text = DateUtil.formatRelativeTime(item.showTime.toLong() * 1000) + "发布"
        // The one-key send button appears only when cloudSwitch is exactly "1".
        holder.sendView.visibility = if ("1" == item.cloudSwitch) View.VISIBLE else View.GONE
        val goodsAdapter = FeatureGoodsBannerAdapter(item.platformType)
        val goodsList = ArrayList<FeaturedGoodsBean.BottomDataBean>()
        val bottomDataBeanList = item.bottomDataBeanList
        // Picker mode is used only when there is a non-empty goods list and no single bottomData.
        // Otherwise the button opens the goods directly through FeaturedHelper.
        if (bottomDataBeanList == null || bottomDataBeanList.isEmpty() || item.bottomData != null) {
            holder.lookGoodsView.text = "查看商品"
            holder.lookGoodsView.setOnClickListener { FeaturedHelper.openGoodsItem(context, item) }
        } else {
            holder.lookGoodsView.text = "选择商品"
            holder.lookGoodsView.setOnClickListener { showCheckGoodsPopup(item) }
        }
        // goodsList holds either the whole bottomDataBeanList or, when that is empty, the single
        // bottomData if present. So it has zero, one or many entries.
        if (bottomDataBeanList == null || bottomDataBeanList.isEmpty()) {
            if (item.bottomData != null) {
                goodsList.add(item.bottomData)
            }
        } else {
            goodsList.addAll(bottomDataBeanList)
        }
        goodsAdapter.setNewData(goodsList)
        // For style "2" the single image is sola_image when not blank, otherwise the first picture
        // of the first goods entry. If neither exists, imageUrls stays empty and no media view is
        // added.
        if ("2" == item.style_id) {
            imageUrls.clear()
            if (isNotBlank(item.sola_image)) {
                imageUrls.add(item.sola_image)
            } else if (goodsList.isNotEmpty()) {
                val pics = goodsList[0].itempics
                if (pics != null && pics.isNotEmpty()) {
                    imageUrls.add(pics[0])
                }
            }
            // A copy is handed over so the adapter does not share the scratch list, which the next
            // bind clears.
            holder.imageAdapter.setNewData(ArrayList(imageUrls))
        } else if ("1" == item.style_id) {
            holder.imagePriceAdapter.setNewData(item.bottomDataBeanList)
        } else {
            holder.imageAdapter.setNewData(item.getItempics(false))
        }
        // Must come after the adapter data and imageUrls are set, because bindMedia attaches those
        // adapters and reads imageUrls.
        bindMedia(item, holder.mediaLayout, holder.imageAdapter, holder.imagePriceAdapter)
        // Each comment is rebuilt with null fields turned into empty strings and its content
        // emoji-converted. The new list replaces item.comment.
        if (item.comment != null && item.comment.isNotEmpty()) {
            show(holder.commentList)
            show(holder.lineView)
            val comments = ArrayList<FeaturedGoodsBean.Comment>()
            for (comment in item.comment) {
                val changeType = comment?.change_type ?: ""
                val titleType = comment?.title_type ?: ""
                val title = comment?.title ?: ""
                val content = comment?.content ?: ""
                val replaceEmojis = EmojiUtils.replaceEmoji(content, emojis, qqEmojis)
                comments.add(FeaturedGoodsBean.Comment(changeType, titleType, title, replaceEmojis))
            }
            item.comment = comments
            holder.commentAdapter.setNewData(item.comment)
        } else {
            hide(holder.commentList)
            hide(holder.lineView)
        }
        // Style "2" opens the viewer on the same single URL chosen above, and other non-"1" styles
        // use getItempics(true). Taps on style "1" cards open nothing here, since that grid uses
        // imagePriceAdapter.
        holder.imageAdapter.setOnItemClickListener { _, view, position ->
            if ("2" == item.style_id) {
                val urls = ArrayList<String?>()
                if (isNotBlank(item.sola_image)) {
                    urls.add(item.sola_image)
                } else if (goodsList.isNotEmpty()) {
                    val pics = goodsList[0].itempics
                    if (pics != null && pics.isNotEmpty()) {
                        urls.add(pics[0])
                    }
                }
                XPopup.Builder(view.context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .U(true)
                    .asCustom(ImageViewerPopup(view.context, urls, position))
                    .show()
            } else if ("1" != item.style_id) {
                XPopup.Builder(view.context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .U(true)
                    .asCustom(ImageViewerPopup(view.context, item.getItempics(true), position))
                    .show()
            }
        }
        // listener is checked when the tap happens, so a listener set after binding still gets the
        // event.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            if (listener != null) {
                listener!!.onProdItemClick(item, position)
            }
        }
        holder.imagePriceAdapter.setOnItemClickListener { _, _, position ->
            if (listener != null) {
                listener!!.onProdItemClick(item, position)
            }
        }
        // Both the login check and adapterPosition are evaluated at tap time, so the reported card
        // position reflects any moves since binding.
        holder.commentAdapter.itemListener = (object : FeatureCommentAdapter.OnItemListener {
            override fun onItemClick(commentPosition: Int) {
                if (FunctionDispatcher.getInstance().ensureLoggedIn(context) && listener != null) {
                    listener!!.onCommentClick(item, holder.adapterPosition, commentPosition)
                }
            }
        })
        // Captured once per bind. If no listener exists yet, these five views keep whatever
        // handlers they had.
        val clickListener = listener
        if (clickListener != null) {
            holder.buyView.setOnClickListener{ clickListener.onBuyClick(item, holder.adapterPosition) }
            holder.shareView.setOnClickListener{ clickListener.onItemShare(item, holder.adapterPosition) }
            holder.sendView.setOnClickListener{ clickListener.onOneKeySend(item, holder.adapterPosition) }
            // Save material is handled here with its own popup after a login check, and
            // onSaveMaterialClick is not called. The popup can be closed only from inside it.
            holder.saveMaterialLayout.setOnClickListener{
                if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(FeatureSaveImagePopup(context, item))
                        .show()
                }
            }
            // Copy content passes the current adapter position. onCopyKeywordClick is never called
            // from this binder.
            holder.copyContentLayout.setOnClickListener{ clickListener.onCopyContentClick(item, holder.adapterPosition) }
        }
        // Always shown and always wired, whatever the style or listener state.
        show(holder.addListingView)
        holder.addListingView.setOnClickListener{
            if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                val goodsItems = ArrayList<GoodsItem>()
                val bottomDataBeanList = item.bottomDataBeanList
                // Without a goods list, the card itself becomes one GoodsItem. Otherwise each
                // bottom entry becomes one GoodsItem, in list order.
                if (bottomDataBeanList == null || bottomDataBeanList.isEmpty()) {
                    goodsItems.add(FeaturedHelper.toGoodsItem(item))
                } else {
                    for (bean in bottomDataBeanList) {
                        goodsItems.add(FeaturedHelper.toBottomGoodsItem(bean))
                    }
                }
                listener?.onAddListing(goodsItems)
            }
        }
    }

    /**
     * Receives the picker's choice for one card. It keeps the bean whose goods are indexed and the
     * binder whose context it uses for dialogs.
     */
    internal class GoodsCheckListener(var bean: FeaturedGoodsBean, var binder: ItemFeaturedViewBinder) :
        FeatureCheckGoodsPopup.OnCheckGoodsListener {
        /**
         * Each value in ch is an index into bean.bottomDataBeanList. Lines are written in the
         * map's iteration order as marker+title, then URL. When more than one item is chosen, a
         * blank line separates the blocks.
         */
        override fun onCheckConfirmed(change_Type: String, ch: HashMap<Int, Int>) {
            // Builds a one-character marker string from the code point given in hex.
            val emojiChars = Character.toChars(Integer.parseInt("2705", 16))
            val emoji = String(emojiChars)
            val sb = StringBuilder()
            for (entry in ch.entries) {
                val i = entry.value
                sb.append(emoji + bean.bottomDataBeanList[i].itemtitle)
                sb.append("\n")
                sb.append(bean.bottomDataBeanList[i].itemurl)
                sb.append("\n")
                if (ch.size > 1)
                    sb.append("\n")

            }
            val context = binder.context
            // The loading popup cannot be closed by an outside tap, and each path below dismisses
            // it on the main thread.
            val dialog =
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asLoading()
            dialog.show()
            // fetchChangeLink runs off the main thread. Any UI work after it is posted back with
            // mainThread().
            BasicApp.getAppExecutors().backgroundThread().execute(Runnable {
                val textContent = sb.toString()
                val result =
                    FeaturedHelper.fetchChangeLink(textContent, "0", change_Type)
                // Success needs code 200 and a non-null goodsItemList. The copy dialog is then
                // shown only if data is also present; otherwise the loader just closes.
                if (result != null && result.code == 200 && result.goodsItemList != null) {
                    BasicApp.getAppExecutors().mainThread().execute(Runnable {
                        if (result.data != null) {
                            CopyUtils.showCopyDialog(context, result.data!!)
                        }
                        dialog?.dismiss()
                    })
                } else {
                    // A null result or any failed check ends in an info toast.
                    BasicApp.getAppExecutors().mainThread().execute(Runnable {
                        ToastUtils.showInfo("数据有误")
                        dialog?.dismiss()
                    })
                }
            })
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        val itemView = HolderFeaturedGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Runs after the field initializers, so emojis, qqEmojis and userInfo are set before any bind.
     * The emoji lists are read from the two named JSON files only once per binder.
     */
    init {
        emojis = EmojiUtils.getExpression(
            context,
            "emoji.json"
        )
        qqEmojis = EmojiUtils.getExpression(
            context,
            "qq.json"
        )
        userInfo = HttpClientManager.getInstance().userInfo
    }
}
