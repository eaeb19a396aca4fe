/*
 * Wraps the inflated layout, whose root is a LinearLayout, and exposes its three TextViews as
 * final fields. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order and stops at the first one it cannot find. As a result, any instance that gets constructed
 * holds three non-null views.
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

/**
 * Binds dialog_migration_guide; all views are required.
 */
public final class DialogMigrationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionMigrate;

  @NonNull
  public final TextView tvActionSkip;

  @NonNull
  public final TextView tvContent;

  private DialogMigrationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionMigrate, @NonNull TextView tvActionSkip,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvActionMigrate = tvActionMigrate;
    this.tvActionSkip = tvActionSkip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMigrationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMigrationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only shapes
    // the root's layout parameters, and attaching is done by hand below. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_migration_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMigrationGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it names the missing
    // view. For example, if tv_action_skip is absent, the message ends with its resource name, of
    // the form <package>:id/tv_action_skip.
    missingId: {
      id = R.id.tv_action_migrate;
      TextView tvActionMigrate = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMigrate == null) {
        break missingId;
      }

      id = R.id.tv_action_skip;
      TextView tvActionSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSkip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root view is not a LinearLayout.
      return new DialogMigrationGuideBinding((LinearLayout) rootView, tvActionMigrate, tvActionSkip,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
