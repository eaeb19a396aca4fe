/*
 * Binds the fragment_login_input_sex layout to final fields: a progress include, a title bar
 * include and three text views. inflate builds the tree and calls bind, which looks the children
 * up in a fixed order and wraps each include in its own binding before the next lookup. The first
 * id that is not found is reported in a NullPointerException, so callers get either a complete
 * binding or an exception.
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

public final class FragmentLoginInputSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include's binding object, not the included root view.
   */
  @NonNull
  public final LayoutInputStepProgressBinding layoutProgress;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private FragmentLoginInputSexBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputStepProgressBinding layoutProgress,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvQuestion,
      @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.titleBarLayout = titleBarLayout;
    this.tvQuestion = tvQuestion;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInputSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInputSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_input_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInputSexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Binding the include right away means a failure in LayoutInputStepProgressBinding.bind ends
      // this method before title_bar_layout is searched.
      LayoutInputStepProgressBinding binding_layoutProgress = LayoutInputStepProgressBinding.bind(layoutProgress);

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentLoginInputSexBinding((LinearLayout) rootView, binding_layoutProgress,
          binding_titleBarLayout, tvQuestion, tvType1, tvType2);
    }
    // Example: if both includes and tv_question are found but tv_type1 is not, id holds
    // R.id.tv_type1, tv_type2 is never looked up, and the message names tv_type1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
