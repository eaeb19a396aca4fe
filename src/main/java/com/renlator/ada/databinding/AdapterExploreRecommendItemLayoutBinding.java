/*
 * Binds the adapter_explore_recommend_item_layout layout, whose root is a MaterialCardView, to
 * typed fields. The fields cover a card container, an icon-font text, an image, like and unlike
 * rows, two tag views and six text views. inflate builds the view tree and passes its root to
 * bind. bind resolves each child by ID in a fixed order and stops at the first one that is absent.
 * The root is held twice, as rootView and cardRoot, and every field is final, so a binding stays
 * tied to one tree.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.CustomTagView;
import com.renlator.ada.widget.IconFontTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for resource R.layout.adapter_explore_recommend_item_layout.
 */
public final class AdapterExploreRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final IconFontTextView iftvFunc;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final CustomTagView tagMain;

  @NonNull
  public final CustomTagView tagSecondary;

  @NonNull
  public final TextView tvActionChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlike;

  /**
   * Private, so instances are made only by bind, once all thirteen child lookups have returned
   * views.
   */
  private AdapterExploreRecommendItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull ConstraintLayout clCard,
      @NonNull IconFontTextView iftvFunc, @NonNull ImageView ivImg, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUnlike, @NonNull CustomTagView tagMain,
      @NonNull CustomTagView tagSecondary, @NonNull TextView tvActionChat,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlike) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.clCard = clCard;
    this.iftvFunc = iftvFunc;
    this.ivImg = ivImg;
    this.llLike = llLike;
    this.llUnlike = llUnlike;
    this.tagMain = tagMain;
    this.tagSecondary = tagSecondary;
    this.tvActionChat = tvActionChat;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnlike = tvUnlike;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and is left detached
   * for the caller to place.
   */
  @NonNull
  public static AdapterExploreRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExploreRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout params without adding the
    // view; addView below does the attaching, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_explore_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExploreRecommendItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view. For example, if
    // tag_main exists but tag_secondary does not, id is R.id.tag_secondary when the block exits.
    missingId: {
      // The root itself becomes cardRoot, so cardRoot and getRoot() refer to the same view. This
      // cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-ID error.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.cl_card;
      // findChildViewById searches the views below rootView and returns null when the ID is not
      // there. The assignment's target type is inferred, so a view of the wrong class under this
      // ID fails with ClassCastException here.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iftv_func;
      IconFontTextView iftvFunc = ViewBindings.findChildViewById(rootView, id);
      if (iftvFunc == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_unlike;
      LinearLayout llUnlike = ViewBindings.findChildViewById(rootView, id);
      if (llUnlike == null) {
        break missingId;
      }

      id = R.id.tag_main;
      CustomTagView tagMain = ViewBindings.findChildViewById(rootView, id);
      if (tagMain == null) {
        break missingId;
      }

      id = R.id.tag_secondary;
      CustomTagView tagSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tagSecondary == null) {
        break missingId;
      }

      id = R.id.tv_action_chat;
      TextView tvActionChat = ViewBindings.findChildViewById(rootView, id);
      if (tvActionChat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several neighbouring
      // parameters share a type and a swap would still compile.
      return new AdapterExploreRecommendItemLayoutBinding((MaterialCardView) rootView, cardRoot,
          clCard, iftvFunc, ivImg, llLike, llUnlike, tagMain, tagSecondary, tvActionChat, tvContent,
          tvLike, tvSubtitle, tvTitle, tvUnlike);
    }
    // Turns the leftover id into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
