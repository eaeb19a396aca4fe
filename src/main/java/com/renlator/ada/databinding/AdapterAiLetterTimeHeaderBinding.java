/*
 * Binds the adapter_ai_letter_time_header layout, a ConstraintLayout root with a time TextView, a
 * dot and a top divider, the same set of children as the other time headers. Callers either
 * inflate it or bind an existing view, and bind guarantees that the three fields are non-null or
 * else throws.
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

public final class AdapterAiLetterTimeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicsTime;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDivider;

  private AdapterAiLetterTimeHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterAiLetterTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiLetterTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately so the binding
    // always wraps the inflated root, which the inflater would otherwise replace with the parent
    // as its return value.
    View root = inflater.inflate(R.layout.adapter_ai_letter_time_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiLetterTimeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order inside this labeled block, and any null breaks out with id still
    // set, so the code after the block runs only on failure. If tv_topics_time is missing, the
    // later two ids are never searched.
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

      return new AdapterAiLetterTimeHeaderBinding((ConstraintLayout) rootView, tvTopicsTime,
          viewDot, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
