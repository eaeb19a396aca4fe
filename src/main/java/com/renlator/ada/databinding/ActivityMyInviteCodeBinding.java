/*
 * Holds typed references to the views of the activity_my_invite_code layout: its ConstraintLayout
 * root and seven children. The inflate methods build the view tree and hand it to bind, and bind
 * can also be called on an existing tree. bind looks each view up by id in a fixed order and
 * constructs the object only when every lookup succeeds; otherwise it throws, naming the first id
 * not found.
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
import com.renlator.ada.widget.IconFontTextView;

/**
 * Binds activity_my_invite_code; all views are required.
 */
public final class ActivityMyInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final IconFontTextView iftvShare;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips3;

  private ActivityMyInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack,
      @NonNull IconFontTextView iftvShare, @NonNull TextView tvCopy, @NonNull TextView tvDesc,
      @NonNull TextView tvInviteCode, @NonNull TextView tvShare, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.iftvShare = iftvShare;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvInviteCode = tvInviteCode;
    this.tvShare = tvShare;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. For example, if
    // ic_back and iftv_share are found but tv_copy is not, id is R.id.tv_copy when the block
    // exits.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iftv_share;
      IconFontTextView iftvShare = ViewBindings.findChildViewById(rootView, id);
      if (iftvShare == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityMyInviteCodeBinding((ConstraintLayout) rootView, icBack, iftvShare, tvCopy,
          tvDesc, tvInviteCode, tvShare, tvTips3);
    }
    // Converts the int id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
