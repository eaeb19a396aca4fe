/*
 * Gives typed, final references to the views of the about-screen layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id and wraps the included title bar in its own LayoutTitleBarBinding. Only when every lookup
 * succeeds does it build the instance through the private constructor. If a child is missing, bind
 * throws a NullPointerException naming that id, so a returned binding has every field non-null.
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
import com.renlator.ada.widget.RenlatorUIBaseItem;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the passed view to
   * that type; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenlatorUIBaseItem itemPrivacy;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A nested binding rather than a plain view, so the title bar's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvIpc;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionControl;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlatorUIBaseItem itemPrivacy, @NonNull ImageView ivLogo,
      @NonNull LayoutTitleBarBinding titleBarLayout, @NonNull TextView tvCompany,
      @NonNull TextView tvIpc, @NonNull TextView tvVersion, @NonNull TextView tvVersionControl) {
    this.rootView = rootView;
    this.itemPrivacy = itemPrivacy;
    this.ivLogo = ivLogo;
    this.titleBarLayout = titleBarLayout;
    this.tvCompany = tvCompany;
    this.tvIpc = tvIpc;
    this.tvVersion = tvVersion;
    this.tvVersionControl = tvVersionControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent to derive layout params from; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first absent view in
    // the order below.
    missingId: {
      id = R.id.item_privacy;
      RenlatorUIBaseItem itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so LayoutTitleBarBinding.bind never receives null.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_ipc;
      TextView tvIpc = ViewBindings.findChildViewById(rootView, id);
      if (tvIpc == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_control;
      TextView tvVersionControl = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionControl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example a view from
      // another layout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, itemPrivacy, ivLogo,
          binding_titleBarLayout, tvCompany, tvIpc, tvVersion, tvVersionControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
