/*
 * Wraps the holder_medal_convert_goods_item layout: a ConstraintLayout root with an image and four
 * text views for consume, convert, name and value, exposed as typed fields. Both inflate overloads
 * build the tree and pass it to bind. bind looks up all five children by id in a fixed order and
 * only then builds the instance, so a returned binding has every field set. A missing child ends
 * binding with an exception naming the first absent id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderMedalConvertGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView consumeText;

  @NonNull
  public final TextView convertText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private HolderMedalConvertGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView consumeText, @NonNull TextView convertText,
      @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.image = image;
    this.consumeText = consumeText;
    this.convertText = convertText;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMedalConvertGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMedalConvertGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the item root; the parent only shapes layout
    // params, and addView below needs it non-null when attaching.
    View root = inflater.inflate(R.layout.holder_medal_convert_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMedalConvertGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is image, consume, convert, name, value. If, for instance, both name and value
    // are missing, the break happens at name and only its resource name is reported.
    missingId: {
      id = R.id.medal_convert_item_iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.medal_convert_item_tv_consume;
      TextView consumeText = ViewBindings.findChildViewById(rootView, id);
      if (consumeText == null) {
        break missingId;
      }

      id = R.id.medal_convert_item_tv_convert;
      TextView convertText = ViewBindings.findChildViewById(rootView, id);
      if (convertText == null) {
        break missingId;
      }

      id = R.id.medal_convert_item_tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.medal_convert_item_tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type.
      return new HolderMedalConvertGoodsItemBinding((ConstraintLayout) rootView, image, consumeText,
          convertText, nameText, valueText);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
