/*
 * Holds typed references to dialog_guide_2_buy's LinearLayout root and three TextViews. inflate
 * creates the tree and delegates to bind. bind checks tv_action, tv_content and tv_title in that
 * order and returns a binding only when all are found; otherwise it throws with the first missing
 * id's resource name.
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

/**
 * Binds dialog_guide_2_buy; all views are required.
 */
public final class DialogGuide2BuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogGuide2BuyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide2BuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide2BuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_guide_2_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide2BuyBinding bind(@NonNull View rootView) {
    int id;
    // For example, with tv_action found and tv_content missing, the break leaves id at
    // R.id.tv_content and tv_title is not looked up.
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogGuide2BuyBinding((LinearLayout) rootView, tvAction, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
