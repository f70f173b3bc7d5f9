/*
 * Gives typed access to the views of the holder_discovery_material_item layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id in a fixed order and
 * either returns a binding holding all of them or throws on the first id it cannot find. The root
 * must be a ConstraintLayout and is held twice: as the private root that getRoot returns and as
 * the public contentRoot. Every field is final and set once in the private constructor, so a
 * binding never changes after bind returns.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.selnelin.fdsh.widget.imageview.NiceImageView;

public final class HolderDiscoveryMaterialItemBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the same object as contentRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView content;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final LinearLayout copyContent;

    @NonNull
    public final View hLine;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView commentList;

    /**
     * bind assigns the found view to this custom type, so the layout must declare a NiceImageView
     * (or subclass) at this id, or bind fails with ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public final NiceImageView singleImage;

    /**
     * Same typing rule as singleImage: the view at this id must be a DrawableLeftTextView.
     */
    @NonNull
    public final DrawableLeftTextView share;

    @NonNull
    public final TextView shareNum;

    @NonNull
    public final LinearLayout saveMaterial;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView time;

    @NonNull
    public final View vLine1;

    @NonNull
    public final ImageView videoCover;

    @NonNull
    public final Group videoGroup;

    @NonNull
    public final ImageView videoMask;

    @NonNull
    public final LinearLayout superLink;

    @NonNull
    public final TextView superLinkText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling; it only stores the references.
     */
    private HolderDiscoveryMaterialItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar, @NonNull TextView content,
            @NonNull ConstraintLayout contentRoot, @NonNull LinearLayout copyContent,
            @NonNull View hLine, @NonNull RecyclerView imageList, @NonNull TextView name,
            @NonNull RecyclerView commentList, @NonNull NiceImageView singleImage,
            @NonNull DrawableLeftTextView share, @NonNull TextView shareNum,
            @NonNull LinearLayout saveMaterial, @NonNull TextView tag, @NonNull TextView time,
            @NonNull View vLine1, @NonNull ImageView videoCover, @NonNull Group videoGroup,
            @NonNull ImageView videoMask,@NonNull LinearLayout superLink,@NonNull TextView superLinkText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.contentRoot = contentRoot;
        this.copyContent = copyContent;
        this.hLine = hLine;
        this.imageList = imageList;
        this.name = name;
        this.commentList = commentList;
        this.singleImage = singleImage;
        this.share = share;
        this.shareNum = shareNum;
        this.saveMaterial = saveMaterial;
        this.tag = tag;
        this.time = time;
        this.vLine1 = vLine1;
        this.videoCover = videoCover;
        this.videoGroup = videoGroup;
        this.videoMask = videoMask;
        this.superLink = superLink;
        this.superLinkText = superLinkText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and stays detached; the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static HolderDiscoveryMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and then adds the root by hand when asked. Passing
     * parent to the inflater still lets it build layout params that match that parent. When
     * attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static HolderDiscoveryMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_discovery_material_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the optional addView, so if a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching, so when a break fires, id still holds the
     * id of the view that was not found.
     */
    @NonNull
    public static HolderDiscoveryMaterialItemBinding bind(@NonNull View rootView) {
        int id;
        // The block's only exits are the return at its end and the breaks, and every break lands
        // on the throw below.
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-view exception.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            // Lookups run in this order and stop at the first null. For example, if both avatar
            // and tag were absent, only material_item_iv_avatar would be reported, because it is
            // checked first.
            id = R.id.material_item_h_line;
            View hLine = ViewBindings.findChildViewById(rootView, id);
            if (hLine == null) {
                break missingId;
            }

            id = R.id.material_item_iv_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.material_item_iv_single;
            NiceImageView singleImage = ViewBindings.findChildViewById(rootView, id);
            if (singleImage == null) {
                break missingId;
            }

            id = R.id.material_item_iv_video_cover;
            ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
            if (videoCover == null) {
                break missingId;
            }

            id = R.id.material_item_iv_video_mask;
            ImageView videoMask = ViewBindings.findChildViewById(rootView, id);
            if (videoMask == null) {
                break missingId;
            }

            id = R.id.material_item_ll_copy_content;
            LinearLayout copyContent = ViewBindings.findChildViewById(rootView, id);
            if (copyContent == null) {
                break missingId;
            }

            id = R.id.material_item_ll_save_material;
            LinearLayout saveMaterial = ViewBindings.findChildViewById(rootView, id);
            if (saveMaterial == null) {
                break missingId;
            }

            id = R.id.material_item_rv_comment;
            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.material_item_rv_image_list;
            RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.material_item_tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.material_item_tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.material_item_tv_share;
            DrawableLeftTextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.material_item_tv_share_num;
            TextView shareNum = ViewBindings.findChildViewById(rootView, id);
            if (shareNum == null) {
                break missingId;
            }

            id = R.id.material_item_tv_tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.material_item_tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.material_item_v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.material_item_video_group;
            Group videoGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoGroup == null) {
                break missingId;
            }

            // These two ids use their own names rather than the material_item_ prefix, but they
            // are still required; a null here throws like any other.
            id = R.id.super_link;
            LinearLayout superLink = ViewBindings.findChildViewById(rootView, id);
            if (superLink == null) {
                break missingId;
            }

            id = R.id.tv_super_link;
            TextView superLinkText = ViewBindings.findChildViewById(rootView, id);
            if (superLinkText == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Several parameters share
            // a type, such as the many TextViews, so a swap would still compile and silently bind
            // the wrong view.
            return new HolderDiscoveryMaterialItemBinding((ConstraintLayout) rootView, avatar,
                    content, contentRoot,copyContent, hLine, imageList, name,commentList,
                    singleImage,share, shareNum, saveMaterial, tag, time, vLine1, videoCover,
                    videoGroup,videoMask,superLink,superLinkText);
        }
        // getResourceName turns the missing id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either returns a full binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
