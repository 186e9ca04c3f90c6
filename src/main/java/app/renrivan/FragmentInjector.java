/*
 * Declares how a RenriVanListFragment receives its injected fields.
 */
package app.renrivan;

public interface FragmentInjector {
  void inject(RenriVanListFragment renriVanListFragment);
}
