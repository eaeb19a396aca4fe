/*
 * Gives the AI gallery detail screen typed handles to its views: two icon-font text views, an
 * image, four text views, and the included title bar as a nested binding. The private constructor
 * only stores references, and all checking happens in bind. bind looks up the eight children in
 * field order and builds the binding only when all are present. Both inflate overloads feed a
 * freshly inflated tree into bind, so an instance always reflects one complete layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

public final class ActivityAiGalleryDetailBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout to match the cast in bind, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iftvDownload;

  @NonNull
  public final IconFontTextView iftvShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  private ActivityAiGalleryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iftvDownload, @NonNull IconFontTextView iftvShare,
      @NonNull ImageView imageView, @NonNull LayoutTitleBarBinding titleBarLayout,
      @NonNull TextView tvContent, @NonNull TextView tvImageTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iftvDownload = iftvDownload;
    this.iftvShare = iftvShare;
    this.imageView = imageView;
    this.titleBarLayout = titleBarLayout;
    this.tvContent = tvContent;
    this.tvImageTitle = tvImageTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, comes back and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_ai_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiGalleryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so the break always reports the child that was actually
    // missing.
    missingId: {
      id = R.id.iftv_download;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException here instead of breaking.
      IconFontTextView iftvDownload = ViewBindings.findChildViewById(rootView, id);
      if (iftvDownload == null) {
        break missingId;
      }

      id = R.id.iftv_share;
      IconFontTextView iftvShare = ViewBindings.findChildViewById(rootView, id);
      if (iftvShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutTitleBarBinding.bind never gets null.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_image_title;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the TextViews would
      // compile yet store the wrong views.
      return new ActivityAiGalleryDetailBinding((LinearLayout) rootView, iftvDownload, iftvShare,
          imageView, binding_titleBarLayout, tvContent, tvImageTitle, tvSubtitle, tvTime);
    }
    // Reached only by a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
