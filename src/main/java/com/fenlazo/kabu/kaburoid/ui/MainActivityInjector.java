/*
 * Contract a component implements to inject the fields of a MainActivity.
 */
package com.fenlazo.kabu.kaburoid.ui;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}
