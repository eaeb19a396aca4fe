/*
 * Binds a row made of a ConstraintLayout root with three text views, two IconFontTextView icons, a
 * FrameLayout, a plain View and a Barrier. inflate builds
 * R.layout.common_ui_renlator_base_item_layout and finishes in bind on both paths. bind checks the
 * children one by one in declaration order and throws on the first one missing, so callers never
 * receive a partly filled binding.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

/**
 * Binds the eight children of common_ui_renlator_base_item_layout; all eight are required, including
 * the Barrier, which is looked up like any other view.
 */
public final class CommonUiRenlatorBaseItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which is typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout customFrameLayout;

  @NonNull
  public final IconFontTextView iconfontLeft;

  @NonNull
  public final IconFontTextView iconfontRight;

  @NonNull
  public final TextView tvBaseItemRightContent;

  @NonNull
  public final TextView tvBaseItemSecondTitle;

  @NonNull
  public final TextView tvBaseItemTitle;

  @NonNull
  public final View viewPressed;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private CommonUiRenlatorBaseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FrameLayout customFrameLayout,
      @NonNull IconFontTextView iconfontLeft, @NonNull IconFontTextView iconfontRight,
      @NonNull TextView tvBaseItemRightContent, @NonNull TextView tvBaseItemSecondTitle,
      @NonNull TextView tvBaseItemTitle, @NonNull View viewPressed) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.customFrameLayout = customFrameLayout;
    this.iconfontLeft = iconfontLeft;
    this.iconfontRight = iconfontRight;
    this.tvBaseItemRightContent = tvBaseItemRightContent;
    this.tvBaseItemSecondTitle = tvBaseItemSecondTitle;
    this.tvBaseItemTitle = tvBaseItemTitle;
    this.viewPressed = viewPressed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiRenlatorBaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static CommonUiRenlatorBaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_ui_renlator_base_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiRenlatorBaseItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The Barrier comes first in the lookup order, so a layout missing both it and a later child
      // reports barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.custom_frame_layout;
      FrameLayout customFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customFrameLayout == null) {
        break missingId;
      }

      id = R.id.iconfont_left;
      // The variable's type makes the call cast its result. A view with this id of another class
      // throws ClassCastException instead of being reported as missing.
      IconFontTextView iconfontLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconfontLeft == null) {
        break missingId;
      }

      id = R.id.iconfont_right;
      IconFontTextView iconfontRight = ViewBindings.findChildViewById(rootView, id);
      if (iconfontRight == null) {
        break missingId;
      }

      id = R.id.tv_base_item_right_content;
      TextView tvBaseItemRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseItemRightContent == null) {
        break missingId;
      }

      id = R.id.tv_base_item_second_title;
      TextView tvBaseItemSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseItemSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_item_title;
      TextView tvBaseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseItemTitle == null) {
        break missingId;
      }

      id = R.id.view_pressed;
      View viewPressed = ViewBindings.findChildViewById(rootView, id);
      if (viewPressed == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even though
      // every child was found.
      return new CommonUiRenlatorBaseItemLayoutBinding((ConstraintLayout) rootView, barrier,
          customFrameLayout, iconfontLeft, iconfontRight, tvBaseItemRightContent,
          tvBaseItemSecondTitle, tvBaseItemTitle, viewPressed);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The name
    // is resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
