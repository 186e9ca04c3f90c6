/*
 * Declares how a DalbeRenFragment receives its injected fields.
 */
package app.market.rankings;

public interface FragmentInjector {
  void inject(DalbeRenFragment dalbeRenFragment);
}
