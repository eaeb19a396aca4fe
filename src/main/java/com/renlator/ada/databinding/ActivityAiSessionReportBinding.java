/*
 * Gives typed access to the views of the activity_ai_session_report layout, so callers never look
 * them up by ID again. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the five child views by ID in a fixed order and builds the object only when all five
 * exist. If one is missing, it throws instead. All fields are final and set once by the private
 * constructor, so an instance refers to a single view tree.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.AIToggleSwitchView;

public final class ActivityAiSessionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Typed as the app's own AIToggleSwitchView, so the view carrying the toggleSwitch ID must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AIToggleSwitchView toggleSwitch;

  @NonNull
  public final TextView tvAiDesc;

  private ActivityAiSessionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout titleBarLayout, @NonNull AIToggleSwitchView toggleSwitch,
      @NonNull TextView tvAiDesc) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.titleBarLayout = titleBarLayout;
    this.toggleSwitch = toggleSwitch;
    this.tvAiDesc = tvAiDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSessionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSessionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attach is always
    // false. That way bind still receives the layout's own root rather than the parent. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_session_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSessionReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order decides what is reported: if iv_back and tv_ai_desc are both missing, the
      // block breaks at iv_back and the message names only that one.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      AIToggleSwitchView toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_ai_desc;
      TextView tvAiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all five lookups have passed.
      return new ActivityAiSessionReportBinding((ConstraintLayout) rootView, fragmentContainer,
          ivBack, titleBarLayout, toggleSwitch, tvAiDesc);
    }
    // Turns the numeric ID into its resource name so the error names the view, e.g. one written
    // like com.renlator.ada:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
