/*
 * Wraps the activity_edit_name layout: a name input, a close icon, its enclosing row, the title
 * bar, an action text and an error text become typed final fields. inflate inflates the layout,
 * optionally adds it to a parent, then calls bind. bind searches for the six ids in a fixed order,
 * wraps the title bar in its own LayoutTitleBarBinding, and constructs the instance only when
 * every lookup succeeded. On the first missing id it throws instead, so callers never see a partly
 * filled binding.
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

public final class ActivityEditNameBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final IconFontTextView iftvClose;

  @NonNull
  public final LinearLayout rlInputName;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNameError;

  /**
   * Private, so every instance comes from bind with all seven references non-null.
   */
  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull IconFontTextView iftvClose, @NonNull LinearLayout rlInputName,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvAction,
      @NonNull TextView tvNameError) {
    this.rootView = rootView;
    this.etName = etName;
    this.iftvClose = iftvClose;
    this.rlInputName = rlInputName;
    this.titleBarLayout = titleBarLayout;
    this.tvAction = tvAction;
    this.tvNameError = tvNameError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned root is the layout itself. A given parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      // Adding here instead of inside inflate keeps root pointing at the layout, not the parent.
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iftv_close;
      IconFontTextView iftvClose = ViewBindings.findChildViewById(rootView, id);
      if (iftvClose == null) {
        break missingId;
      }

      id = R.id.rl_input_name;
      LinearLayout rlInputName = ViewBindings.findChildViewById(rootView, id);
      if (rlInputName == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Looked up as a plain View and converted right after. A title_bar_layout that is present
      // but cannot be bound fails in the nested bind, not at this null check.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Happens before tv_action and tv_name_error are looked up, so a failure here is reported
      // first.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name_error;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityEditNameBinding((LinearLayout) rootView, etName, iftvClose, rlInputName,
          binding_titleBarLayout, tvAction, tvNameError);
    }
    // Example: with et_name and iftv_close found but rl_input_name missing, id is rl_input_name,
    // and the earlier views are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
