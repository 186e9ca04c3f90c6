/*
 * Supplies three pager pages, each a TechnicalIndicatorFragment created with its index 0, 1 or 2.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * テクニカル設定1〜3のページ
 */
class TechnicalSettingsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = TechnicalIndicatorFragment.newInstance(position)
}
