/*
 * Wraps the activity_renlator_c2c_chat layout, keeping its LinearLayout root and an empty_view
 * RelativeLayout as typed fields. inflate inflates the layout, optionally adds it to a parent, and
 * then calls bind. bind makes one lookup and either constructs the instance or throws naming
 * empty_view.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

/**
 * Holds the single required view of activity_renlator_c2c_chat besides the root.
 */
public final class ActivityRenlatorC2cChatBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only once emptyView
   * was found.
   */
  private ActivityRenlatorC2cChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenlatorC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenlatorC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout itself; a given parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.activity_renlator_c2c_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenlatorC2cChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityRenlatorC2cChatBinding((LinearLayout) rootView, emptyView);
    }
    // With only one lookup, id here is always empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
