/*
 * Builds the sign-in points exchange section: an optional vertical notice banner, a link to the
 * user's orders, and a list of goods. Each bind shows or hides the banner depending on whether
 * there are notices. The banner's adapter is created on the first bind that has notices and only
 * has its data refreshed after that. Bind then hooks up the orders link and goods-list clicks and
 * loads item.goods into the list.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.BinderSignInConvertBinding
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.selnelin.fdsh.entity.home.signin.ItemSignInConvert
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.check_in.activity.MyOrderNewActivity
import com.selnelin.fdsh.plate.home2.adapter.ConvertBannerKtAdapter
import com.selnelin.fdsh.plate.home2.adapter.SignInConvertAdapter
import com.youth.banner.Banner

/**
 * 签到——积分兑换区
 */
class SignInConvertViewBinder(val activity: FragmentActivity, val listener: OnViewClickListener? = null) : ItemViewBinder<ItemSignInConvert, SignInConvertViewBinder.ViewHolder>() {
    class ViewHolder(itemView: BinderSignInConvertBinding) : RecyclerView.ViewHolder(itemView.root) {
        val banner: Banner<String, ConvertBannerKtAdapter> = itemView.bannerPersons as Banner<String, ConvertBannerKtAdapter>
        val goodsList: RecyclerView = itemView.rvGoods
        val mineView: TextView = itemView.tvMine

        val context: Context = itemView.root.context

        val adapter2: SignInConvertAdapter by lazy { SignInConvertAdapter() }

        /**
         * Nested scrolling is off so the outer list does the scrolling, and setHasFixedSize lets
         * the list skip relayout when its adapter contents change.
         */
        init {
            goodsList.adapter = adapter2
            goodsList.layoutManager = LinearLayoutManager(goodsList.context)
            goodsList.isNestedScrollingEnabled = false
            goodsList.setHasFixedSize(true)
        }
    }

    interface OnViewClickListener {
        fun onConvertClick(position: Int, data: LuckyCoinExchange.Data)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemSignInConvert) {
        if (item.notice.isNullOrEmpty()) {
            holder.banner.hide()
        } else {
            holder.banner.show()
            var mAdapter = holder.banner.adapter
            // A null adapter marks the first bind with notices; setup and the lifecycle observer
            // happen only here, so they are added once per holder.
            if (mAdapter == null) {
                mAdapter = ConvertBannerKtAdapter(item.notice)
                holder.banner.setAdapter(mAdapter)
                // Touch input on the pager is turned off, so users cannot swipe through the
                // notices.
                holder.banner.viewPager2.isUserInputEnabled = false
                // 竖直方向滚动
                holder.banner.setOrientation(Banner.VERTICAL)
                holder.banner.addBannerLifecycleObserver(activity)
            } else {
                (mAdapter as ConvertBannerKtAdapter).setNewData(item.notice)
            }
        }
        holder.mineView.setOnClickListener {
            holder.context.startActivity(Intent(holder.context, MyOrderNewActivity::class.java))
        }
        // The click passes the tapped row's position and its goods entry; with no listener the tap
        // does nothing.
        holder.adapter2.setOnItemClickListener { _, _, position ->
            listener?.onConvertClick(position, holder.adapter2.getItem(position))
        }
        holder.adapter2.setNewData(item.goods)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = BinderSignInConvertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }
}
