/*
 * Binds the VIP user center layout, a LinearLayout with three TextViews for name, plan and VIP
 * duration, to typed fields. inflate builds the tree and hands it to bind, which reuses the root
 * as cardLayout and looks up tv_name, tv_plan and tv_vip_duration in that order. The instance is
 * constructed only once all three are found; otherwise the first missing one is reported by
 * resource name.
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

public final class LayoutUserCenterVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as the root.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvVipDuration;

  private LayoutUserCenterVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView tvName, @NonNull TextView tvPlan,
      @NonNull TextView tvVipDuration) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvVipDuration = tvVipDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_center_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterVipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root serves as cardLayout directly; it must be a LinearLayout for this cast, or
      // binding fails with ClassCastException.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // If, say, tv_name and tv_plan are found but tv_vip_duration is not, id is left at
      // R.id.tv_vip_duration and the message names that view.
      id = R.id.tv_vip_duration;
      TextView tvVipDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDuration == null) {
        break missingId;
      }

      return new LayoutUserCenterVipBinding((LinearLayout) rootView, cardLayout, tvName, tvPlan,
          tvVipDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
