/*
 * Binds the explore recommend widget layout, a ConstraintLayout with an IconFontTextView close
 * control and four TextViews for action, description, tag and title, to typed fields. inflate
 * builds the tree and delegates to bind, which checks iftv_close, tv_action, tv_description,
 * tv_tag and tv_title in that order. Only when all five are found is the instance built; the first
 * missing one aborts binding with an exception naming it.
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

public final class WidgetExploreRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under iftv_close is cast to IconFontTextView on assignment in bind, so a
   * different view type there throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView iftvClose;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private WidgetExploreRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iftvClose, @NonNull TextView tvAction,
      @NonNull TextView tvDescription, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iftvClose = iftvClose;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExploreRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExploreRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent gives only layout params; attaching happens separately when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_explore_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExploreRecommendLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run top to bottom, so if both tv_tag and tv_title were missing, only tv_tag would
      // be reported.
      id = R.id.iftv_close;
      IconFontTextView iftvClose = ViewBindings.findChildViewById(rootView, id);
      if (iftvClose == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WidgetExploreRecommendLayoutBinding((ConstraintLayout) rootView, iftvClose,
          tvAction, tvDescription, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
