/*
 * Provides a binding for a layout with no ID-bound children, rooted at a LinearLayout; instances
 * come from inflate or from bind given an existing root.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlator.ada.R;

public final class LayoutAiTopicListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAiTopicListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiTopicListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiTopicListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_topic_list_empty, parent, false);
    // Because addView is called on parent, parent must be non-null when attachToParent is true;
    // with attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiTopicListEmptyBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly; with no child lookup there is no resource name to report, so
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAiTopicListEmptyBinding((LinearLayout) rootView);
  }
}
