/*
 * Declares the one method a component uses to inject a RecommendHistoryActivity's members.
 */
package com.renlator.ada.ui.recommend;

public interface RecommendHistoryActivity_GeneratedInjector {
  void injectRecommendHistoryActivity(RecommendHistoryActivity recommendHistoryActivity);
}
