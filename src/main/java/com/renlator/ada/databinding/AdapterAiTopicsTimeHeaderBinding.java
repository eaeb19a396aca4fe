/*
 * Binds the adapter_ai_topics_time_header layout, which has the same root type and three children
 * (time text, dot, top divider) as the collection and letter time headers. inflate inflates the
 * layout and passes the root to bind, which either returns a binding with every field set or
 * throws a NullPointerException naming the first child it could not find.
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

public final class AdapterAiTopicsTimeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicsTime;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDivider;

  private AdapterAiTopicsTimeHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterAiTopicsTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiTopicsTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added manually only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.adapter_ai_topics_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiTopicsTimeHeaderBinding bind(@NonNull View rootView) {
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

      return new AdapterAiTopicsTimeHeaderBinding((ConstraintLayout) rootView, tvTopicsTime, viewDot,
          viewTopDivider);
    }
    // Only reached via break: id holds the failed lookup, for example R.id.view_top_divider when
    // the first two children exist but the divider does not, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
