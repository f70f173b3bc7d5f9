/*
 * Binds a row with a header image and a vertically scrolling Banner of Talent entries. The banner
 * adapter is created once and reused, while its data and click listener are replaced on every
 * bind. A tap checks the position against the talent list, logs a tracking event with the entry's
 * name and artId, and dispatches the talent's functionCode with a new model that carries only its
 * keyword.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.entity.Talent
import com.selnelin.fdsh.plate.home2.adapter.TalentAdapter
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.GlideUtils
import com.youth.banner.Banner

class TalentProvider : BaseItemProvider<HomeStyle>() {

    /**
     * This item type has to be unique among the providers registered with the same adapter.
     */
    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.item_home2_talent

    private fun onBannerClick(talents: List<Talent>, banner: Banner<*, *>, data: Any?, position: Int) {
        // Positions outside 0 to size-1 are ignored; for three talents only 0 to 2 pass, and an
        // empty list rejects every tap.
        if (position < 0 || position > talents.size - 1) {
            return
        }
        val talent = talents[position]
        // Only the keyword is copied into the new model, as an empty string when it is absent.
        val functionModel = Function.FunctionModel().apply {
            keyword = talent.functionModel?.keyword ?: ""
        }

        // This local data comes from the talent's model and hides the banner's data parameter,
        // which goes unused. Missing name or artId values are sent as empty strings.
        val data = talent.functionModel?.data
        EventTracker.trackEvent(
            "main_talent_say",
            EventTracker.buildParams(data?.name ?: "", data?.artId ?: "")
        )

        FunctionDispatcher.getInstance().dispatchStyle(
            banner.context,
            talent.functionCode,
            functionModel
        )
    }

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val headIv = helper.getView<ImageView>(R.id.home2_iv_talent_logo)
        val banner = helper.getView<Banner<Talent, TalentAdapter>>(R.id.home2_iv_talent_banner)

        // The header image is loaded through GlideUtils instead of the extension loaders the other
        // providers use.
        GlideUtils.loadImageFast(item.talentImage, headIv)

        val talentData = item.talentData

        // The banner keeps its adapter across rebinds, so adapter and orientation are set up only
        // on first bind; later binds replace the data and the click listener, which then uses the
        // talent list bound last.
        var bannerAdapter: TalentAdapter? = banner.adapter as TalentAdapter?
        if (bannerAdapter == null) {
            bannerAdapter = TalentAdapter(null)
            banner.setAdapter(bannerAdapter)
            // Turning off ViewPager2 user input stops manual swiping between talents.
            banner.viewPager2.isUserInputEnabled = false
            banner.setIntercept(false)
            banner.setOrientation(RecyclerView.VERTICAL)
        }
        banner.setOnBannerListener { data, position ->
            onBannerClick(talentData, banner, data, position)
        }
        // setNewData swaps in this item's talent list, the same list the click listener above
        // checks against.
        bannerAdapter.setNewData(talentData)
    }


}
