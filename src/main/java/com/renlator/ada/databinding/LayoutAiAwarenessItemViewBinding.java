/*
 * Gives typed access to a LinearLayout-rooted layout holding a title text, a content text and
 * three text views, tvChat, tvLike and tvDislike. Callers get it from an inflate overload or by
 * passing an existing root to bind. bind resolves the five children in a fixed order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first absent
 * ID.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class LayoutAiAwarenessItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwarenessContent;

  @NonNull
  public final TextView tvAwarenessTitle;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLike;

  /**
   * Takes views that bind has already checked are non-null, and stores them without checking
   * again.
   */
  private LayoutAiAwarenessItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwarenessContent, @NonNull TextView tvAwarenessTitle,
      @NonNull TextView tvChat, @NonNull TextView tvDislike, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.tvAwarenessContent = tvAwarenessContent;
    this.tvAwarenessTitle = tvAwarenessTitle;
    this.tvChat = tvChat;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiAwarenessItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller is responsible for adding getRoot() to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiAwarenessItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_awareness_item_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiAwarenessItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order fixes which ID is reported: if both tv_chat and tv_like are absent, the
    // block exits at tv_chat, the third lookup, and tv_like is never searched.
    missingId: {
      id = R.id.tv_awareness_content;
      TextView tvAwarenessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwarenessContent == null) {
        break missingId;
      }

      id = R.id.tv_awareness_title;
      TextView tvAwarenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwarenessTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_dislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast runs only after all five children were found.
      return new LayoutAiAwarenessItemViewBinding((LinearLayout) rootView, tvAwarenessContent,
          tvAwarenessTitle, tvChat, tvDislike, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
