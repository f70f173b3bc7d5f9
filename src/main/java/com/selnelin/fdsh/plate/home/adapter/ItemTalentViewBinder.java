/*
 * Renders a talent row in a multitype list. onBindViewHolder passes the item's talent list to the
 * holder and loads the item's image. For each talent, the holder inflates a small text layout
 * showing the function's label and name and makes a tap on the name call the shared function
 * dispatcher. It then hands the finished views to the scrolling text switcher. A fresh view list
 * is built on every bind, so nothing is carried over from the holder's earlier item.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.ItemTalent;
import com.selnelin.fdsh.entity.Talent;
import com.selnelin.fdsh.widget.ScrollTextSwitcher;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ItemTalentViewBinder extends ItemViewBinder<ItemTalent, ItemTalentViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemTalent item) {
        // setTalents only forwards to the holder's own bindTalents; item.datas must be non-null or
        // this line throws.
        holder.setTalents(holder, item.datas.data);
        GlideUtils.loadImage(item.datas.imageUrl, holder.mImageView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_talent, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        @BindView(R.id.scrollTextSwitcher)
        public ScrollTextSwitcher mSwitcher;
        @BindView(R.id.imageView)
        public ImageView mImageView;

        public ViewHolder(View view) {
            super(view);

            // Kept so bindTalents can inflate the per-talent views later, outside the constructor.
            context = view.getContext();

            ButterKnife.bind(this, view);
        }

        public static void setTalents(ViewHolder holder, List<Talent> talents) {

            holder.bindTalents(talents);
        }

        private void bindTalents(List<Talent> talentList){
            List<View> views = new ArrayList<>();
            // An empty talent list gives the switcher an empty view list, and a null list throws
            // here.
            for (int i = 0; i < talentList.size(); i++) {
                Talent talent=talentList.get(i);
                // The view is inflated with no parent, so layout attributes on the layout's root
                // are not applied. The cast requires that root to be a ConstraintLayout.
                ViewGroup view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_home_talent_text, null);
                TextView tag=view.findViewById(R.id.item_home_talent_tv_tag);
                TextView title=view.findViewById(R.id.item_home_talent_tv_title);
                tag.setText(talent.getFunctionModel().getData().getLabel());
                title.setText(talent.getFunctionModel().getData().getName());
                // The click builds a new FunctionModel carrying only the talent's keyword and
                // dispatches it under the talent's function code, so the dispatcher does not
                // receive the label or name.
                title.setOnClickListener(v -> {
                    Function.FunctionModel functionModel=new Function.FunctionModel();
                    functionModel.setKeyword(talent.getFunctionModel().getKeyword());
                    FunctionDispatcher.getInstance().dispatchStyle(v.getContext(),talent.getFunctionCode(),new Function.FunctionModel[]{functionModel});
                });
                views.add(view);
            }
            // The switcher gets the views only after all of them are built, so it receives the
            // complete list in talent order.
            mSwitcher.setViews(views);
        }
    }
}
