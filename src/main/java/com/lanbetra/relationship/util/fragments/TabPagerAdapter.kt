/*
 * Supplies ViewPager pages from a replaceable fragment list, with titles from a fixed list.
 */
package com.lanbetra.relationship.util.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager 的页面与标题。页面列表可整体换掉（[setFragments]），被换掉的页面会重建。
 * 可见性通过 setUserVisibleHint 通知各页面。
 */
@Suppress("DEPRECATION")
class TabPagerAdapter(
    fm: FragmentManager,
    private var fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm) {

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Fragments missing from the current list give POSITION_NONE, so the pager destroys and
     * rebuilds them after setFragments, while fragments still listed keep their page.
     */
    override fun getItemPosition(`object`: Any): Int =
        fragments.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE

    /**
     * titles is never replaced, so it must be at least as long as any list passed to setFragments.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
