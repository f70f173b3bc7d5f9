/*
 * Binds the views of the holder_featured_goods_item layout to typed final fields, so callers can
 * reach them without repeated lookups. inflate builds the tree and hands its root to bind. bind
 * checks avatar first, then casts the root, then looks up each remaining child in a fixed order.
 * The first missing id ends the search and is reported by name; otherwise the private constructor
 * stores every reference once. The root must be a ConstraintLayout and is exposed both through
 * getRoot and as the public container field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;

public final class HolderFeaturedGoodsItemBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the same object as container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView addListing;

    /**
     * bind assigns the view at this id to DrawableLeftTextView, so the layout must declare that
     * type (or a subclass), or bind fails with ClassCastException.
     */
    @NonNull
    public final DrawableLeftTextView buyButton;

    /**
     * Not found by id: bind assigns the root view itself, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView earnedMoney;

    /**
     * Must be a FrameLayout in the layout for the assignment in bind to succeed.
     */
    @NonNull
    public final FrameLayout mediaFrame;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LinearLayout signFrame;

    @NonNull
    public final TextView lookGoods;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final DrawableLeftTextView share;

    @NonNull
    public final TextView shareNum;

    @NonNull
    public final LinearLayout saveMaterial;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final TextView time;

    @NonNull
    public final View hLine;

    /**
     * Found by material_item_ll_copy_content rather than a featured_item_ id, so the layout must
     * contain a view with that exact id.
     */
    @NonNull
    public final LinearLayout copyContent;

    /**
     * Private, so instances come only from bind, which has checked every child for null before
     * calling; it only stores the references.
     */
    private HolderFeaturedGoodsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar, @NonNull TextView addListing,
            @NonNull DrawableLeftTextView buyButton, @NonNull ConstraintLayout container,
            @NonNull TextView content, @NonNull TextView earnedMoney,
            @NonNull FrameLayout mediaFrame, @NonNull ImageView topImage,
            @NonNull LinearLayout signFrame, @NonNull TextView lookGoods, @NonNull TextView name,
            @NonNull RecyclerView commentList, @NonNull DrawableLeftTextView share,
            @NonNull TextView shareNum, @NonNull LinearLayout saveMaterial,
            @NonNull TextView sendText, @NonNull TextView time, @NonNull View hLine,
            @NonNull LinearLayout copyContent) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.addListing = addListing;
        this.buyButton = buyButton;
        this.container = container;
        this.content = content;
        this.earnedMoney = earnedMoney;
        this.mediaFrame = mediaFrame;
        this.topImage = topImage;
        this.signFrame = signFrame;
        this.lookGoods = lookGoods;
        this.name = name;
        this.commentList = commentList;
        this.share = share;
        this.shareNum = shareNum;
        this.saveMaterial = saveMaterial;
        this.sendText = sendText;
        this.time = time;
        this.hLine = hLine;
        this.copyContent = copyContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFeaturedGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFeaturedGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the inflater only uses parent to build layout
        // params, then adds the root by hand when asked. When attachToParent is true, parent must
        // be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.holder_featured_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView, so a missing view throws with the root already attached
        // to parent.
        return bind(root);
    }

    @NonNull
    public static HolderFeaturedGoodsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and lands on the throw below; id then holds the id whose
        // lookup returned null.
        missingId: {
            // Looked up before the root is cast, so a missing avatar is reported even when the
            // root is not a ConstraintLayout.
            id = R.id.featured_item_civ_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The root itself, with no lookup. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the avatar check but before any other lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups from here run in order and stop at the first null. For example, if sendText
            // and time were both absent, featured_item_cl_send would be reported, because it comes
            // first.
            id = R.id.featured_item_cl_send;
            TextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }

            id = R.id.featured_item_fl_media;
            FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
            if (mediaFrame == null) {
                break missingId;
            }

            id = R.id.featured_item_fl_sign;
            LinearLayout signFrame = ViewBindings.findChildViewById(rootView, id);
            if (signFrame == null) {
                break missingId;
            }

            id = R.id.featured_item_h_line;
            View hLine = ViewBindings.findChildViewById(rootView, id);
            if (hLine == null) {
                break missingId;
            }

            id = R.id.featured_item_iv_top;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.featured_item_ll_save_material;
            LinearLayout saveMaterial = ViewBindings.findChildViewById(rootView, id);
            if (saveMaterial == null) {
                break missingId;
            }

            id = R.id.featured_item_rv_comment;
            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_add_listing;
            TextView addListing = ViewBindings.findChildViewById(rootView, id);
            if (addListing == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_buy;
            // The found view must be a DrawableLeftTextView, the same rule as share below.
            DrawableLeftTextView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_eran_money;
            TextView earnedMoney = ViewBindings.findChildViewById(rootView, id);
            if (earnedMoney == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_look_goods;
            TextView lookGoods = ViewBindings.findChildViewById(rootView, id);
            if (lookGoods == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_share;
            DrawableLeftTextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_share_num;
            TextView shareNum = ViewBindings.findChildViewById(rootView, id);
            if (shareNum == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The last lookup. Its id has a different prefix from the others, but a null here
            // still throws like any other.
            id = R.id.material_item_ll_copy_content;
            LinearLayout copyContent = ViewBindings.findChildViewById(rootView, id);
            if (copyContent == null) {
                break missingId;
            }

            // rootView is passed first and again as container, so both fields refer to one view.
            // The arguments must follow the constructor's order, since several parameters share a
            // type, and a swap would still compile.
            return new HolderFeaturedGoodsItemBinding((ConstraintLayout) rootView, avatar, addListing,
                    buyButton, container, content,earnedMoney,
                    mediaFrame, topImage,signFrame, lookGoods, name,
                    commentList,share,shareNum,saveMaterial,sendText,time,hLine,copyContent);
        }
        // getResourceName gives the missing id as package:type/name for the message, and throws
        // Resources.NotFoundException for an id that is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either returns a complete binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
