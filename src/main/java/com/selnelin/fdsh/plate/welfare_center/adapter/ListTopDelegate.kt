/*
 * Binds the WelfareTop header of the welfare center. It shows the lucky-coin balance, a styled
 * amount of red packet that can be exchanged, a vertical banner of user broadcasts and up to two
 * bubble entries. Taps open RedBagCashActivity or LuckyCoinRecordActivity, or send a bubble's
 * functionCode and functionModel to FunctionDispatcher. The holder keeps the banner's adapter
 * across binds, while onBindViewHolder resets the other views and listeners on each call.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemWelfareTopBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.welfare.UserBroadcast
import com.selnelin.fdsh.entity.welfare.WelfareTop
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.check_in.activity.LuckyCoinRecordActivity
import com.selnelin.fdsh.plate.welfare_center.RedBagCashActivity
import com.selnelin.fdsh.utils.GlideUtils
import com.youth.banner.Banner

/**
 * 福利中心－頂部
 *
 */
class ListTopDelegate : ItemViewDelegate<WelfareTop, ListTopDelegate.ViewHolder>() {

    class ViewHolder(val binding: ItemWelfareTopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The first call creates and configures the banner adapter. Later calls find it on the
         * banner and only replace its data, so the setup runs once per holder.
         */
        fun showBroadcasts(list: List<UserBroadcast>) {
            val broadcastBegan = binding.o

            var adapter = broadcastBegan.adapter

            if(adapter == null){
                adapter = WelfareTopMsgAdapter(list)
                broadcastBegan.setAdapter(adapter)

                with(broadcastBegan.viewPager2){
                    // Turning off user input on the inner ViewPager2 stops users from swiping
                    // between broadcasts.
                    setUserInputEnabled(false)
                }
                broadcastBegan.setIntercept(false)
                broadcastBegan.setOrientation(Banner.VERTICAL)
            }

            // This runs on both paths, so on the first call the list given to the constructor is
            // set again.
            adapter.setDatas(list)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemWelfareTopBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: WelfareTop) {
        //福气币
        holder.binding.q.text = item.lucky_coin ?: ""

        //红包兑换入口
        if (item.show_entrance == "0") {
            // Only show_entrance equal to "0" hides the exchange entry; any other value, null
            // included, shows it.
            holder.binding.s.hide()
        } else {
            holder.binding.s.show()
        }

        // Builds three spans: white "可兑", then the amount at size 16, bold and #FFEA00, then white
        // "元红包".
        SpanUtils.with(holder.binding.r)
            .append("可兑").setForegroundColor(Color.parseColor("#ffffff"))
            .append(item.pre_exchange_amount.toString()).setFontSize(16, true).setBold()
            .setForegroundColor(Color.parseColor("#FFEA00"))
            .append("元红包").setForegroundColor(Color.parseColor("#ffffff")).create()

        // 广播消息
        holder.showBroadcasts(item.user_broadcast ?: emptyList())

        // This listener and the one below are set again on every bind, which is harmless because
        // their targets do not depend on the item.
        holder.binding.s.setOnClickListener { view ->
            openRedBagCash(view)
        }

        holder.binding.m.setOnClickListener { view ->
            openLuckyCoinRecord(view)
        }


        // Only sizes 1 and 2 are drawn. A null or empty list hides both entries, and three or more
        // matches neither branch, so no entry view or listener is touched.
        val bubbles = item.bubbles
        if (!bubbles.isNullOrEmpty()) {
            if (bubbles.size == 1) {
                //单个入口数据
                holder.binding.l.show()
                holder.binding.k.hide()

                // The element is cast to Function, so an element of another type throws
                // ClassCastException.
                val func = bubbles[0] as Function

                holder.binding.t.text = "${func.name}"
                GlideUtils.loadImageFast(func.icon, holder.binding.j)

                // With one bubble, only entry l gets a handler; entry k is hidden.
                holder.binding.l.setOnClickListener { view ->
                    openSingleBubbleFunction(holder,func,view)
                }

            } else if (bubbles.size == 2) {
                //两个入口数据
                holder.binding.l.show()
                holder.binding.k.show()

                val func1 = bubbles[0] as Function
                val func2 = bubbles[1] as Function

                holder.binding.t.text = "${func1.name}"
                GlideUtils.loadImageFast(func1.icon, holder.binding.j)

                holder.binding.p.text = "${func2.name}"
                GlideUtils.loadImageFast(func2.icon, holder.binding.i)

                // With two bubbles, entry l uses the first Function and entry k the second,
                // matching the texts t and p and the icons j and i set above.
                holder.binding.l.setOnClickListener { view ->
                    openFirstBubbleFunction(holder,func1,view)
                }

                holder.binding.k.setOnClickListener { view ->
                    openSecondBubbleFunction(holder,func2,view)
                }
            }
        } else {
            holder.binding.l.hide()
            holder.binding.k.hide()
        }
    }

    /**
     * The three bubble handlers dispatch the same way and differ only in which Function they
     * receive.
     */
    private fun openSecondBubbleFunction(holder: ViewHolder, func2: Function, it: View?) {
        FunctionDispatcher.getInstance().dispatchStyle(holder.itemView.context, func2.functionCode, func2.functionModel)
    }



    private fun openFirstBubbleFunction(holder: ViewHolder, func1: Function, it: View?) {
        FunctionDispatcher.getInstance().dispatchStyle(holder.itemView.context, func1.functionCode, func1.functionModel)
    }

    private fun openSingleBubbleFunction(holder: ViewHolder, func: Function, it: View?) {
        FunctionDispatcher.getInstance().dispatchStyle(holder.itemView.context, func.functionCode, func.functionModel)
    }


    /**
     * Starts the activity from the tapped view's context.
     */
    private fun openLuckyCoinRecord(view: View) {
        view.context.startActivity(Intent(view.context,LuckyCoinRecordActivity::class.java))
    }

    private fun openRedBagCash(view: View) {
        view.context.startActivity(Intent(view.context,RedBagCashActivity::class.java))
    }
}
