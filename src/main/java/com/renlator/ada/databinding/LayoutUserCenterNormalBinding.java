/*
 * Binds the normal user center card layout, a ConstraintLayout with a LinearLayout ll_normal_more
 * and a name TextView, to typed fields. inflate builds the tree and passes it to bind, which
 * treats the root itself as cardLayout and then resolves ll_normal_more and tv_name by id. If
 * either child is missing, binding ends with an exception that names it.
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

public final class LayoutUserCenterNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as getRoot().
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout llNormalMore;

  @NonNull
  public final TextView tvName;

  private LayoutUserCenterNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout llNormalMore,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.llNormalMore = llNormalMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_center_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // cardLayout is the root, so no lookup is made and id stays unassigned until the first
      // search. A root of another type throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.ll_normal_more;
      LinearLayout llNormalMore = ViewBindings.findChildViewById(rootView, id);
      if (llNormalMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutUserCenterNormalBinding((ConstraintLayout) rootView, cardLayout,
          llNormalMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
