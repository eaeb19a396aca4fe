/*
 * Binds the adapter_ai_collection_time_header layout: a ConstraintLayout root holding a time
 * TextView, a dot view and a top divider view. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks each child up by id and fails at once if one is absent, so
 * every public field is non-null once an instance exists.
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

public final class AdapterAiCollectionTimeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicsTime;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDivider;

  private AdapterAiCollectionTimeHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterAiCollectionTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiCollectionTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToParent false, so parent only supplies layout params;
    // adding to it happens on the next line, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ai_collection_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiCollectionTimeHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was missing; for
    // example, if view_dot is absent, id still holds R.id.view_dot and the exception names that
    // resource.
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

      return new AdapterAiCollectionTimeHeaderBinding((ConstraintLayout) rootView, tvTopicsTime,
          viewDot, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
