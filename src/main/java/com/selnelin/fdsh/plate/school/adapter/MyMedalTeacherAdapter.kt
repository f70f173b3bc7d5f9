/*
 * Feeds a list of strings to a banner, one line of text per page. onCreateHolder inflates the item
 * layout and wraps it in AdapterHolder, which looks up the title view once. onBindView then writes
 * each page's string into that view, and setNewData swaps the mDatas list inherited from
 * BannerAdapter.
 */
package com.selnelin.fdsh.plate.school.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class MyMedalTeacherAdapter : BannerAdapter<String, MyMedalTeacherAdapter.AdapterHolder>(null) {


    class AdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView

        init {
            titleView = view.findViewById(R.id.tv_title)
        }
    }

    override fun onBindView(holder: AdapterHolder, data: String?, position: Int, size: Int) {
        // A null entry is shown as the text "null", because toString on a null reference returns
        // that.
        holder.titleView.text = data.toString()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AdapterHolder {
        val view = BannerUtils.getView(parent, R.layout.banner_item_school_teacher_scroll_text)
        return AdapterHolder(view)
    }

    fun setNewData(list: List<String>?) {
        // A null or empty list is ignored, so the banner keeps its previous items rather than
        // going blank.
        if (list.isNullOrEmpty()) return
        mDatas.clear()
        mDatas.addAll(list)
        // A full refresh is needed because the whole backing list was replaced.
        notifyDataSetChanged()
    }


}
