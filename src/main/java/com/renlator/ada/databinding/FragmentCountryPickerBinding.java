/*
 * Holds typed references to the country picker fragment's views so callers reach them without
 * repeated lookups. inflate builds R.layout.fragment_country_picker and hands the root to bind.
 * bind finds each required child by ID, wraps the picker and title bar sub-layouts in their own
 * binding classes, and then calls the private constructor. If a child is absent, bind throws a
 * NullPointerException that names it.
 */
package com.renlator.ada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlator.ada.R;
import com.renlator.ada.widget.IconFontTextView;

public final class FragmentCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final LayoutCountryPickerUiBinding pickerUi;

  @NonNull
  public final LinearLayout rlHolder;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final IconFontTextView tvSearch;

  private FragmentCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull LayoutCountryPickerUiBinding pickerUi,
      @NonNull LinearLayout rlHolder, @NonNull LayoutTitleBarBinding titleBarLayout,
      @NonNull IconFontTextView tvSearch) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.pickerUi = pickerUi;
    this.rlHolder = rlHolder;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater returns the layout root rather than the
    // parent, while parent still shapes the root's layout params; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryPickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_search_keyword;
      EditText etSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.picker_ui;
      View pickerUi = ViewBindings.findChildViewById(rootView, id);
      if (pickerUi == null) {
        break missingId;
      }
      // pickerUi exposes this wrapper, not the raw included view found above.
      LayoutCountryPickerUiBinding binding_pickerUi = LayoutCountryPickerUiBinding.bind(pickerUi);

      // Not looked up by ID: the root itself is cast, so a root that is not a LinearLayout throws
      // ClassCastException here, before title_bar_layout is searched.
      LinearLayout rlHolder = (LinearLayout) rootView;

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBarLayout = LayoutTitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_search;
      IconFontTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentCountryPickerBinding((LinearLayout) rootView, etSearchKeyword,
          binding_pickerUi, rlHolder, binding_titleBarLayout, tvSearch);
    }
    // id still holds the ID whose lookup failed, since each break follows its assignment; with
    // picker_ui absent, the message ends in the package-qualified name ending in id/picker_ui.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
