/*
 * Binds the report toggle switch layout, a ConstraintLayout with two tab TextViews for image and
 * report, to typed fields. inflate builds the tree and passes it to bind, which resolves
 * tv_tab_image then tv_tab_report and creates the instance once both exist. A missing tab view
 * ends binding with a NullPointerException carrying its resource name.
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

public final class WidgetReportToggleSwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabImage;

  @NonNull
  public final TextView tvTabReport;

  private WidgetReportToggleSwitchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabImage, @NonNull TextView tvTabReport) {
    this.rootView = rootView;
    this.tvTabImage = tvTabImage;
    this.tvTabReport = tvTabReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReportToggleSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReportToggleSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.widget_report_toggle_switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReportToggleSwitchViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_tab_image;
      TextView tvTabImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabImage == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a failure here report tv_tab_report, not
      // tv_tab_image.
      id = R.id.tv_tab_report;
      TextView tvTabReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTabReport == null) {
        break missingId;
      }

      return new WidgetReportToggleSwitchViewLayoutBinding((ConstraintLayout) rootView, tvTabImage,
          tvTabReport);
    }
    // The message is the fixed prefix followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
