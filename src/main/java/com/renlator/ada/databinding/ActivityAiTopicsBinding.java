/*
 * Gives typed access to the eight views of the activity_ai_topics layout: back and two extra image
 * views, a RecyclerView, a SwipeRefreshLayout, the title bar container and two text views. inflate
 * creates the tree unattached and optionally adds it to a parent, then calls bind. bind checks
 * every ID one after another and exits on the first lookup that returns null. A binding exists
 * only when all eight views were found under the given root, and each field then points into that
 * one tree.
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

public final class ActivityAiTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivPercent;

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

  private ActivityAiTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivPercent, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout titleBarLayout,
      @NonNull TextView tvAiDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivCalendar = ivCalendar;
    this.ivPercent = ivPercent;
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
  public static ActivityAiTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached, and the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so root stays the layout's own top view. The optional addView
    // below does the attaching. A true attachToParent requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_ai_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTopicsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Eight lookups run in sequence. If only tv_title is missing, all seven earlier views are
      // found first and the message then names tv_title. If ic_back is missing, nothing after it
      // is searched.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_percent;
      ImageView ivPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed. The constructor takes the
      // views in declaration order, with ivCalendar before ivPercent.
      return new ActivityAiTopicsBinding((ConstraintLayout) rootView, icBack, ivCalendar, ivPercent,
          rvList, swipeRefresh, titleBarLayout, tvAiDesc, tvTitle);
    }
    // The name comes from the ID that was current when the block was left, so it always matches
    // the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
