/*
 * Binds one MaterialBean to a list row: it swaps emoji codes in the text and comments, fills the
 * text fields, shows either a video cover or an image grid, and wires the click handlers. Each
 * ViewHolder creates its own image and comment adapters at construction, and every bind refills
 * them. The share, save, copy and long-press handlers are only attached when clickListener is
 * non-null at bind time, so the listener must be set before rows are bound. Images open in an
 * XPopup viewer and videos open in VideoPlayerActivity.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.HolderDiscoveryMaterialItemBinding
import com.selnelin.fdsh.entity.Emoji
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity
import com.selnelin.fdsh.utils.DateUtil
import com.selnelin.fdsh.utils.EmojiUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import java.util.Locale

/**
 * 素材列表视图元素绑定器
 */
class ItemMaterialViewBinder(context: Context) :
    ItemViewBinder<MaterialBean, ItemMaterialViewBinder.ViewHolder>() {

    /**
     * Read at bind time to decide whether the action buttons get handlers, and read again at click
     * time by onCommentItemClick.
     */
    var clickListener: OnItemClickListener? = null
    private val mContext: Context = context
    /**
     * Both emoji tables are loaded once, when the binder is constructed, and reused for every bind
     * and every comment.
     */
    private val mEmojis: List<Emoji> = EmojiUtils.getExpression(mContext, "emoji.json")
    private val mQQs: List<Emoji> = EmojiUtils.getExpression(mContext, "qq.json")

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewHolder, item: MaterialBean) {
        // 重设marginTop
        if (holder.bindingAdapterPosition == 0) {
            // The first row gets a 10dp top margin and every other row gets 6dp. Both branches set
            // all four margins because a recycled holder can move between position 0 and later
            // positions.
            ViewUtils.setMargins(holder.binding.contentRoot, dpToPxInt(12), dpToPxInt(10), dpToPxInt(12), dpToPxInt(6))
        } else {
            ViewUtils.setMargins(holder.binding.contentRoot, dpToPxInt(12), dpToPxInt(6), dpToPxInt(12), dpToPxInt(6))
        }
        // 初始化数据
        item.content = EmojiUtils.replaceEmoji(item.content, mEmojis, mQQs)  // 替换表情
        holder.binding.shareNum.text = String.format(Locale.getDefault(), "%s人已分享", item.dummyClickStatistics)
        // The text with emoji replaced is written back into item.content, so the long-press
        // callback receives the replaced text. A null content shows as an empty string.
        holder.binding.content.text = item.content ?: ""
        // 初始化活动链接
        if (item.activityLink != null) {
            ViewUtils.visible(holder.binding.superLink)
            holder.binding.superLinkText.text = item.activityLink?.content.toString()
            // A tap hands the link's functionCode and functionModel to FunctionDispatcher, using
            // the row's context.
            holder.binding.superLink.setOnClickListener { v: View -> openActivityLink(holder, item, v) }
        } else {
            ViewUtils.gone(holder.binding.superLink)
        }
        // 初始化分类
        if (isNotBlank(item.secondClassifyName)) {
            holder.binding.tag.show()
            holder.binding.tag.text = item.secondClassifyName ?: ""
        } else {
            holder.binding.tag.hide()
        }
        // advise_time is in seconds and is turned into milliseconds. Converting to Long before
        // multiplying keeps a value such as 1,700,000,000 from overflowing Int when it becomes
        // 1,700,000,000,000.
        holder.binding.time.text = DateUtil.formatRelativeTime(item.advise_time.toLong() * 1000) + "发布"  // 替换时间格式为友好化表述
        // 初始化视频与图片
        if (item.isVideo == "1") {
            // Only the exact string "1" selects the video layout. Any other value, including null,
            // falls to the image grid. The single-image view is hidden in both branches.
            holder.binding.videoGroup.show()
            holder.binding.singleImage.hide()
            holder.binding.imageList.hide()
            holder.binding.videoCover.loadRoundedUrl(item.videoImg, dpToPxInt(5), placeholderRgb565Options())
            holder.binding.videoCover.setOnClickListener { v: View -> openVideo(item, v) }
        } else {
            holder.binding.singleImage.hide()
            holder.binding.imageList.show()
            holder.binding.videoGroup.hide()
            // maxSize is 76% of ScreenUtils.getAppScreenWidth(), truncated. If that returns 1080, maxSize is 820, and the
            // one- and two-column width below is 546.
            val maxSize = (ScreenUtils.getAppScreenWidth() * 0.76f).toInt()
            val layoutParams = holder.binding.imageList.layoutParams
            // The column count follows the number of images. One image uses 1 column, and two or
            // four use 2 columns so that four form a 2x2 block; both use two-thirds of maxSize.
            // Every other count, including 0, 3 and 5 or more, uses 3 columns at the full maxSize,
            // for example 820 / 3 ≈ 273 px per column.
            when (item.getImages(false).size) {
                1 -> {
                    // 单张图片时按一列显示
                    layoutParams.width = (maxSize * 2f / 3).toInt()  // 计算图片的宽度（2/3）
                    holder.binding.imageList.layoutParams = layoutParams  // 设置视图的宽度
                    holder.binding.imageList.layoutManager = GridLayoutManager(mContext, 1)  // 设置网格参数，列数为1
                }
                2, 4 -> {
                    // 2张图片和4张图片时，图片布局为两列显示
                    layoutParams.width = (maxSize * 2f / 3).toInt()  // 计算图片的宽度（2/3）
                    holder.binding.imageList.layoutParams = layoutParams  // 设置视图的宽度
                    holder.binding.imageList.layoutManager = GridLayoutManager(mContext, 2)  // 设置网格参数，列数为2
                }
                else -> {
                    // 其余情况按照三列显示
                    layoutParams.width = maxSize  // 计算图片的宽度
                    holder.binding.imageList.layoutParams = layoutParams  // 设置视图的宽度
                    holder.binding.imageList.layoutManager = GridLayoutManager(mContext, 3)  // 网格参数，列数为3
                }
            }
            // The grid is filled from getImages(false), while a tap opens the viewer on
            // getImages(true) at the tapped index.
            holder.mImageAdapter.setNewData(item.getImages(false))
        }
        // 评论
        val commentList = item.comment
        // When there are no comments the list is hidden and its adapter keeps whatever data it had
        // before.
        if (!commentList.isNullOrEmpty()) {
            holder.binding.commentList.show()
            // 评论批量添加表情替换
            val commentListCache = ArrayList<String>()
            for (comment in commentList) {
                commentListCache.add(EmojiUtils.replaceEmoji(comment, mEmojis, mQQs))
            }
            // The replaced comment strings are stored back into the item, so the comment adapter
            // and later click lookups see the same text.
            item.comment = commentListCache
            holder.mCommentAdapter.setNewData(item.comment)
        } else {
            holder.binding.commentList.hide()
        }

        // The listener is set again on every bind so the lambda captures the item currently shown
        // in this recycled holder.
        holder.mImageAdapter.setOnItemClickListener { adapter: BaseRecyclerViewAdapter<*, *>, view: View, i: Int ->
            openImageViewer(
                item,
                adapter,
                view,
                i
            )
        }

        // Child-view clicks on comment rows are routed through onCommentItemClick with the tapped
        // row's index.
        holder.mCommentAdapter.setOnItemChildClickListener { adapter: BaseRecyclerViewAdapter<*, *>, view: View, i: Int ->
            onCommentItemClick(
                item,
                holder,
                adapter,
                view,
                i
            )
        }
        // 注册点击事件
        clickListener?.apply {
            // Each handler forwards to the listener with the item and the holder's position at
            // click time.
            holder.binding.share.setOnClickListener { v: View -> shareMaterial(this, item, holder, v) }
            holder.binding.saveMaterial.setOnClickListener { v: View -> saveMaterial(this, item, holder, v) }
            holder.binding.copyContent.setOnClickListener { v: View -> copyContent(this, item, holder, v) }
            holder.binding.content.setOnLongClickListener { v: View -> onContentLongClick2(this, item, holder, v) }
        }
    }

    /**
     * 创建视图
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = HolderDiscoveryMaterialItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * 供外部启动的视图个体点击监听设置入口
     */
    fun attachClickListener(listener: OnItemClickListener) {
        // Has the same effect as assigning clickListener directly. It only affects rows bound
        // after this call.
        clickListener = listener
    }

    /**
     * 打开活动链接
     */
    private fun openActivityLink(holder: ViewHolder, item: MaterialBean, v: View) {
        FunctionDispatcher.getInstance().dispatchStyle(
            holder.itemView.context,
            item.activityLink?.functionCode,
            item.activityLink?.functionModel
        )
    }

    /**
     * 打开视频
     */
    private fun openVideo(item: MaterialBean, v: View) {
        // The player receives isVideo=true and the item's video value under "video_id". It starts
        // from the tapped view's context.
        val intent = Intent(v.context, VideoPlayerActivity::class.java)
        intent.putExtra("isVideo", true)
        intent.putExtra("video_id", item.video)
        v.context.startActivity(intent)
    }

    /**
     * 分享素材
     */
    private fun shareMaterial(listener: OnItemClickListener, item: MaterialBean, holder: ViewHolder, v: View) {
        // adapterPosition is read at click time and can be RecyclerView.NO_POSITION (-1) while the
        // holder is being removed.
        listener.onShareClick(item, holder.adapterPosition)
    }

    /**
     * 保存素材
     */
    private fun saveMaterial(listener: OnItemClickListener, item: MaterialBean, holder: ViewHolder, v: View) {
        listener.onSaveMaterialClick(item, holder.adapterPosition)
    }

    /**
     * 复制内容
     */
    private fun copyContent(listener: OnItemClickListener, item: MaterialBean, holder: ViewHolder, v: View) {
        listener.onCopyContentClick(item, holder.adapterPosition)
    }

    /**
     * 长按素材文本
     */
    private fun onContentLongClick2(listener: OnItemClickListener, item: MaterialBean, holder: ViewHolder, v: View): Boolean {
        listener.onContentLongClick(item, item.content, holder.adapterPosition)
        // Returning true consumes the long press, so no regular click is delivered after it.
        return true
    }

    /**
     * 打开图片查看器
     */
    private fun openImageViewer(materialBean: MaterialBean, adapter: BaseRecyclerViewAdapter<*, *>, v: View, position: Int) {
        // The popup scales and fades in from the center. ImageViewerPopup opens at the index of
        // the tapped grid cell.
        XPopup.Builder(v.context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .U(true)
            .asCustom(ImageViewerPopup(v.context, materialBean.getImages(true), position))
            .show()
    }

    /**
     * 评论内容项点击
     */
    private fun onCommentItemClick(item: MaterialBean, holder: ViewHolder, adapter: BaseRecyclerViewAdapter<*, *>, view: View, position: Int) {
        // Only taps on the copy-comment view are forwarded. Other child clicks in a comment row
        // are ignored.
        if (view.id == R.id.featured_item_tv_copy_comment) {
            clickListener?.apply {
                // The comment text comes from the comment adapter at the tapped index, not from
                // the item's list.
                val subItem: String = holder.mCommentAdapter.getItem(position) as String
                onCommentClick(item, subItem, holder.adapterPosition)
            }
        }
    }

    /**
     * 列表元素点击接口
     */
    interface OnItemClickListener {
        /**
         * Callbacks for the row's actions. Each one receives the bound item and the row's adapter
         * position, and the text variants also receive the relevant string.
         */
        fun onContentLongClick(item: MaterialBean, content: String, position: Int)
        fun onCopyContentClick(item: MaterialBean, position: Int)
        fun onSaveMaterialClick(item: MaterialBean, position: Int)
        fun onShareClick(item: MaterialBean, position: Int)
        fun onCommentClick(item: MaterialBean, content: String, position: Int)
    }

    /**
     * 视图持有者缓存结构
     */
    class ViewHolder(val binding: HolderDiscoveryMaterialItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Although both adapters are lazy, init touches them right away, so they exist from
         * construction onward.
         */
        val mImageAdapter: FeaturedImageAdapter by lazy { FeaturedImageAdapter() }  // 图片集适配器
        val mCommentAdapter: DiscoveryCommentAdapter by lazy { DiscoveryCommentAdapter(itemView.context) }  // 评论集适配器

        init {
            // 初始化图片与评论列表
            binding.imageList.layoutManager = GridLayoutManager(itemView.context, 3)
            binding.imageList.adapter = mImageAdapter
            binding.commentList.layoutManager = LinearLayoutManager(itemView.context)
            binding.commentList.adapter = mCommentAdapter
        }
    }
}
