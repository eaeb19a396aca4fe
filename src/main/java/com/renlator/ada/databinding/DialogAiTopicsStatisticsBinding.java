/*
 * Gives typed access to the views of the dialog_ai_topics_statistics layout. These are four
 * ConstraintLayout sections, three RingProgressView rings, a GradientProgressBar and two
 * TextViews. inflate creates the tree and passes its root to bind. bind resolves all ten children
 * in a fixed order and returns a binding only if every one of them is present; otherwise it
 * throws, naming the first missing id. The root is cast to ConstraintLayout only after all lookups
 * succeed, and the constructor stores each view once in a final field.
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
import com.renlator.ada.widget.GradientProgressBar;
import com.renlator.ada.widget.RingProgressView;

public final class DialogAiTopicsStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bound root, cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgreeTopics;

  @NonNull
  public final ConstraintLayout clChatTopics;

  @NonNull
  public final ConstraintLayout clDisagreeTopics;

  @NonNull
  public final ConstraintLayout clTotalTopics;

  @NonNull
  public final RingProgressView progressAgree;

  @NonNull
  public final RingProgressView progressChat;

  @NonNull
  public final RingProgressView progressDisagree;

  /**
   * The only GradientProgressBar here; the three per-category progress views are RingProgressView,
   * so code updating them must use the matching widget type.
   */
  @NonNull
  public final GradientProgressBar totalProgress;

  @NonNull
  public final TextView tvTopicsTotalPercent;

  @NonNull
  public final TextView tvTopicsTotalPercentUnit;

  private DialogAiTopicsStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgreeTopics, @NonNull ConstraintLayout clChatTopics,
      @NonNull ConstraintLayout clDisagreeTopics, @NonNull ConstraintLayout clTotalTopics,
      @NonNull RingProgressView progressAgree, @NonNull RingProgressView progressChat,
      @NonNull RingProgressView progressDisagree, @NonNull GradientProgressBar totalProgress,
      @NonNull TextView tvTopicsTotalPercent, @NonNull TextView tvTopicsTotalPercentUnit) {
    this.rootView = rootView;
    this.clAgreeTopics = clAgreeTopics;
    this.clChatTopics = clChatTopics;
    this.clDisagreeTopics = clDisagreeTopics;
    this.clTotalTopics = clTotalTopics;
    this.progressAgree = progressAgree;
    this.progressChat = progressChat;
    this.progressDisagree = progressDisagree;
    this.totalProgress = totalProgress;
    this.tvTopicsTotalPercent = tvTopicsTotalPercent;
    this.tvTopicsTotalPercentUnit = tvTopicsTotalPercentUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiTopicsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; the root's layout_ attributes are then not applied, and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiTopicsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards with addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ai_topics_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiTopicsStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the child that was not
    // found. tv_topics_total_percent_unit is checked last, so it is reported only when all nine
    // earlier children were found.
    missingId: {
      id = R.id.cl_agree_topics;
      ConstraintLayout clAgreeTopics = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeTopics == null) {
        break missingId;
      }

      id = R.id.cl_chat_topics;
      ConstraintLayout clChatTopics = ViewBindings.findChildViewById(rootView, id);
      if (clChatTopics == null) {
        break missingId;
      }

      id = R.id.cl_disagree_topics;
      ConstraintLayout clDisagreeTopics = ViewBindings.findChildViewById(rootView, id);
      if (clDisagreeTopics == null) {
        break missingId;
      }

      id = R.id.cl_total_topics;
      ConstraintLayout clTotalTopics = ViewBindings.findChildViewById(rootView, id);
      if (clTotalTopics == null) {
        break missingId;
      }

      id = R.id.progress_agree;
      RingProgressView progressAgree = ViewBindings.findChildViewById(rootView, id);
      if (progressAgree == null) {
        break missingId;
      }

      id = R.id.progress_chat;
      RingProgressView progressChat = ViewBindings.findChildViewById(rootView, id);
      if (progressChat == null) {
        break missingId;
      }

      id = R.id.progress_disagree;
      RingProgressView progressDisagree = ViewBindings.findChildViewById(rootView, id);
      if (progressDisagree == null) {
        break missingId;
      }

      id = R.id.total_progress;
      GradientProgressBar totalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalProgress == null) {
        break missingId;
      }

      id = R.id.tv_topics_total_percent;
      TextView tvTopicsTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsTotalPercent == null) {
        break missingId;
      }

      id = R.id.tv_topics_total_percent_unit;
      TextView tvTopicsTotalPercentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsTotalPercentUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogAiTopicsStatisticsBinding((ConstraintLayout) rootView, clAgreeTopics,
          clChatTopics, clDisagreeTopics, clTotalTopics, progressAgree, progressChat,
          progressDisagree, totalProgress, tvTopicsTotalPercent, tvTopicsTotalPercentUnit);
    }
    // getResourceName maps the failed int id to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
