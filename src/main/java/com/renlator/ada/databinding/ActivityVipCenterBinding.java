/*
 * Binds the activity_vip_center layout and exposes sixteen members: five asset cards, a divider,
 * four list items, three text labels and three included layouts. The included layouts are
 * normal_card, title_bar_layout and vip_card, and each is kept as its own nested binding. The
 * inflate methods build the tree and pass it to bind, which resolves the children in field order.
 * Bind wraps each included layout as soon as its view is found and throws with the name of the
 * first absent id.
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
import com.renlator.ada.widget.RenlatorUIBaseItem;
import com.renlator.ada.widget.UserAssetsView;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five UserAssetsView cards is looked up by its own id, and each view must be that
   * class or a subclass, because bind assigns it to a typed local.
   */
  @NonNull
  public final UserAssetsView cardAddonDialogs;

  @NonNull
  public final UserAssetsView cardAddonImages;

  @NonNull
  public final UserAssetsView cardGiftedDialogs;

  @NonNull
  public final UserAssetsView cardGiftedImages;

  @NonNull
  public final UserAssetsView cardSubscriptionDialogs;

  /**
   * Kept as a plain View, so a view of any type with this id passes bind.
   */
  @NonNull
  public final View divider;

  /**
   * Each of the four RenlatorUIBaseItem entries has to match that widget type for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final RenlatorUIBaseItem itemChangeDetail;

  @NonNull
  public final RenlatorUIBaseItem itemChangePlan;

  @NonNull
  public final RenlatorUIBaseItem itemManagePlan;

  @NonNull
  public final RenlatorUIBaseItem itemQa;

  /**
   * Holds the nested binding built from the view with id normal_card, not that view itself.
   */
  @NonNull
  public final LayoutUserCenterNormalBinding normalCard;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvAddon;

  @NonNull
  public final TextView tvGifted;

  @NonNull
  public final TextView tvSubscription;

  /**
   * Holds the nested binding built from the view with id vip_card, which is the last id bind looks
   * up.
   */
  @NonNull
  public final LayoutUserCenterVipBinding vipCard;

  /**
   * Private, so bind is the only path in, and every argument has passed its null check first.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAssetsView cardAddonDialogs, @NonNull UserAssetsView cardAddonImages,
      @NonNull UserAssetsView cardGiftedDialogs, @NonNull UserAssetsView cardGiftedImages,
      @NonNull UserAssetsView cardSubscriptionDialogs, @NonNull View divider,
      @NonNull RenlatorUIBaseItem itemChangeDetail, @NonNull RenlatorUIBaseItem itemChangePlan,
      @NonNull RenlatorUIBaseItem itemManagePlan, @NonNull RenlatorUIBaseItem itemQa,
      @NonNull LayoutUserCenterNormalBinding normalCard,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvAddon,
      @NonNull TextView tvGifted, @NonNull TextView tvSubscription,
      @NonNull LayoutUserCenterVipBinding vipCard) {
    this.rootView = rootView;
    this.cardAddonDialogs = cardAddonDialogs;
    this.cardAddonImages = cardAddonImages;
    this.cardGiftedDialogs = cardGiftedDialogs;
    this.cardGiftedImages = cardGiftedImages;
    this.cardSubscriptionDialogs = cardSubscriptionDialogs;
    this.divider = divider;
    this.itemChangeDetail = itemChangeDetail;
    this.itemChangePlan = itemChangePlan;
    this.itemManagePlan = itemManagePlan;
    this.itemQa = itemQa;
    this.normalCard = normalCard;
    this.titleBarLayout = titleBarLayout;
    this.tvAddon = tvAddon;
    this.tvGifted = tvGifted;
    this.tvSubscription = tvSubscription;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order. Example: if item_qa is absent, the five cards, the divider
    // and three items are found, id is left at R.id.item_qa, and the remaining six lookups are
    // never made.
    missingId: {
      id = R.id.card_addon_dialogs;
      UserAssetsView cardAddonDialogs = ViewBindings.findChildViewById(rootView, id);
      if (cardAddonDialogs == null) {
        break missingId;
      }

      id = R.id.card_addon_images;
      UserAssetsView cardAddonImages = ViewBindings.findChildViewById(rootView, id);
      if (cardAddonImages == null) {
        break missingId;
      }

      id = R.id.card_gifted_dialogs;
      UserAssetsView cardGiftedDialogs = ViewBindings.findChildViewById(rootView, id);
      if (cardGiftedDialogs == null) {
        break missingId;
      }

      id = R.id.card_gifted_images;
      UserAssetsView cardGiftedImages = ViewBindings.findChildViewById(rootView, id);
      if (cardGiftedImages == null) {
        break missingId;
      }

      id = R.id.card_subscription_dialogs;
      UserAssetsView cardSubscriptionDialogs = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptionDialogs == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_change_detail;
      RenlatorUIBaseItem itemChangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeDetail == null) {
        break missingId;
      }

      id = R.id.item_change_plan;
      RenlatorUIBaseItem itemChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePlan == null) {
        break missingId;
      }

      id = R.id.item_manage_plan;
      RenlatorUIBaseItem itemManagePlan = ViewBindings.findChildViewById(rootView, id);
      if (itemManagePlan == null) {
        break missingId;
      }

      id = R.id.item_qa;
      RenlatorUIBaseItem itemQa = ViewBindings.findChildViewById(rootView, id);
      if (itemQa == null) {
        break missingId;
      }

      // Found as a plain View and wrapped at once by its own binding, before any later id is
      // checked.
      id = R.id.normal_card;
      View normalCard = ViewBindings.findChildViewById(rootView, id);
      if (normalCard == null) {
        break missingId;
      }
      LayoutUserCenterNormalBinding binding_normalCard = LayoutUserCenterNormalBinding.bind(normalCard);

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The title bar is bound here, between the two card layouts, following field order.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_addon;
      TextView tvAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvAddon == null) {
        break missingId;
      }

      id = R.id.tv_gifted;
      TextView tvGifted = ViewBindings.findChildViewById(rootView, id);
      if (tvGifted == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all sixteen members are set.
      id = R.id.vip_card;
      View vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }
      LayoutUserCenterVipBinding binding_vipCard = LayoutUserCenterVipBinding.bind(vipCard);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, cardAddonDialogs,
          cardAddonImages, cardGiftedDialogs, cardGiftedImages, cardSubscriptionDialogs, divider,
          itemChangeDetail, itemChangePlan, itemManagePlan, itemQa, binding_normalCard,
          binding_titleBarLayout, tvAddon, tvGifted, tvSubscription, binding_vipCard);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
