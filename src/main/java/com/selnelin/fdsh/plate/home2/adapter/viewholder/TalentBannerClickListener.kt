/*
 * Banner click handler that ignores the clicked data and finds the talent by position in its own
 * list. It then dispatches that talent's function code with a new model that carries only the
 * keyword.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Talent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class TalentBannerClickListener<T>(val banner: Banner<*, *>, val talents: List<Talent>) : OnBannerListener<T> {
    override fun OnBannerClick(data: T, position: Int) {
        // position must index the same list that fed the banner's adapter.
        val talent = talents[position]
        val model = Function.FunctionModel()
        // If the talent has no functionModel, the keyword is set to null.
        model.keyword = talent.functionModel?.keyword
        FunctionDispatcher.getInstance().dispatchStyle(banner.context, talent.functionCode, model)
    }
}
