/*
 * Binds the history time row layout. inflate builds the view tree from
 * R.layout.adapter_recommend_history_time_item and hands it to bind. bind finds the time text and
 * the two marker views under the root and keeps them, with the root, in final fields. Both paths
 * end in the same checks, so a returned binding holds all three child views.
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

public final class AdapterRecommendHistoryTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicsTime;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDivider;

  private AdapterRecommendHistoryTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopicsTime, @NonNull View viewDot, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.tvTopicsTime = tvTopicsTime;
    this.viewDot = viewDot;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendHistoryTimeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is built without any parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendHistoryTimeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params here. Attaching is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recommend_history_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendHistoryTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_topics_time;
      TextView tvTopicsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsTime == null) {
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

      return new AdapterRecommendHistoryTimeItemBinding((ConstraintLayout) rootView, tvTopicsTime,
          viewDot, viewTopDivider);
    }
    // Reached only after a break. id then holds the first id whose lookup returned null, and its
    // resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
