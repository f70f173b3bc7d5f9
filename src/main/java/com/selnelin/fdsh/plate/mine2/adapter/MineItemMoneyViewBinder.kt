/*
 * Binds the income card of the mine list: each IncomeKt string goes into its own TextView, and
 * taps are reported to the two callbacks passed in. The ViewHolder sizes the background image and
 * the container over it once, at creation, from the screen width, so each bind only fills in text
 * and listeners.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.mine.IncomeKt
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.utils.ScreenUtils

class MineItemMoneyViewBinder(private val questionClick:()->Unit,private val moneyClick:(Int)->Unit) : ItemViewBinder<IncomeKt, MineItemMoneyViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: IncomeKt) {

        holder.todayEst.text = item.todayEst
        holder.total.text = item.totalMoney
        holder.yesterdayEst.text = item.yesterdayEst
        holder.monthEst.text = item.monthEst
        holder.lastMonthEst.text = item.lastMonthEst
        holder.lastMonthSettlement.text = item.lastMonthSettlement


        // Listeners are set again on each bind, replacing those from the holder's previous item,
        // and the callbacks receive no item, so the caller learns only which field was tapped.
        holder.questionIcon.setOnClickListener {questionClick()  }
        // moneyClick gets a fixed index per field: 0 today, 1 total, 2 yesterday, 3 this month, 4
        // last month, 5 last month settlement.
        holder.todayEst.setOnClickListener {moneyClick(0)  }
        holder.total.setOnClickListener {moneyClick(1)  }
        holder.yesterdayEst.setOnClickListener {moneyClick(2)  }
        holder.monthEst.setOnClickListener {moneyClick(3)  }
        holder.lastMonthEst.setOnClickListener {moneyClick(4)  }
        holder.lastMonthSettlement.setOnClickListener {moneyClick(5)  }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_money, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val bgImage = itemView.findViewById<ImageView>(R.id.mine_item_money_bg)
        val questionIcon = itemView.findViewById<ImageView>(R.id.mine_item_money_question_icon)
        val container = itemView.findViewById<LinearLayout>(R.id.container)
        val todayEst = itemView.findViewById<TextView>(R.id.mine_item_money_today_est)
        val total = itemView.findViewById<TextView>(R.id.mine_item_money_total)
        val yesterdayEst = itemView.findViewById<TextView>(R.id.mine_item_money_yesterday_est)
        val monthEst = itemView.findViewById<TextView>(R.id.mine_item_money_month_est)
        val lastMonthEst = itemView.findViewById<TextView>(R.id.mine_item_money_last_month_est)
        val lastMonthSettlement = itemView.findViewById<TextView>(R.id.mine_item_money_last_month_settlement)

        init {
            //解决自适应高度
            val lp = bgImage.layoutParams
            // Width is the screen width less 16 dp, and height keeps a 702:310 ratio, multiplying
            // before dividing so integer division loses little. Example: a 1080 px screen at
            // density 3 gives 1080 - 48 = 1032 wide and 1032 * 310 / 702 = 455 high.
            val width = ScreenUtils.screenWidth(bgImage.context) - dpToPxInt(16)
            val height = width * 310 / 702
            lp.width = width
            lp.height = height
            bgImage.layoutParams = lp

            // The container gets the same size so its content covers the same area as the
            // background image.
            val lp2 = container.layoutParams
            lp2.width = width
            lp2.height = height
            container.layoutParams = lp2
        }
    }

}
