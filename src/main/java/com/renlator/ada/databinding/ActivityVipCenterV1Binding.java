/*
 * Binds the activity_vip_center_v1 layout: two asset cards, a divider, two list items, and two
 * included layouts held as nested bindings for normal_card and title_bar_layout. Several of its
 * ids, such as card_subscription_dialogs, item_qa and normal_card, are the same ones
 * ActivityVipCenterBinding looks up. The inflate methods pass the tree to bind, which resolves the
 * children in field order and throws on the first absent id.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.RenlatorUIBaseItem;
import com.renlator.ada.widget.UserAssetsView;

public final class ActivityVipCenterV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAssetsView cardSubscriptionDialogs;

  /**
   * Must be a UserAssetsView or a subclass, since bind assigns the view to a typed local.
   */
  @NonNull
  public final UserAssetsView cardSubscriptionImg;

  @NonNull
  public final View divider;

  @NonNull
  public final RenlatorUIBaseItem itemChangeDetail;

  @NonNull
  public final RenlatorUIBaseItem itemQa;

  /**
   * Holds the nested binding built from the view with id normal_card, not that view itself.
   */
  @NonNull
  public final LayoutUserCenterNormalBinding normalCard;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  /**
   * Private, so bind is the only way to build an instance, after all seven lookups have succeeded.
   */
  private ActivityVipCenterV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull UserAssetsView cardSubscriptionDialogs, @NonNull UserAssetsView cardSubscriptionImg,
      @NonNull View divider, @NonNull RenlatorUIBaseItem itemChangeDetail,
      @NonNull RenlatorUIBaseItem itemQa, @NonNull LayoutUserCenterNormalBinding normalCard,
      @NonNull LayoutTitleBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.cardSubscriptionDialogs = cardSubscriptionDialogs;
    this.cardSubscriptionImg = cardSubscriptionImg;
    this.divider = divider;
    this.itemChangeDetail = itemChangeDetail;
    this.itemQa = itemQa;
    this.normalCard = normalCard;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_vip_center_v1, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterV1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Example: if only card_subscription_img is absent, the first lookup succeeds, id is left at
    // R.id.card_subscription_img, and none of the five later ids are checked.
    missingId: {
      id = R.id.card_subscription_dialogs;
      UserAssetsView cardSubscriptionDialogs = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptionDialogs == null) {
        break missingId;
      }

      id = R.id.card_subscription_img;
      UserAssetsView cardSubscriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriptionImg == null) {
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

      id = R.id.item_qa;
      RenlatorUIBaseItem itemQa = ViewBindings.findChildViewById(rootView, id);
      if (itemQa == null) {
        break missingId;
      }

      // Found as a plain View and handed to its own binding right away, before title_bar_layout is
      // looked up.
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
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityVipCenterV1Binding((ConstraintLayout) rootView, cardSubscriptionDialogs,
          cardSubscriptionImg, divider, itemChangeDetail, itemQa, binding_normalCard,
          binding_titleBarLayout);
    }
    // The error message shows the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
