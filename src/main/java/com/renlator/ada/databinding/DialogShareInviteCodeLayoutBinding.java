/*
 * Binds dialog_share_invite_code_layout, a ConstraintLayout root with one TextView and two
 * LinearLayout children exposed as final fields. inflate builds the tree and calls bind, which
 * checks the three ids in order. It constructs the binding only when all three exist, and
 * otherwise throws with the name of the first one not found.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class DialogShareInviteCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gbCancel;

  @NonNull
  public final LinearLayout llCopyLinks;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Private, so fields are set only from views that bind has already checked for null.
   */
  private DialogShareInviteCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gbCancel, @NonNull LinearLayout llCopyLinks,
      @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.gbCancel = gbCancel;
    this.llCopyLinks = llCopyLinks;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater call and is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_invite_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareInviteCodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching; if ll_copy_links is absent, the break leaves id on
    // it and ll_wechat is not searched.
    missingId: {
      id = R.id.gb_cancel;
      TextView gbCancel = ViewBindings.findChildViewById(rootView, id);
      if (gbCancel == null) {
        break missingId;
      }

      id = R.id.ll_copy_links;
      LinearLayout llCopyLinks = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLinks == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      return new DialogShareInviteCodeLayoutBinding((ConstraintLayout) rootView, gbCancel,
          llCopyLinks, llWechat);
    }
    // Reached only through a break; getResourceName converts the int id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
