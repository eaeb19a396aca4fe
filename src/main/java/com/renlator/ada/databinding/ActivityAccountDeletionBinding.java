/*
 * Gives typed access to the views of the account-deletion layout, including a nested binding for
 * the included title bar. inflate produces the view tree and hands it to bind. bind resolves the
 * six children one by one in declaration order and constructs the binding only after all are
 * found; otherwise it throws before any instance exists.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityAccountDeletionBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAgreePolicy;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityAccountDeletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreePolicy, @NonNull LinearLayout llPrivacy,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvAction,
      @NonNull TextView tvAgreePolicy, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.cbAgreePolicy = cbAgreePolicy;
    this.llPrivacy = llPrivacy;
    this.titleBarLayout = titleBarLayout;
    this.tvAction = tvAction;
    this.tvAgreePolicy = tvAgreePolicy;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the returned view is the
    // layout root that bind must search, not parent.
    View root = inflater.inflate(R.layout.activity_account_deletion, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, root remains added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeletionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup; the return inside it is the
    // only path that yields a binding.
    missingId: {
      id = R.id.cb_agree_policy;
      CheckBox cbAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePolicy == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The include's root view goes to its own binding class, and the outer binding keeps that
      // nested binding instead of the raw view.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_agree_policy;
      TextView tvAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePolicy == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order, since swapping two
      // same-typed views would still compile. The cast requires a ConstraintLayout root.
      return new ActivityAccountDeletionBinding((ConstraintLayout) rootView, cbAgreePolicy,
          llPrivacy, binding_titleBarLayout, tvAction, tvAgreePolicy, webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Although the cause is an absent view, the exception type is NullPointerException; its
    // message carries the resource name of the failed id, such as tv_action.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
