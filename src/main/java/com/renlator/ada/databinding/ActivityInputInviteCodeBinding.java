/*
 * Wraps the activity_input_invite_code layout: a code input, a close icon, its enclosing row, the
 * title bar and three texts become typed final fields. inflate inflates the layout, optionally
 * adds it to a parent and hands the root to bind. bind searches for seven ids in a fixed order,
 * turning the title bar into a nested LayoutTitleBarBinding on the way. The instance is
 * constructed only when every lookup returned a view. Otherwise bind throws with the resource name
 * of the first id that was not found.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

public final class ActivityInputInviteCodeBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a LinearLayout. bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final IconFontTextView iftvClose;

  @NonNull
  public final LinearLayout rlInputCode;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only entry point and every field is set exactly once, non-null.
   */
  private ActivityInputInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull IconFontTextView iftvClose, @NonNull LinearLayout rlInputCode,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvAction,
      @NonNull TextView tvError, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.iftvClose = iftvClose;
    this.rlInputCode = rlInputCode;
    this.titleBarLayout = titleBarLayout;
    this.tvAction = tvAction;
    this.tvError = tvError;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated layout, not the parent. A
    // non-null parent is used only to size the root's layout params.
    View root = inflater.inflate(R.layout.activity_input_invite_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_code;
      // Lookups run in this order; whichever id is first found missing is the one reported.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iftv_close;
      IconFontTextView iftvClose = ViewBindings.findChildViewById(rootView, id);
      if (iftvClose == null) {
        break missingId;
      }

      id = R.id.rl_input_code;
      LinearLayout rlInputCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInputCode == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Found as a plain View; the next step wraps it.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates from here, before tv_action, tv_error and
      // tv_tips are checked.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all seven views
      // were found.
      return new ActivityInputInviteCodeBinding((LinearLayout) rootView, etCode, iftvClose,
          rlInputCode, binding_titleBarLayout, tvAction, tvError, tvTips);
    }
    // Example: if both tv_error and tv_tips are missing, the loop stops at tv_error. id therefore
    // holds tv_error, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
