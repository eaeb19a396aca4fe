/*
 * Binds the adapter_assets_list_item_layout layout: a ConstraintLayout root with a divider view,
 * an IconFontTextView and five TextViews. inflate creates the tree and hands the root to bind,
 * which resolves those seven children by id one at a time and passes them to the private
 * constructor, so all public fields are set once bind returns. Any absent child aborts bind with a
 * NullPointerException naming it.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

public final class AdapterAssetsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final IconFontTextView iftvType;

  @NonNull
  public final TextView tvAttrs;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private AdapterAssetsListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull IconFontTextView iftvType, @NonNull TextView tvAttrs,
      @NonNull TextView tvCount, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.iftvType = iftvType;
    this.tvAttrs = tvAttrs;
    this.tvCount = tvCount;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssetsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssetsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; the manual addView below keeps the
    // returned view the layout root and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_assets_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssetsListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id is updated before each one, so a
    // missing tv_source leaves id at R.id.tv_source after divider through tv_count were found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iftv_type;
      // Typed as IconFontTextView, so a view with this id of another type throws
      // ClassCastException here rather than being reported as missing.
      IconFontTextView iftvType = ViewBindings.findChildViewById(rootView, id);
      if (iftvType == null) {
        break missingId;
      }

      id = R.id.tv_attrs;
      TextView tvAttrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrs == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new AdapterAssetsListItemLayoutBinding((ConstraintLayout) rootView, divider, iftvType,
          tvAttrs, tvCount, tvSource, tvTime, tvType);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
