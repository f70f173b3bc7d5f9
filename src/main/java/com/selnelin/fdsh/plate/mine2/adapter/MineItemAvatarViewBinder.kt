/*
 * Renders the personal center's top user header from an ItemAvatar. It shows the avatar with a
 * fallback icon, an optional pendant, and a nickname that falls back to a masked phone number. It
 * also shows the invite code, an identity badge and a WeChat-bound mark. Any identity other than
 * "0" or "1", null included, shows the super badge. Visibility and text size are set in both
 * branches on every bind, so recycled holders keep no stale state. Taps on four views go to an
 * optional OnItemClickListener, and they do nothing when it is null.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.mine.ItemAvatar
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.ViewUtils
import de.hdodenhof.circleimageview.CircleImageView

/**
 * des: 个人中心 顶部用户视图
 */
class MineItemAvatarViewBinder(val listener: OnItemClickListener?): ItemViewBinder<ItemAvatar, MineItemAvatarViewBinder.ViewHolder>() {
    /**
     * Callbacks for the header's taps; the two invite-code callbacks receive the code of the item
     * last bound.
     */
    interface OnItemClickListener {
        /**
         * 分享邀请码
         */
        fun onItemAvatarQrCodeClick(inviteCode: String)

        /**
         * 复制
         */
        fun onItemAvatarCopyClick(inviteCode: String)

        /**
         * 点击头像
         */
        fun onItemAvatarClick(avatarUrl: String?)

        /**
         * 绑定微信
         */
        fun onItemAvatarWeChatClick()
    }

    /**
     * Looks up every child view once when the holder is created, so item_mine_avatar must contain
     * all of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //头像
        val avatarImage: CircleImageView = itemView.findViewById(R.id.image_avatar)
        //头像挂件
        val pendantImage : ImageView = itemView.findViewById(R.id.image_pendant)
        //头像标签
        val headTagImage: ImageView = itemView.findViewById(R.id.iv_head_tag)
        //分享按钮
        val inviteCodeContainer: LinearLayout = itemView.findViewById(R.id.invite_code_container)
        //微信绑定标识
        val bindWechatImage: ImageView = itemView.findViewById(R.id.iv_bind_wechat)
        //昵称
        val nickNameText: TextView = itemView.findViewById(R.id.tv_nick_name)
        //复制按钮
        val copyText: TextView = itemView.findViewById(R.id.tv_copy)
        //邀请码
        val inviteCodeText: TextView = itemView.findViewById(R.id.tv_invite_code)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates with parent.context rather than the supplied inflater; attachToRoot is false so
        // the list attaches the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_avatar, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemAvatar) {
        // 渲染头像
        if (!TextUtils.isEmpty(item.avatarUrl)) {
            // TextUtils.isEmpty is true for both null and empty strings, so either case falls back
            // to the launcher icon.
            GlideUtils.loadImageFast(item.avatarUrl,holder.avatarImage)
        } else {
            GlideUtils.loadResImage(R.mipmap.ic_launcher,holder.avatarImage)
        }
        // 渲染头像挂件
        if (item.pendantUrl == null) {
            // Only null hides the pendant; an empty string keeps the view visible and is passed on
            // to loadImageFast.
            ViewUtils.gone(holder.pendantImage)
        }else {
            ViewUtils.visible(holder.pendantImage)
            GlideUtils.loadImageFast(item.pendantUrl,holder.pendantImage)
        }
        // 渲染昵称
        val phone = HttpClientManager.getInstance().getUserInfo().phone
        //3+4+4,正则表达式
        val regPhone = "(\\d{3})\\d{4}(\\d{4})"
        // 隐藏中间四位数
        val tPhone = phone.replace(Regex(regPhone), "\$1****\$2")
        // The masking keeps the first three and last four digits of each 11-digit run, so
        // 12345678901 becomes 123****8901. The regex has no anchors, so a run inside a longer
        // string is masked too. The masked phone is shown only when nickName is null or empty.
        val nickName = if (TextUtils.isEmpty(item.nickName)) tPhone else item.nickName!!
        holder.nickNameText.text = nickName
        //超过9个字缩小字体
        if ((item.nickName?.length ?: 0) > 9) {
            // The threshold counts only nickName's characters. A phone fallback therefore always
            // gets 13f, because nickName is then null or empty and its length counts as 0.
            holder.nickNameText.textSize = 11f
        }else {
            holder.nickNameText.textSize = 13f
        }
        // 渲染邀请码
        holder.inviteCodeText.text = item.inviteCode
        //渲染头像标签
        when (item.identity) {
            "0" -> holder.headTagImage.setImageResource(R.drawable.icon_mine_new_normal_tag)
            "1" -> holder.headTagImage.setImageResource(R.drawable.icon_mine_new_head_tag)
            else -> holder.headTagImage.setImageResource(R.drawable.icon_mine_super_head)
        }
        //渲染微信标识
        if (item.bindWechat) {
            // The click handler for WeChat binding sits on this same mark, so it cannot be tapped
            // while the mark is gone.
            ViewUtils.visible(holder.bindWechatImage)
        }else {
            ViewUtils.gone(holder.bindWechatImage)
        }

        //绑定点击事件
        holder.inviteCodeContainer.setOnClickListener {
            // Listeners are replaced on each bind, so every tap reports the item last bound to
            // this holder.
            listener?.onItemAvatarQrCodeClick(item.inviteCode)
        }
        holder.bindWechatImage.setOnClickListener {
            listener?.onItemAvatarWeChatClick()
        }
        holder.copyText.setOnClickListener {
            listener?.onItemAvatarCopyClick(item.inviteCode)
        }
        holder.avatarImage.setOnClickListener {
            // avatarUrl is passed as is and may be null or empty, even though the view then shows
            // the launcher icon.
            listener?.onItemAvatarClick(item.avatarUrl)
        }
    }
}
