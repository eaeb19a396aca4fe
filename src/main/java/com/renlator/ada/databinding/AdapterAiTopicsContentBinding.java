/*
 * Binds the adapter_ai_topics_content layout: a ConstraintLayout root with two LinearLayouts,
 * three TextViews, a dot and a top divider. Both inflate overloads end in bind, which finds the
 * seven children by id in a fixed sequence. It builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class AdapterAiTopicsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAwareness;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvMainTag;

  @NonNull
  public final TextView tvSubTag;

  @NonNull
  public final TextView tvTopicsTitle;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDivider;

  private AdapterAiTopicsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAwareness, @NonNull LinearLayout llTags, @NonNull TextView tvMainTag,
      @NonNull TextView tvSubTag, @NonNull TextView tvTopicsTitle, @NonNull View viewDot,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.llAwareness = llAwareness;
    this.llTags = llTags;
    this.tvMainTag = tvMainTag;
    this.tvSubTag = tvSubTag;
    this.tvTopicsTitle = tvTopicsTitle;
    this.viewDot = viewDot;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiTopicsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiTopicsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call so the returned view is the layout root, not
    // the parent; attaching happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ai_topics_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiTopicsContentBinding bind(@NonNull View rootView) {
    int id;
    // The label groups the lookups so that one failure path serves them all, and id is set before
    // each lookup, so after a break it is the id that came back null. For instance, if tv_sub_tag
    // is missing, the first three lookups succeeded and the message names tv_sub_tag.
    missingId: {
      id = R.id.ll_awareness;
      // A view with this id that is not a LinearLayout fails with a ClassCastException here
      // instead of counting as missing.
      LinearLayout llAwareness = ViewBindings.findChildViewById(rootView, id);
      if (llAwareness == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_main_tag;
      TextView tvMainTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTag == null) {
        break missingId;
      }

      id = R.id.tv_sub_tag;
      TextView tvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag == null) {
        break missingId;
      }

      id = R.id.tv_topics_title;
      TextView tvTopicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new AdapterAiTopicsContentBinding((ConstraintLayout) rootView, llAwareness, llTags,
          tvMainTag, tvSubTag, tvTopicsTitle, viewDot, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
