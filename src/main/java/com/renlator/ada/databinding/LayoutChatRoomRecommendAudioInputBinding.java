/*
 * Wraps the inflated recommend-audio-input layout, a ConstraintLayout holding one TextView, in an
 * object whose fields point straight at its views. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up the child by id and, if it is absent, fails with that id's
 * resource name. Callers then read ivPaintTips and getRoot.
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

public final class LayoutChatRoomRecommendAudioInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivPaintTips;

  private LayoutChatRoomRecommendAudioInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivPaintTips) {
    this.rootView = rootView;
    this.ivPaintTips = ivPaintTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomRecommendAudioInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomRecommendAudioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent only supply layout params; the root is added
    // afterwards when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_chat_room_recommend_audio_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomRecommendAudioInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_paint_tips;
      TextView ivPaintTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintTips == null) {
        break missingId;
      }

      return new LayoutChatRoomRecommendAudioInputBinding((ConstraintLayout) rootView, ivPaintTips
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
