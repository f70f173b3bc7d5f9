/*
 * Shows yesterday's users as an effectively endless carousel. The adapter reports ten thousand
 * times as many rows as it holds and binds each row to items[position % size]. Each row shows the
 * settlement amount, an avatar loaded at the view's current size, and a gradient from the user's
 * colour list. setNewData replaces the whole list and rebinds everything.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.databinding.ItemEarlyUserBinding
import com.selnelin.fdsh.entity.tool.EarlyYesterdayUser
import com.selnelin.fdsh.ext.loadApngUrlSized

class EarlyUserAmountAdapter(val context: Context) : RecyclerView.Adapter<EarlyUserAmountAdapter.ViewHolder>() {

    class ViewHolder(val mBinding: ItemEarlyUserBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEarlyUserBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    private val items: ArrayList<EarlyYesterdayUser> = arrayListOf()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (this.items.isNotEmpty()) {
            // With 3 users, position 7 maps to 7 % 3 = 1, so users repeat in order.
            val user = this.items[position % items.size]
            val amount = holder.mBinding.amountText
            val username = holder.mBinding.usernameAvatar

            amount.text = "分得${user.settlement}元"
            username.loadApngUrlSized(user.headimgurl, width = username.width, height = username.height)

            try {
                // The second colour becomes the gradient start and the first becomes the end. A
                // missing list, a list shorter than two, or an unparsable string throws, and the
                // catch skips the recolouring.
                val colors = intArrayOf(Color.parseColor(user.color?.get(1)), Color.parseColor(user.color?.get(0)))
                // mutate() gives this row its own drawable, so recolouring it does not change
                // other rows that share the same background state.
                val bgDrawable = holder.mBinding.layout.background.mutate() as GradientDrawable
                bgDrawable.colors = colors
                holder.mBinding.layout.setBackgroundDrawable(bgDrawable)
            } catch (e: Exception) {
            }
        }
    }

    override fun getItemCount(): Int {
        return if (items.size*10000 == 0) 0 else items.size*10000
    }

    fun setNewData(data: ArrayList<EarlyYesterdayUser>) {
        this.items.clear()
        this.items.addAll(data)
        Log.e("TAG", "setNewData: $itemCount")
        this.notifyDataSetChanged()
    }
}
