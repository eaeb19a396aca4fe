/*
 * Binds a ConstraintLayout-rooted layout with an ImageView, ivPaint, and a TextView, ivPaintTips;
 * the second is typed as TextView despite its iv prefix, and that is the type bind requests.
 * Instances come from inflate or bind, and bind fails with a NullPointerException naming the first
 * child ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class LayoutAiChatPaintStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaint;

  /**
   * findChildViewById is generic, so the requested type comes from this declaration; a view of
   * another type at iv_paint_tips would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView ivPaintTips;

  private LayoutAiChatPaintStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaint, @NonNull TextView ivPaintTips) {
    this.rootView = rootView;
    this.ivPaint = ivPaint;
    this.ivPaintTips = ivPaintTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatPaintStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatPaintStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_chat_paint_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatPaintStatusViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // iv_paint is searched first; if only iv_paint_tips is absent, id holds R.id.iv_paint_tips
    // when the block exits.
    missingId: {
      id = R.id.iv_paint;
      ImageView ivPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivPaint == null) {
        break missingId;
      }

      id = R.id.iv_paint_tips;
      TextView ivPaintTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintTips == null) {
        break missingId;
      }

      return new LayoutAiChatPaintStatusViewBinding((ConstraintLayout) rootView, ivPaint,
          ivPaintTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
