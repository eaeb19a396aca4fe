/*
 * Binds dialog_share_layout, whose LinearLayout root holds a ShapeableImageView, two TextViews and
 * three LinearLayout containers, each kept as a final field. The inflate overloads produce the
 * tree and pass it to bind, which resolves the six children in a fixed order. One missing child
 * aborts the whole bind with a NullPointerException naming it, so a returned binding always has
 * all fields set.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gbCancel;

  /**
   * A view of another type under the imageView id fails the implicit cast in bind with
   * ClassCastException, since the lookup result is assigned to this type.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView ivFirstTip;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llRedbook;

  @NonNull
  public final LinearLayout llWechat;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gbCancel,
      @NonNull ShapeableImageView imageView, @NonNull TextView ivFirstTip,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llRedbook,
      @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.gbCancel = gbCancel;
    this.imageView = imageView;
    this.ivFirstTip = ivFirstTip;
    this.llMoments = llMoments;
    this.llRedbook = llRedbook;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go gb_cancel, imageView, iv_first_tip, then the three ll_ ids. If iv_first_tip is
    // absent, id stays on it after the break and the three ll_ ids are skipped.
    missingId: {
      id = R.id.gb_cancel;
      TextView gbCancel = ViewBindings.findChildViewById(rootView, id);
      if (gbCancel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_first_tip;
      TextView ivFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTip == null) {
        break missingId;
      }

      id = R.id.ll_moments;
      LinearLayout llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.ll_redbook;
      LinearLayout llRedbook = ViewBindings.findChildViewById(rootView, id);
      if (llRedbook == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new DialogShareLayoutBinding((LinearLayout) rootView, gbCancel, imageView, ivFirstTip,
          llMoments, llRedbook, llWechat);
    }
    // Reached by a break only; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
