/*
 * Shows the sign-in page's activity banner, a rounded image carousel built from a list of Function
 * entries. The holder creates and attaches its image adapter once. Bind maps each entry to its
 * image and hands those strings to the adapter. A banner tap is mapped back to the entry at that
 * index and passed to itemClickListener.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.BinderSignInActivityBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.home.signin.ItemSignInActivity
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter
import com.youth.banner.Banner

/**
 * 签到——活动轮播
 */
class SignInActivityViewBinder(
    val activity: FragmentActivity,
    private val itemClickListener: (Function) -> Unit = {}
) : ItemViewBinder<ItemSignInActivity, SignInActivityViewBinder.ViewHolder>() {
    class ViewHolder(itemView: BinderSignInActivityBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * The binding's banner is cast to the typed Banner so the holder can set its image adapter
         * on it.
         */
        val banner: Banner<String, ImageBannerFitAdapter> = itemView.banner as Banner<String, ImageBannerFitAdapter>

        private val bannerAdapter: ImageBannerFitAdapter by lazy {
            ImageBannerFitAdapter(null).apply {
                this.description = "签到-福利专区"
            }
        }

        init {
            banner.setAdapter(bannerAdapter)
            // The corner radius is given as 10 dp and converted to pixels for the banner.
            banner.setBannerRound(10f.dpToPxFloat())
        }

        fun bindImages(list: List<Function>) {
            // List order is kept, so banner page i shows the image of list[i], which the click
            // handler relies on.
            val result = ArrayList<String>(list.size)
            list.forEach {
                result.add(it.image)
            }
            bannerAdapter.setNewData(result)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemSignInActivity) {
        holder.bindImages(item.functions)
        holder.banner.setOnBannerListener { _, position ->
            if (item.functions.isNullOrEmpty()) return@setOnBannerListener
            // Ignores positions outside the list: with three entries only positions 0, 1 and 2
            // reach the listener.
            if (position in 0..item.functions.size - 1) {
                itemClickListener(item.functions[position])
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = BinderSignInActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(itemView)
        // This ties banner autoplay to the activity lifecycle once per holder.
        holder.banner.addBannerLifecycleObserver(activity)
        return holder
    }
}
