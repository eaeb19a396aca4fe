/*
 * Binds a layout whose root is a BlurView from the eightbitlab blurview library and whose one
 * required child is the TextView tvAction. Instances come from inflate or bind, and bind throws,
 * naming tv_action, when that view is absent.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

import eightbitlab.com.blurview.BlurView;

public final class LayoutChatCreditsEmptyBinding implements ViewBinding {
  /**
   * Typed as BlurView so getRoot returns it without a cast by the caller; bind casts the supplied
   * root to this type.
   */
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final TextView tvAction;

  private LayoutChatCreditsEmptyBinding(@NonNull BlurView rootView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCreditsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCreditsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_credits_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCreditsEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // rootView must be a BlurView. tvAction has already been found at this point, so a wrong
      // root type shows up as a ClassCastException, not as the missing-view message.
      return new LayoutChatCreditsEmptyBinding((BlurView) rootView, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
