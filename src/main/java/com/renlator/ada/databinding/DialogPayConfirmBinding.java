/*
 * Binds the view tree of dialog_pay_confirm to eleven typed fields: two CheckBoxes, two
 * ConstraintLayout containers, two ImageViews and five TextViews, all fixed at construction. The
 * inflate overloads create the tree and pass it to bind, which resolves the children one by one.
 * It then hands them to the private constructor in the same order as its parameters. A binding
 * exists only once every child has been found; otherwise bind throws before any object is made, so
 * no field of a built instance is null.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class DialogPayConfirmBinding implements ViewBinding {
  /**
   * ConstraintLayout to match the cast in bind; getRoot hands back this same instance rather than
   * a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechatPay;

  @NonNull
  public final ConstraintLayout constrainAliPay;

  @NonNull
  public final ConstraintLayout constrainWechatPay;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogPayConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAliPay,
      @NonNull CheckBox cbWechatPay, @NonNull ConstraintLayout constrainAliPay,
      @NonNull ConstraintLayout constrainWechatPay, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivWechatPay, @NonNull TextView tv1, @NonNull TextView tvAction,
      @NonNull TextView tvPlanName, @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.constrainAliPay = constrainAliPay;
    this.constrainWechatPay = constrainWechatPay;
    this.ivAliPay = ivAliPay;
    this.ivWechatPay = ivWechatPay;
    this.tv1 = tv1;
    this.tvAction = tvAction;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; when attachToParent is true, the view is
    // added with addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, and id keeps the id of that lookup.
    // For example, if cb_ali_pay and cb_wechat_pay resolve but constrain_ali_pay does not, the
    // break leaves id at constrain_ali_pay and the later eight ids are never searched.
    missingId: {
      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.constrain_ali_pay;
      ConstraintLayout constrainAliPay = ViewBindings.findChildViewById(rootView, id);
      if (constrainAliPay == null) {
        break missingId;
      }

      id = R.id.constrain_wechat_pay;
      ConstraintLayout constrainWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (constrainWechatPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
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

      // The cast is reached only after all eleven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogPayConfirmBinding((ConstraintLayout) rootView, cbAliPay, cbWechatPay,
          constrainAliPay, constrainWechatPay, ivAliPay, ivWechatPay, tv1, tvAction, tvPlanName,
          tvPrice, tvUnit);
    }
    // Reached only by a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
