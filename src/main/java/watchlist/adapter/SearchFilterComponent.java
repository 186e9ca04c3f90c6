/*
 * Exposes one method a component implements to inject a TelvolixFilterFragment.
 */
package watchlist.adapter;

import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter.TelvolixFilterFragment;

public interface SearchFilterComponent {
    void injectTelvolixFilterFragment(TelvolixFilterFragment telvolixFilterFragment);
}
