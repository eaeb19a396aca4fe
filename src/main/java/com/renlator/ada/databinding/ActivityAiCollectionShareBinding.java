/*
 * Binds the AI collection share layout: a preview image and an included share panel represented by
 * DialogShareLayoutBinding. bind finds both in turn, wrapping the panel's root in its nested
 * binding. It constructs the result only when both views exist, and inflate simply creates the
 * tree and delegates to bind.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityAiCollectionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Nested binding for the included share panel; that panel's children are reached through this
   * object.
   */
  @NonNull
  public final DialogShareLayoutBinding shareLayout;

  private ActivityAiCollectionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreview, @NonNull DialogShareLayoutBinding shareLayout) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCollectionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCollectionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_collection_share, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCollectionShareBinding bind(@NonNull View rootView) {
    int id;
    // If iv_preview is absent, the block is left at once, so the share panel is never looked up or
    // bound.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // Receives the include's root view and is reached only when that root was found.
      DialogShareLayoutBinding binding_shareLayout = DialogShareLayoutBinding.bind(shareLayout);

      return new ActivityAiCollectionShareBinding((ConstraintLayout) rootView, ivPreview,
          binding_shareLayout);
    }
    // id here is iv_preview or share_layout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
