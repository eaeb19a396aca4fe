/*
 * Holds typed references to the activity_plan_ext_list layout: its ConstraintLayout root, an
 * ImageView, a RecyclerView and a TextView. inflate creates the tree and delegates to bind, which
 * checks the three ids in order. bind either returns a complete binding or throws, naming the
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

/**
 * Binds activity_plan_ext_list; all views are required.
 */
public final class ActivityPlanExtListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvBuyNow;

  private ActivityPlanExtListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack,
      @NonNull RecyclerView rvPlanList, @NonNull TextView tvBuyNow) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.rvPlanList = rvPlanList;
    this.tvBuyNow = tvBuyNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanExtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no parent layout params and nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanExtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_ext_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanExtListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failed lookup. For example, with ic_back present and
    // rv_plan_list absent, the message names rv_plan_list.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // Only reached with all three views non-null, matching the constructor's @NonNull
      // parameters.
      return new ActivityPlanExtListBinding((ConstraintLayout) rootView, icBack, rvPlanList,
          tvBuyNow);
    }
    // getResourceName resolves the int id against the root's resources to give a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
