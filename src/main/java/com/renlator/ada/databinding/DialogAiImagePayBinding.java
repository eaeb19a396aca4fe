/*
 * Gives typed access to the views of the dialog_ai_image_pay layout. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up thirteen required children in a
 * fixed order, stopping at the first one that is missing. The root itself is stored twice: once as
 * the private rootView returned by getRoot, and once as the public root field. A missing child
 * ends in a NullPointerException that names its id; a root of the wrong type ends in a
 * ClassCastException.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class DialogAiImagePayBinding implements ViewBinding {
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
  public final LinearLayout llPay;

  /**
   * Not looked up by id: bind fills it by casting the root view, so no lookup can fail for it, and
   * it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  private DialogAiImagePayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAliPay,
      @NonNull CheckBox cbWechatPay, @NonNull ConstraintLayout constrainAliPay,
      @NonNull ConstraintLayout constrainWechatPay, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivWechatPay, @NonNull LinearLayout llPay,
      @NonNull ConstraintLayout root, @NonNull TextView tvBuy, @NonNull TextView tvContent,
      @NonNull TextView tvCredits, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.constrainAliPay = constrainAliPay;
    this.constrainWechatPay = constrainWechatPay;
    this.ivAliPay = ivAliPay;
    this.ivWechatPay = ivWechatPay;
    this.llPay = llPay;
    this.root = root;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvCredits = tvCredits;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiImagePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where getRoot() is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiImagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.dialog_ai_image_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiImagePayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // id is set before each lookup, so at a break it names the failing child. For example, if
    // cb_ali_pay and cb_wechat_pay are found but constrain_ali_pay is not, the message names
    // constrain_ali_pay and the ten later lookups never run.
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

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      // The root is cast here, between the ll_pay and tv_buy lookups. If the root is not a
      // ConstraintLayout, ClassCastException is thrown at this point, and any missing child after
      // ll_pay is then never reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is typed only as View, so any view carrying this id passes the lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The first argument and root are the same object, so the root field and getRoot() return
      // one view.
      return new DialogAiImagePayBinding((ConstraintLayout) rootView, cbAliPay, cbWechatPay,
          constrainAliPay, constrainWechatPay, ivAliPay, ivWechatPay, llPay, root, tvBuy, tvContent,
          tvCredits, tvTitle, tvType, viewBg);
    }
    // Reached only by a break; getResourceName gives the readable package:type/name form of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
