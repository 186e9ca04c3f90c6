/*
 * Supplies the fully qualified MainViewModel class name as a fixed string.
 */
package com.fenlazo.kabu.kaburoid.ui;

public final class MainViewModelClassName {
  public static String getViewModelClassName() {
    return "com.fenlazo.kabu.kaburoid.ui.MainViewModel";
  }
}
