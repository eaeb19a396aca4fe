/*
 * Binds the AI gallery list layout, whose LinearLayout root holds a back icon, a RecyclerView for
 * the gallery, two text views, and the title-bar container. title_bar_layout is held as a plain
 * ConstraintLayout rather than a nested binding, so callers get the container view itself with no
 * typed access to its children through it. bind checks the five children in order and returns a
 * binding only when each is found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityAiGalleryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvGallery;

  /**
   * Held as a plain view, not a nested binding, so bind makes no further bind call for it.
   */
  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvAiDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiGalleryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull RecyclerView rvGallery, @NonNull ConstraintLayout titleBarLayout,
      @NonNull TextView tvAiDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.rvGallery = rvGallery;
    this.titleBarLayout = titleBarLayout;
    this.tvAiDesc = tvAiDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the return value the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.activity_ai_gallery_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiGalleryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      // Only the RecyclerView's presence is checked; this binding sets no adapter or layout
      // manager.
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // A view with this id that is not a ConstraintLayout throws ClassCastException on assignment
      // rather than taking the break path.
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

      // Requires a LinearLayout root; any other root type fails this cast.
      return new ActivityAiGalleryListBinding((LinearLayout) rootView, icBack, rvGallery,
          titleBarLayout, tvAiDesc, tvTitle);
    }
    // Names the first of ic_back, rv_gallery, title_bar_layout, tv_ai_desc and tv_title that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
