/*
 * Binds the adapter_plan_ext_list_item_layout layout, rooted at a ConstraintLayout, to typed
 * fields. These cover two dividers and six text views, and the root is exposed as clRoot. inflate
 * builds the view tree and passes its root to bind. bind checks each child ID in turn and throws
 * on the first that is absent. Every field is final, so a binding refers to one tree for its whole
 * life.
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

/**
 * A view binding for resource R.layout.adapter_plan_ext_list_item_layout.
 */
public final class AdapterPlanExtListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind is the sole way to get an instance, and it calls this only once all eight
   * child lookups have returned views.
   */
  private AdapterPlanExtListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView tvBenefit, @NonNull TextView tvDesc, @NonNull TextView tvPlanName,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvBenefit = tvBenefit;
    this.tvDesc = tvDesc;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlanExtListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanExtListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached while still using parent for layout params;
    // addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_plan_ext_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanExtListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if tv_price is absent, id is R.id.tv_price at the break and tv_unit and
    // tv_unit_price are not searched.
    missingId: {
      // clRoot is the root itself, so clRoot and getRoot() return the same object. The cast comes
      // before the lookups, so a root of another type fails with ClassCastException first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider1;
      // findChildViewById looks among the descendants of rootView and yields null when no view
      // carries the ID.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The two casts of rootView are to the same type, so rootView and clRoot hold one object.
      return new AdapterPlanExtListItemLayoutBinding((ConstraintLayout) rootView, clRoot, divider1,
          divider2, tvBenefit, tvDesc, tvPlanName, tvPrice, tvUnit, tvUnitPrice);
    }
    // The exception message carries the full resource name of the first missing ID, not its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
