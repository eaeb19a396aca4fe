/*
 * Gives typed, final references to the twenty-one child views of the explore fragment layout and
 * to its NestedScrollView root. inflate creates the tree from R.layout.fragment_explore and passes
 * the root to bind. bind resolves the children by ID in alphabetical order, then casts the root
 * and calls the private constructor. No child is wrapped in a nested binding; the title bar here
 * is a plain ConstraintLayout, unlike in the other fragment bindings.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.ExploreRecommendView;
import com.renlator.ada.widget.IconFontTextView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardContact;

  @NonNull
  public final MaterialCardView cardInvite;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final IconFontTextView iftvStore;

  @NonNull
  public final IconFontTextView iftvToolbox;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final MaterialCardView ll;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ExploreRecommendView recommendNotice;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Despite its prefix this is a card, not a list; bind looks it up as a MaterialCardView under
   * R.id.rv_recommend_empty.
   */
  @NonNull
  public final MaterialCardView rvRecommendEmpty;

  /**
   * A plain ConstraintLayout here, while the other fragment bindings expose title_bar_layout as a
   * LayoutTitleBarBinding, so code shared between them must not assume either type.
   */
  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvContactDesc;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewToolbox;

  /**
   * The argument order must match the call at the end of bind. Four parameters are
   * MaterialCardView and six are TextView, so swapping two of them would compile and silently bind
   * the wrong view.
   */
  private FragmentExploreBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardContact, @NonNull MaterialCardView cardInvite,
      @NonNull FrameLayout frameList, @NonNull IconFontTextView iftvStore,
      @NonNull IconFontTextView iftvToolbox, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull MaterialCardView ll, @NonNull LinearLayout llChat, @NonNull LinearLayout llHistory,
      @NonNull ExploreRecommendView recommendNotice, @NonNull RecyclerView rvRecommend,
      @NonNull MaterialCardView rvRecommendEmpty, @NonNull ConstraintLayout titleBarLayout,
      @NonNull TextView tvContactDesc, @NonNull TextView tvContactTitle,
      @NonNull TextView tvInviteDesc, @NonNull TextView tvInviteTitle, @NonNull TextView tvLike,
      @NonNull TextView tvTitle, @NonNull View viewToolbox) {
    this.rootView = rootView;
    this.cardContact = cardContact;
    this.cardInvite = cardInvite;
    this.frameList = frameList;
    this.iftvStore = iftvStore;
    this.iftvToolbox = iftvToolbox;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll = ll;
    this.llChat = llChat;
    this.llHistory = llHistory;
    this.recommendNotice = recommendNotice;
    this.rvRecommend = rvRecommend;
    this.rvRecommendEmpty = rvRecommendEmpty;
    this.titleBarLayout = titleBarLayout;
    this.tvContactDesc = tvContactDesc;
    this.tvContactTitle = tvContactTitle;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteTitle = tvInviteTitle;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.viewToolbox = viewToolbox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the result is the layout root, not the parent; parent
    // only supplies layout params. Attaching is done below by addView when requested.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      // The one-argument inflate passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView that contains every listed ID. If not, bind
   * throws the NullPointerException below or a ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Only the first absent ID in this alphabetical order is reported. With both iv1 and tv_like
    // missing, the message names iv1, because it is checked first.
    missingId: {
      id = R.id.card_contact;
      // findChildViewById is generic, so the assignment target picks the cast; a view of another
      // class under this ID raises ClassCastException rather than returning null.
      MaterialCardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_invite;
      MaterialCardView cardInvite = ViewBindings.findChildViewById(rootView, id);
      if (cardInvite == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.iftv_store;
      IconFontTextView iftvStore = ViewBindings.findChildViewById(rootView, id);
      if (iftvStore == null) {
        break missingId;
      }

      id = R.id.iftv_toolbox;
      IconFontTextView iftvToolbox = ViewBindings.findChildViewById(rootView, id);
      if (iftvToolbox == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll;
      MaterialCardView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recommend_notice;
      ExploreRecommendView recommendNotice = ViewBindings.findChildViewById(rootView, id);
      if (recommendNotice == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend_empty;
      MaterialCardView rvRecommendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendEmpty == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact_desc;
      TextView tvContactDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDesc == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      TextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbox;
      // This is the last lookup; getting past it means all twenty-one children were found.
      View viewToolbox = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbox == null) {
        break missingId;
      }

      // Constructor arguments follow the same alphabetical order as the lookups above.
      return new FragmentExploreBinding((NestedScrollView) rootView, cardContact, cardInvite,
          frameList, iftvStore, iftvToolbox, iv1, iv2, ll, llChat, llHistory, recommendNotice,
          rvRecommend, rvRecommendEmpty, titleBarLayout, tvContactDesc, tvContactTitle,
          tvInviteDesc, tvInviteTitle, tvLike, tvTitle, viewToolbox);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/tv_title, so
    // the message identifies the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
