/*
 * Gives typed access to the views of the dialog_ai_feedback_layout layout, so callers do not
 * repeat id lookups. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up six required children by id and builds the object only when all of them are found;
 * otherwise it throws, naming the first id it could not find. The private constructor stores every
 * view in a final field, so one binding refers to one inflated tree.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;
import com.renlator.ada.widget.ScrollEdittext;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAiFeedbackLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollEdittext etFeedback;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final IconFontTextView iftvClose;

  @NonNull
  public final TextInputLayout inputView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private DialogAiFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollEdittext etFeedback, @NonNull FlexboxLayout flexboxLayout,
      @NonNull IconFontTextView iftvClose, @NonNull TextInputLayout inputView,
      @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.flexboxLayout = flexboxLayout;
    this.iftvClose = iftvClose;
    this.inputView = inputView;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params, with the inflater told not to
    // attach. Attaching happens through addView below, so passing true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.dialog_ai_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiFeedbackLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id holds the failed one. For example,
    // if et_feedback is found but flexbox_layout is not, the message names flexbox_layout; the
    // lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.et_feedback;
      ScrollEdittext etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iftv_close;
      IconFontTextView iftvClose = ViewBindings.findChildViewById(rootView, id);
      if (iftvClose == null) {
        break missingId;
      }

      id = R.id.input_view;
      TextInputLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogAiFeedbackLayoutBinding((ConstraintLayout) rootView, etFeedback,
          flexboxLayout, iftvClose, inputView, tvDone, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
