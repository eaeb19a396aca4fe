/*
 * Binds the adapter_recommend_history_content_item layout to typed fields for an image, a tag
 * view, a content text and two plain views. inflate creates the view tree and passes its root to
 * bind. bind resolves the five children by ID and throws on the first one that is absent. The
 * fields are final, so a binding cannot be pointed at another tree.
 */
package com.renlator.ada.databinding;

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

import com.renlator.ada.R;
import com.renlator.ada.widget.CustomTagView;

/**
 * A view binding for resource R.layout.adapter_recommend_history_content_item.
 */
public final class AdapterRecommendHistoryContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CustomTagView tagMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDivider;

  /**
   * Private, so instances come only from bind, once all five children have been found.
   */
  private AdapterRecommendHistoryContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull CustomTagView tagMain, @NonNull TextView tvContent,
      @NonNull View viewDot, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tagMain = tagMain;
    this.tvContent = tvContent;
    this.viewDot = viewDot;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendHistoryContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendHistoryContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only contributes layout params; attaching is done
    // separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_recommend_history_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendHistoryContentItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is set before each one, so breaking out names the
    // earliest absent view. If iv_img is found but tag_main is not, id is R.id.tag_main and the
    // last three IDs are not checked.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tag_main;
      CustomTagView tagMain = ViewBindings.findChildViewById(rootView, id);
      if (tagMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new AdapterRecommendHistoryContentItemBinding((ConstraintLayout) rootView, ivImg,
          tagMain, tvContent, viewDot, viewTopDivider);
    }
    // getResourceName turns the integer id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
