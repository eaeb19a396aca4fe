/*
 * Binds a ConstraintLayout-rooted layout with a single required TextView, tvHome. The inflate
 * overloads hand off to bind, which looks up tv_home and, if it is absent, throws a
 * NullPointerException carrying its resource name.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;

public final class LayoutAliOnekeyLoginCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHome;

  /**
   * Only bind calls this, after confirming that tvHome was found.
   */
  private LayoutAliOnekeyLoginCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAliOnekeyLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAliOnekeyLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as this layout's root; the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.layout_ali_onekey_login_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAliOnekeyLoginCustomViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With one child the labeled block has a single exit, so any failure reports R.id.tv_home.
    missingId: {
      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      return new LayoutAliOnekeyLoginCustomViewBinding((ConstraintLayout) rootView, tvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
