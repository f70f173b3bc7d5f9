/*
 * Shows one second-level category cell in the super-category top row. The cell's container is
 * forced to a quarter of the screen width and shows the category image and name. A tap opens one
 * of three screens chosen by the child list: a null list opens the empty screen with the whole
 * category, eight or fewer children open the image screen, and more than eight open the text
 * screen. Each screen gets the category name as data_title.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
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
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.plate.home.activity.SuperCateChildEmptyActivity;
import com.selnelin.fdsh.plate.home.activity.SuperCateChildImageActivity;
import com.selnelin.fdsh.plate.home.activity.SuperCateChildTextActivity;

import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtil2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class SuperCateTopViewBinder extends ItemViewBinder<SuperCategory.ChildDataBeanX, SuperCateTopViewBinder.ViewHolder> {

    /**
     * Read once in the constructor; the context argument is not used.
     */
    private int screenWidth;

    public SuperCateTopViewBinder(Context context) {

        screenWidth= ScreenUtil2.getScreenWidth();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SuperCategory.ChildDataBeanX item) {

        ViewGroup.LayoutParams params = holder.mLayout.getLayoutParams();
        // Only the width is forced: a 1080-pixel screen gives 270. The height keeps the layout's
        // own value.
        params.width = screenWidth / 4;
        holder.mLayout.setLayoutParams(params);

        GlideUtils.loadImage(item.getImageLevelTwo(), holder.mImage);
        holder.mTitle.setText(item.getNameLevelTwo());

        holder.itemView.setOnClickListener(v -> {

            // Null and empty are handled differently: an empty list has size 0 and opens the image
            // screen, and only null goes to the empty screen.
            List<SuperCategory.ChildDataBeanX.ChildDataBean> childDatas=item.getChildData();
            if (childDatas!=null) {
                // Eight is the cutoff: 8 children open the image screen and 9 open the text
                // screen.
                if (childDatas.size()<=8){
                    Intent intent = new Intent(v.getContext(), SuperCateChildImageActivity.class);
                    intent.putExtra("data_title",item.getNameLevelTwo());
                    // The cast requires the list to be an ArrayList of Parcelable children; any
                    // other List type throws ClassCastException when the cell is tapped.
                    intent.putParcelableArrayListExtra("data_child", (ArrayList<? extends Parcelable>) childDatas);
                    v.getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent(v.getContext(), SuperCateChildTextActivity.class);
                    intent.putExtra("data_title",item.getNameLevelTwo());
                    intent.putParcelableArrayListExtra("data_child", (ArrayList<? extends Parcelable>) childDatas);
                    v.getContext().startActivity(intent);
                }
            }else {
                Intent intent=new Intent(v.getContext(),SuperCateChildEmptyActivity.class);
                intent.putExtra("data_title",item.getNameLevelTwo());
                // With no children, the whole category object is sent under data_child, so this
                // screen reads a different type under that key than the other two screens.
                intent.putExtra("data_child",item);
                v.getContext().startActivity(intent);
            }

        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_super_cate_top, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.container)
        public ConstraintLayout mLayout;
        @BindView(R.id.image)
        public ImageView mImage;
        @BindView(R.id.item_home_talent_tv_title)
        public TextView mTitle;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
