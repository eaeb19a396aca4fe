/*
 * Gives the account-security screen typed access to its two RenlatorUIBaseItem rows and to the
 * included title bar through a nested LayoutTitleBarBinding. Either inflate overload routes the
 * new tree into bind. bind checks the three children in order and either returns a fully populated
 * instance or throws naming the first missing id.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.RenlatorUIBaseItem;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenlatorUIBaseItem itemDeletion;

  @NonNull
  public final RenlatorUIBaseItem itemPhone;

  /**
   * Keeps the nested binding, so title-bar children are reached through it rather than by further
   * lookups here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RenlatorUIBaseItem itemDeletion, @NonNull RenlatorUIBaseItem itemPhone,
      @NonNull LayoutTitleBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.itemDeletion = itemDeletion;
    this.itemPhone = itemPhone;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so inflate returns the inflated root rather than parent, and parent only
    // informs layout params.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run item_deletion, then item_phone, then title_bar_layout, and the first absent one
    // ends the block.
    missingId: {
      id = R.id.item_deletion;
      RenlatorUIBaseItem itemDeletion = ViewBindings.findChildViewById(rootView, id);
      if (itemDeletion == null) {
        break missingId;
      }

      id = R.id.item_phone;
      RenlatorUIBaseItem itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs only once the include's root was found, so the nested bind never receives null.
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, itemDeletion, itemPhone,
          binding_titleBarLayout);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
