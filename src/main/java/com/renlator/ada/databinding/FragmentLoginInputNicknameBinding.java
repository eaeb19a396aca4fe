/*
 * Binds the fragment_login_input_nickname layout to typed, final fields so callers reach its views
 * without their own id lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds six required children in a fixed order and wraps the progress and title bar includes
 * in their own binding objects. bind then passes everything to the private constructor. If any
 * required view is absent, bind throws instead of returning a partial binding, so a constructed
 * instance always has every field set.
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

public final class FragmentLoginInputNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Holds the binding object for the included progress layout rather than its root view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutInputStepProgressBinding layoutProgress;

  @NonNull
  public final LinearLayout rlInputName;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNameError;

  /**
   * Private, so instances come only from bind, and only after every argument has been found.
   */
  private FragmentLoginInputNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LayoutInputStepProgressBinding layoutProgress,
      @NonNull LinearLayout rlInputName, @NonNull LayoutTitleBarBinding titleBarLayout,
      @NonNull TextView tvAction, @NonNull TextView tvNameError) {
    this.rootView = rootView;
    this.etName = etName;
    this.layoutProgress = layoutProgress;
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

  /**
   * With a null parent, the root's XML layout params have no container to apply to, and nothing is
   * attached, so the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentLoginInputNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInputNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params and the addView below does the attaching; passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login_input_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInputNicknameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a failure inside
      // LayoutInputStepProgressBinding.bind stops this method before rl_input_name and later ids
      // are checked.
      LayoutInputStepProgressBinding binding_layoutProgress = LayoutInputStepProgressBinding.bind(layoutProgress);

      id = R.id.rl_input_name;
      LinearLayout rlInputName = ViewBindings.findChildViewById(rootView, id);
      if (rlInputName == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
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

      // The cast needs the layout's root element to be a LinearLayout; any other root fails here
      // with ClassCastException even though every lookup succeeded.
      return new FragmentLoginInputNicknameBinding((LinearLayout) rootView, etName,
          binding_layoutProgress, rlInputName, binding_titleBarLayout, tvAction, tvNameError);
    }
    // Example: if et_name is found but layout_progress is not, the break leaves id at
    // R.id.layout_progress, and the message ends with that id's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
