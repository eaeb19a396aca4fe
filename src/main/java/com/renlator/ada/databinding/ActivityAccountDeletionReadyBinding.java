/*
 * Wraps the account-deletion-ready layout in an object whose public fields point at its views: a
 * ConstraintLayout root holding one image and five text views. bind resolves them in field order
 * and builds the binding only when every lookup succeeds, throwing with the missing id's name
 * otherwise. The inflate overloads only produce the view tree and pass it to bind. It has no
 * nested include.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityAccountDeletionReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ActivityAccountDeletionReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tv1, @NonNull TextView tvLogout,
      @NonNull TextView tvRevert, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tv1 = tv1;
    this.tvLogout = tvLogout;
    this.tvRevert = tvRevert;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletionReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeletionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind can search.
    View root = inflater.inflate(R.layout.activity_account_deletion_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeletionReadyBinding bind(@NonNull View rootView) {
    int id;
    // When several views are absent, only the first one tried in this sequence is reported,
    // because each check breaks out at once.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_revert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A rootView from a layout whose root is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ActivityAccountDeletionReadyBinding((ConstraintLayout) rootView, ivLogo, tv1,
          tvLogout, tvRevert, tvTime, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
