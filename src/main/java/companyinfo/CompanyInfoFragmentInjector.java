/*
 * Contract the fragment component meets so BaseFragment can inject a CompanyInfoFragment.
 */
package companyinfo;

public interface CompanyInfoFragmentInjector {
    void inject(CompanyInfoFragment fragment);
}
