/*
 * Wraps the activity_common_webview layout so its views are held in typed final fields instead of
 * being looked up again at each use. Callers either use inflate, which inflates the layout,
 * optionally adds it to a parent and then passes the root to bind, or call bind on a root that is
 * already inflated. bind looks up six ids in a fixed order and builds the instance only when all
 * of them are found. If any is missing it throws, naming the first missing id. The root must be a
 * LinearLayout, because bind casts it before building.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ConstraintLayout titleBarRoot;

  @NonNull
  public final IconFontTextView tvBack;

  @NonNull
  public final IconFontTextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this constructor only
   * after every lookup returned non-null.
   */
  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressbar,
      @NonNull ConstraintLayout titleBarRoot, @NonNull IconFontTextView tvBack,
      @NonNull IconFontTextView tvRight1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progressbar = progressbar;
    this.titleBarRoot = titleBarRoot;
    this.tvBack = tvBack;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. A non-null parent only supplies layout params here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      ConstraintLayout titleBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRoot == null) {
        break missingId;
      }

      id = R.id.tv_back;
      IconFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      IconFontTextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all six
      // lookups succeeded.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, frameLayout, progressbar,
          titleBarRoot, tvBack, tvRight1, tvTitle);
    }
    // Example: if tv_back is missing, the views already found for frame_layout, progressbar and
    // title_bar_root are discarded. id still holds tv_back, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
