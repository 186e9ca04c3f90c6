/*
 * Contract a component implements to inject the fields of a RootMenuFragment.
 */
package com.fenlazo.kabu.kaburoid.ui;

public interface ListFragmentInjector {
  void inject(RootMenuFragment frag);
}
