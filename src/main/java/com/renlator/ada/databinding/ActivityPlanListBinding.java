/*
 * Gives typed access to the ten child views of the activity_plan_list layout, so callers can reach
 * them through final fields instead of repeated lookups. Both inflate methods build the tree and
 * end in bind, and callers may also pass an existing root to bind directly. Bind resolves each
 * child by id in a fixed order. It either returns an instance with every field set or throws on
 * the first id it cannot find.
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

public final class ActivityPlanListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Bind casts the root to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMorePlan;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked against null before it gets here.
   */
  private ActivityPlanListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMorePlan,
      @NonNull RecyclerView rvPlanList, @NonNull NestedScrollView scrollLayout,
      @NonNull ConstraintLayout titleBarLayout, @NonNull TextView tvBottomTip,
      @NonNull TextView tvBuyNow, @NonNull TextView tvTitle, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.llBottom = llBottom;
    this.llMorePlan = llMorePlan;
    this.rvPlanList = rvPlanList;
    this.scrollLayout = scrollLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvBottomTip = tvBottomTip;
    this.tvBuyNow = tvBuyNow;
    this.tvTitle = tvTitle;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params made for it. Attaching stays false
    // here and is done by hand below, so inflate returns the inflated root itself, and that root
    // is what bind needs, not the parent.
    View root = inflater.inflate(R.layout.activity_plan_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so on a break id names exactly the view that was
    // not found, and the earliest absent id in this order is the one reported. Example: with
    // ic_back, ll_bottom and ll_more_plan present but rv_plan_list absent, three lookups succeed,
    // the fourth returns null, and the message carries the name of rv_plan_list.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_more_plan;
      LinearLayout llMorePlan = ViewBindings.findChildViewById(rootView, id);
      if (llMorePlan == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned views.
      return new ActivityPlanListBinding((ConstraintLayout) rootView, icBack, llBottom,
          llMorePlan, rvPlanList, scrollLayout, titleBarLayout, tvBottomTip, tvBuyNow, tvTitle,
          webviewContainer);
    }
    // getResourceName turns the int id into its package:type/entry name, which is easier to trace
    // in the error than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
