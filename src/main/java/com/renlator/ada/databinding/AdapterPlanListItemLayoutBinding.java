/*
 * Binds the adapter_plan_list_item_layout layout, rooted at a ConstraintLayout, to typed fields.
 * These cover two dividers, two tag views and nine text views, and the root is also exposed as
 * clRoot. inflate produces the view tree and passes its root to bind. bind looks up each child by
 * ID in a fixed order and throws NullPointerException at the first absent one. All fields are
 * final, so each binding is fixed to the tree it was built from.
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
import com.renlator.ada.widget.CustomTagView;

/**
 * A view binding for resource R.layout.adapter_plan_list_item_layout.
 */
public final class AdapterPlanListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CustomTagView tagDiscount;

  @NonNull
  public final CustomTagView tagMain;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscountUnitPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private; bind calls it only after all thirteen child lookups succeed. Many parameters share
   * the TextView type, so argument order alone decides which field gets which view.
   */
  private AdapterPlanListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View divider1, @NonNull View divider2,
      @NonNull CustomTagView tagDiscount, @NonNull CustomTagView tagMain,
      @NonNull TextView tvBenefit, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscountUnitPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPeriod, @NonNull TextView tvPlanName, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tagDiscount = tagDiscount;
    this.tagMain = tagMain;
    this.tvBenefit = tvBenefit;
    this.tvDesc = tvDesc;
    this.tvDiscountUnitPrice = tvDiscountUnitPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPeriod = tvPeriod;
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
  public static AdapterPlanListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent out of the tree while still letting it size the
    // layout params. addView below attaches only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_plan_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break reports the earliest absent view. For
    // example, if the first eight lookups succeed but tv_period is missing, id is R.id.tv_period
    // and the four later IDs are never looked up.
    missingId: {
      // clRoot is the root itself, so clRoot and getRoot() return the same view. The cast happens
      // before any lookup, so a non-ConstraintLayout root throws ClassCastException before any ID
      // check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tag_discount;
      // The found view is cast to the declared type by inference, so a view under this ID that is
      // not a CustomTagView fails with ClassCastException.
      CustomTagView tagDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tagDiscount == null) {
        break missingId;
      }

      id = R.id.tag_main;
      CustomTagView tagMain = ViewBindings.findChildViewById(rootView, id);
      if (tagMain == null) {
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

      id = R.id.tv_discount_unit_price;
      TextView tvDiscountUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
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

      // Arguments follow the constructor's parameter order one for one; swapping two TextViews
      // would compile but bind the wrong views.
      return new AdapterPlanListItemLayoutBinding((ConstraintLayout) rootView, clRoot, divider1,
          divider2, tagDiscount, tagMain, tvBenefit, tvDesc, tvDiscountUnitPrice, tvOriginPrice,
          tvPeriod, tvPlanName, tvPrice, tvUnit, tvUnitPrice);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
