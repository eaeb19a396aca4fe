/*
 * Gives typed access to the views of the activity_assets_list layout: a RecyclerView, a
 * SwipeRefreshLayout, an empty-state TextView, and the title bar as a nested
 * LayoutTitleBarBinding. inflate creates the tree unattached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the IDs in order, builds the nested title bar binding
 * from its view, and throws on the first missing ID.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityAssetsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the nested binding built from the title_bar_layout view, not the view itself. Its inner
   * views are reached through that object's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvEmpty;

  private ActivityAssetsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.titleBarLayout = titleBarLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's top view, which bind casts and
    // searches. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_assets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run as rv_list, swipe_refresh, title_bar_layout, tv_empty; if rv_list and tv_empty
      // are both absent, only rv_list is reported.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Called before tv_empty is looked up. An exception from the nested bind therefore leaves
      // this method before tv_empty is checked, without passing through the missing-view message
      // below.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException despite
      // every lookup having succeeded.
      return new ActivityAssetsListBinding((ConstraintLayout) rootView, rvList, swipeRefresh,
          binding_titleBarLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
