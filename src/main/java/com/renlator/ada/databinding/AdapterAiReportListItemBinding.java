/*
 * Binds the adapter_ai_report_list_item layout: a ConstraintLayout root with a nested
 * ConstraintLayout, two images, two texts and three plain views. inflate builds the tree and
 * passes the root to bind. bind resolves all eight children by id in field order before calling
 * the private constructor, so a built binding never has a null field. A missing child stops the
 * lookup at once and raises a NullPointerException naming that id.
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

public final class AdapterAiReportListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReportEncourage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewTopDivider;

  private AdapterAiReportListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReportEncourage, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvEncourage, @NonNull TextView tvReportTime,
      @NonNull View viewDot, @NonNull View viewLeftLine, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.clReportEncourage = clReportEncourage;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvEncourage = tvEncourage;
    this.tvReportTime = tvReportTime;
    this.viewDot = viewDot;
    this.viewLeftLine = viewLeftLine;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the new root; the root is added by hand instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ai_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiReportListItemBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, and the label lets any miss skip the constructor
    // call. If view_left_line, the seventh lookup, is missing, the six views found before it are
    // discarded and the exception names view_left_line.
    int id;
    missingId: {
      id = R.id.cl_report_encourage;
      ConstraintLayout clReportEncourage = ViewBindings.findChildViewById(rootView, id);
      if (clReportEncourage == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_encourage;
      TextView tvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException even after all lookups succeeded.
      return new AdapterAiReportListItemBinding((ConstraintLayout) rootView, clReportEncourage,
          ivLeft, ivRight, tvEncourage, tvReportTime, viewDot, viewLeftLine, viewTopDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
