/*
 * Holds typed references to the views of the profile fragment layout, whose root is a
 * NestedScrollView. Callers either use one of the inflate overloads, which end in bind, or pass an
 * already inflated root to bind directly. bind resolves each of the fourteen child views by ID in
 * a fixed order. It then either builds an instance holding all of them or throws on the first one
 * it cannot find. Every field is final and set once by the private constructor, so a binding keeps
 * pointing at the views it was built from.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.RenlatorUIBaseItem;
import com.renlator.ada.widget.IconFontTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final IconFontTextView iftvArrow;

  @NonNull
  public final RenlatorUIBaseItem itemAboutUs;

  @NonNull
  public final RenlatorUIBaseItem itemAccountSecurity;

  @NonNull
  public final RenlatorUIBaseItem itemAppLock;

  @NonNull
  public final RenlatorUIBaseItem itemInputInvite;

  @NonNull
  public final RenlatorUIBaseItem itemInvite;

  @NonNull
  public final RenlatorUIBaseItem itemLogout;

  @NonNull
  public final RenlatorUIBaseItem itemProfile;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedbook;

  @NonNull
  public final TextView tvSupportUs;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself does no null checks.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull IconFontTextView iftvArrow,
      @NonNull RenlatorUIBaseItem itemAboutUs, @NonNull RenlatorUIBaseItem itemAccountSecurity,
      @NonNull RenlatorUIBaseItem itemAppLock, @NonNull RenlatorUIBaseItem itemInputInvite,
      @NonNull RenlatorUIBaseItem itemInvite, @NonNull RenlatorUIBaseItem itemLogout,
      @NonNull RenlatorUIBaseItem itemProfile, @NonNull TextView tv1, @NonNull TextView tvFeedback,
      @NonNull TextView tvName, @NonNull TextView tvRedbook, @NonNull TextView tvSupportUs) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.iftvArrow = iftvArrow;
    this.itemAboutUs = itemAboutUs;
    this.itemAccountSecurity = itemAccountSecurity;
    this.itemAppLock = itemAppLock;
    this.itemInputInvite = itemInputInvite;
    this.itemInvite = itemInvite;
    this.itemLogout = itemLogout;
    this.itemProfile = itemProfile;
    this.tv1 = tv1;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvRedbook = tvRedbook;
    this.tvSupportUs = tvSupportUs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so placing getRoot() into a view hierarchy is left to
   * the caller.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from its
    // XML. Attachment is passed as false and done by hand below, so that inflate returns this
    // layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the NestedScrollView at the top of this layout, because it is
   * cast to that type at the end; any other root type fails with ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with id
    // still holding the ID that failed. For example, if R.id.tv_name is absent, the first eleven
    // lookups succeed, id is left at R.id.tv_name, and the exception names that resource.
    missingId: {
      // id is assigned before each lookup, not after, so the error path always sees the ID that
      // was being searched for.
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iftv_arrow;
      IconFontTextView iftvArrow = ViewBindings.findChildViewById(rootView, id);
      if (iftvArrow == null) {
        break missingId;
      }

      id = R.id.item_about_us;
      RenlatorUIBaseItem itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.item_account_security;
      RenlatorUIBaseItem itemAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountSecurity == null) {
        break missingId;
      }

      id = R.id.item_app_lock;
      RenlatorUIBaseItem itemAppLock = ViewBindings.findChildViewById(rootView, id);
      if (itemAppLock == null) {
        break missingId;
      }

      id = R.id.item_input_invite;
      RenlatorUIBaseItem itemInputInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemInputInvite == null) {
        break missingId;
      }

      id = R.id.item_invite;
      RenlatorUIBaseItem itemInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemInvite == null) {
        break missingId;
      }

      id = R.id.item_logout;
      RenlatorUIBaseItem itemLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.item_profile;
      RenlatorUIBaseItem itemProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemProfile == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_redbook;
      TextView tvRedbook = ViewBindings.findChildViewById(rootView, id);
      if (tvRedbook == null) {
        break missingId;
      }

      id = R.id.tv_support_us;
      TextView tvSupportUs = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportUs == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentProfileBinding((NestedScrollView) rootView, cardLayout, iftvArrow,
          itemAboutUs, itemAccountSecurity, itemAppLock, itemInputInvite, itemInvite, itemLogout,
          itemProfile, tv1, tvFeedback, tvName, tvRedbook, tvSupportUs);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
