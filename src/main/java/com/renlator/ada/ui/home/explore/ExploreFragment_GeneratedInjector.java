/*
 * Declares one injection method that takes an ExploreFragment whose members are to be filled in.
 */
package com.renlator.ada.ui.home.explore;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
