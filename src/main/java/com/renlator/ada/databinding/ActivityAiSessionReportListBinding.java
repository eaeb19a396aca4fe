/*
 * Gives typed access to the six views of the activity_ai_session_report_list layout, among them a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree without attaching it, optionally
 * adds it to a parent, and then hands the root to bind. bind resolves each child by ID in a fixed
 * order. It either returns a fully filled binding or throws, naming the first ID it could not
 * find. getRoot exposes the top ConstraintLayout that the private rootView field holds.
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

public final class ActivityAiSessionReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvAiDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiSessionReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout titleBarLayout,
      @NonNull TextView tvAiDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.titleBarLayout = titleBarLayout;
    this.tvAiDesc = tvAiDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSessionReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSessionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root equal to the layout's top view.
    // bind depends on this, because it casts that view and searches beneath it.
    View root = inflater.inflate(R.layout.activity_ai_session_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSessionReportListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The six checks run in this order: with both rv_list and tv_title absent, the exception
      // names rv_list, because the block is left at the first failure.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast still throws ClassCastException if the bound root is
      // not a ConstraintLayout.
      return new ActivityAiSessionReportListBinding((ConstraintLayout) rootView, icBack, rvList,
          swipeRefresh, titleBarLayout, tvAiDesc, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup. The message therefore names
    // the view that was actually missing, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
