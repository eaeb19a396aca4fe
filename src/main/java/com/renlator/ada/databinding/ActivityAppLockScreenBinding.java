/*
 * Gives typed access to the two views of the activity_app_lock_screen layout: a TextView unlock
 * control and an IconFontTextView logo. inflate builds the tree and passes its root to bind. bind
 * needs both IDs present and throws, naming the first one absent.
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

public final class ActivityAppLockScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gbUnlock;

  /**
   * Declared as the app's IconFontTextView, so the iv_logo view must be that class despite its iv
   * prefix, or bind throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView ivLogo;

  private ActivityAppLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gbUnlock, @NonNull IconFontTextView ivLogo) {
    this.rootView = rootView;
    this.gbUnlock = gbUnlock;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's top view. Attaching happens only
    // through the explicit addView.
    View root = inflater.inflate(R.layout.activity_app_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.gb_unlock;
      TextView gbUnlock = ViewBindings.findChildViewById(rootView, id);
      if (gbUnlock == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      IconFontTextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must also be a ConstraintLayout, or
      // the cast throws.
      return new ActivityAppLockScreenBinding((ConstraintLayout) rootView, gbUnlock, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
