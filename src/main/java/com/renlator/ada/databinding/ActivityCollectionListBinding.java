/*
 * Gives typed access to the seven views of the activity_collection_list layout: a back image, a
 * RecyclerView, a SwipeRefreshLayout, the title bar container and three text views, one of them
 * tvEmpty. inflate creates the tree unattached, optionally adds it to a parent, and then calls
 * bind. bind finds every ID in a fixed order and builds the binding only if all seven exist,
 * otherwise throwing with the first missing ID.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Here title_bar_layout is bound as a plain ConstraintLayout, so the view under that ID must be
   * of that type or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvAiDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout titleBarLayout,
      @NonNull TextView tvAiDesc, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.titleBarLayout = titleBarLayout;
    this.tvAiDesc = tvAiDesc;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so root stays the layout's top ConstraintLayout. Only the
    // explicit addView attaches it.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Seven lookups run in this order; if swipe_refresh and tv_empty are both missing, the block
      // stops at swipe_refresh and reports it.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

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
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai_desc;
      TextView tvAiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found; the root must still be a ConstraintLayout for the cast to
      // succeed.
      return new ActivityCollectionListBinding((ConstraintLayout) rootView, icBack, rvList,
          swipeRefresh, titleBarLayout, tvAiDesc, tvEmpty, tvTitle);
    }
    // Uses the ID set just before the failed lookup, so the message names exactly the view that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
