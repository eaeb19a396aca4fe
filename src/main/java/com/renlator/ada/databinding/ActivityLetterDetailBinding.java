/*
 * Wraps the activity_letter_detail layout so that a back icon, a title bar container and four
 * texts are reachable as typed fields. Unlike the other layouts here, its root is a
 * NestedScrollView, and getRoot returns that type. inflate creates the layout, optionally attaches
 * it to a parent, then passes the root to bind. bind looks up six ids in a fixed order and throws
 * at the first one that is missing. The title bar is kept as a plain ConstraintLayout rather than
 * a nested binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class ActivityLetterDetailBinding implements ViewBinding {
  /**
   * The scrolling root, typed as NestedScrollView so callers need no cast when using getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView icBack;

  /**
   * A direct ConstraintLayout reference. No nested binding is created, so its children are not
   * exposed through this class.
   */
  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderName;

  /**
   * Private, so only bind creates instances, and only after all six lookups succeeded.
   */
  private ActivityLetterDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView icBack, @NonNull ConstraintLayout titleBarLayout,
      @NonNull TextView tvBottom, @NonNull TextView tvContent, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.titleBarLayout = titleBarLayout;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the scroll view itself. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_letter_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Looked up directly as ConstraintLayout, with no nested bind step as in the edit screens.
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityLetterDetailBinding((NestedScrollView) rootView, icBack, titleBarLayout,
          tvBottom, tvContent, tvHeader, tvHeaderName);
    }
    // Example: if ic_back is missing, the method stops at the first lookup, and the message names
    // ic_back even if later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
