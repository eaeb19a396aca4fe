/*
 * Binds the adapter_ai_feedback_tag_view layout, whose root is itself a TextView, so the binding
 * holds one view under two names; inflate creates the view and passes it to bind, which builds the
 * binding.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlator.ada.R;

public final class AdapterAiFeedbackTagViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private AdapterAiFeedbackTagViewBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiFeedbackTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiFeedbackTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ai_feedback_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiFeedbackTagViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because tvLabel is the root view itself, so getRoot() and tvLabel
    // return the same object. A root that is not a TextView fails at this cast.
    TextView tvLabel = (TextView) rootView;

    return new AdapterAiFeedbackTagViewBinding((TextView) rootView, tvLabel);
  }
}
