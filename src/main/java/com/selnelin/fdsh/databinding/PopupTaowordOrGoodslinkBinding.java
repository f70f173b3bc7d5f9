/*
 * Gives typed access to a popup whose LinearLayout root holds five children found by id: a nested
 * LinearLayout, a close ImageView, a DrawableLeftTextView and two TextViews. Both inflate
 * overloads end in bind, which looks up the children in a fixed order and throws naming the first
 * missing id. Only a fully resolved layout produces a holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;

/**
 * The holder holds view references only and changes no view state itself.
 */
public final class PopupTaowordOrGoodslinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This is a separate LinearLayout found by id below the root, not the root itself.
     */
    @NonNull
    public final LinearLayout llMaterialFinish;

    @NonNull
    public final ImageView wordPopIvClose;

    /**
     * DrawableLeftTextView is a project widget. A view with this id of any other class fails with
     * ClassCastException in bind rather than being reported as missing.
     */
    @NonNull
    public final DrawableLeftTextView wordPopTvStickKey;

    @NonNull
    public final TextView wordPopTvTip;

    @NonNull
    public final TextView wordPopTvWord;

    /**
     * The constructor is private; bind is the only path to an instance, so every field comes from
     * one root.
     */
    private PopupTaowordOrGoodslinkBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout llMaterialFinish,
            @NonNull ImageView wordPopIvClose, @NonNull DrawableLeftTextView wordPopTvStickKey,
            @NonNull TextView wordPopTvTip, @NonNull TextView wordPopTvWord) {
        this.rootLayout = rootLayout;
        this.llMaterialFinish = llMaterialFinish;
        this.wordPopIvClose = wordPopIvClose;
        this.wordPopTvStickKey = wordPopTvStickKey;
        this.wordPopTvTip = wordPopTvTip;
        this.wordPopTvWord = wordPopTvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the inflated or bound root, the view to show or attach.
        return rootLayout;
    }

    @NonNull
    public static PopupTaowordOrGoodslinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTaowordOrGoodslinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the view is attached separately below.
        View root = inflater.inflate(R.layout.popup_taoword_or_goodslink, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTaowordOrGoodslinkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ll_material_finish;
            // A null here means no descendant of rootView has this id, so the block exits with id
            // still holding it.
            LinearLayout llMaterialFinish = ViewBindings.findChildViewById(rootView, id);
            if (llMaterialFinish == null) {
                break missingId;
            }

            id = R.id.word_pop_iv_close;
            ImageView wordPopIvClose = ViewBindings.findChildViewById(rootView, id);
            if (wordPopIvClose == null) {
                break missingId;
            }

            id = R.id.word_pop_tv_stick_key;
            DrawableLeftTextView wordPopTvStickKey = ViewBindings.findChildViewById(rootView, id);
            if (wordPopTvStickKey == null) {
                break missingId;
            }

            id = R.id.word_pop_tv_tip;
            TextView wordPopTvTip = ViewBindings.findChildViewById(rootView, id);
            if (wordPopTvTip == null) {
                break missingId;
            }

            id = R.id.word_pop_tv_word;
            TextView wordPopTvWord = ViewBindings.findChildViewById(rootView, id);
            if (wordPopTvWord == null) {
                break missingId;
            }

            // The root is cast after all five lookups; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new PopupTaowordOrGoodslinkBinding((LinearLayout) rootView, llMaterialFinish, wordPopIvClose,
                    wordPopTvStickKey, wordPopTvTip, wordPopTvWord);
        }
        // Example: if ll_material_finish and word_pop_iv_close exist but word_pop_tv_stick_key
        // does not, id holds R.id.word_pop_tv_stick_key at the break, and its full resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so callers never see a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
