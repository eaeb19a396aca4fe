/*
 * Binds the fragment_login_input_start_expirence layout to final fields: a title bar include and
 * four text views, with no progress include. inflate builds the tree and hands it to bind, which
 * checks the title bar first and then the four text views in a fixed order. bind builds the
 * binding only when all five are present. Otherwise it throws a NullPointerException that names
 * the first absent id.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class FragmentLoginInputStartExpirenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title bar's own binding object, through which its inner views are reached.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExperienceAction;

  @NonNull
  public final TextView tvExperienceContent;

  @NonNull
  public final TextView tvExperienceDays;

  /**
   * Private, so bind is the only path to an instance and runs every null check first.
   */
  private FragmentLoginInputStartExpirenceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvExperienceAction, @NonNull TextView tvExperienceContent,
      @NonNull TextView tvExperienceDays) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.tvCancel = tvCancel;
    this.tvExperienceAction = tvExperienceAction;
    this.tvExperienceContent = tvExperienceContent;
    this.tvExperienceDays = tvExperienceDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInputStartExpirenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInputStartExpirenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below attaches the root instead. Calling
    // with attachToParent true and a null parent would dereference null.
    View root = inflater.inflate(R.layout.fragment_login_input_start_expirence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInputStartExpirenceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The title bar is the first lookup, so a failure in LayoutTitleBarBinding.bind happens
      // before any text view is searched.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_experience_action;
      TextView tvExperienceAction = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceAction == null) {
        break missingId;
      }

      id = R.id.tv_experience_content;
      TextView tvExperienceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceContent == null) {
        break missingId;
      }

      id = R.id.tv_experience_days;
      TextView tvExperienceDays = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceDays == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new FragmentLoginInputStartExpirenceBinding((LinearLayout) rootView,
          binding_titleBarLayout, tvCancel, tvExperienceAction, tvExperienceContent,
          tvExperienceDays);
    }
    // Example: if every view except tv_experience_days is found, the last check breaks with id at
    // R.id.tv_experience_days, so the message names that id. Earlier absent views would be
    // reported instead, since lookups stop at the first one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
