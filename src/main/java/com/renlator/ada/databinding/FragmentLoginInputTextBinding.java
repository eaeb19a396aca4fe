/*
 * Binds the fragment_login_input_text layout to final fields: an answer field of the custom
 * ScrollEdittext type, a progress include, a title bar include, a container and three text views.
 * inflate builds the tree and passes it to bind, which checks seven ids in a fixed order. bind
 * wraps each include in its own binding as soon as that include is found. A complete set of views
 * yields a binding through the private constructor. The first absent id instead produces a
 * NullPointerException carrying that id's resource name.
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
import com.renlator.ada.widget.ScrollEdittext;

public final class FragmentLoginInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScrollEdittext, so the layout's et_answer view must be that class or a subclass.
   */
  @NonNull
  public final ScrollEdittext etAnswer;

  /**
   * Holds the binding of the included progress layout, not its root view.
   */
  @NonNull
  public final LayoutInputStepProgressBinding layoutProgress;

  @NonNull
  public final LinearLayout rlInput;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSkip;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private FragmentLoginInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollEdittext etAnswer, @NonNull LayoutInputStepProgressBinding layoutProgress,
      @NonNull LinearLayout rlInput, @NonNull LayoutTitleBarBinding titleBarLayout,
      @NonNull TextView tvAction, @NonNull TextView tvQuestion, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.layoutProgress = layoutProgress;
    this.rlInput = rlInput;
    this.titleBarLayout = titleBarLayout;
    this.tvAction = tvAction;
    this.tvQuestion = tvQuestion;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_login_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInputTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_answer;
      // The generic return type is inferred as ScrollEdittext, so a view under this id of another
      // class fails with ClassCastException here rather than a null check.
      ScrollEdittext etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // A failure inside LayoutInputStepProgressBinding.bind stops this method before rl_input and
      // the later ids are checked.
      LayoutInputStepProgressBinding binding_layoutProgress = LayoutInputStepProgressBinding.bind(layoutProgress);

      id = R.id.rl_input;
      LinearLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Wrapped immediately, like the progress include, so its inner views are checked before
      // tv_action.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new FragmentLoginInputTextBinding((LinearLayout) rootView, etAnswer,
          binding_layoutProgress, rlInput, binding_titleBarLayout, tvAction, tvQuestion, tvSkip);
    }
    // Example: if tv_skip is the only view not found, the six earlier lookups succeed, id is left
    // at R.id.tv_skip, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
