/*
 * Binds a layout that exposes nothing but its LinearLayout root; there are no required children,
 * so bind only checks the root for null and casts it.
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

public final class LayoutAiSessionReportListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAiSessionReportListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiSessionReportListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiSessionReportListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout itself, which bind's cast relies
    // on; adding the view to parent happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.layout_ai_session_report_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiSessionReportListEmptyBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so null is rejected here,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAiSessionReportListEmptyBinding((LinearLayout) rootView);
  }
}
