/*
 * Defines one method taking an AdaApplication instance; implementations supply its behavior.
 */
package com.renlator.ada;

public interface AdaApplication_GeneratedInjector {
  void injectAdaApplication(AdaApplication adaApplication);
}
