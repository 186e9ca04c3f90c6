/*
 * Contract a component implements to inject an IncidentIntentInfoDialog's fields.
 */
package com.fenlazo.kabu.kaburoid.ui;

public interface WidgetFragmentInjector {
  void inject(IncidentIntentInfoDialog fragment);
}
