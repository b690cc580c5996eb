/*
 * Serves a fixed list of ready-made fragments to a pager, with titles from a parallel list that
 * may be shorter. Because getItemPosition always returns POSITION_NONE, each notifyDataSetChanged
 * makes the pager rebuild every page.
 */
package com.lanbetra.relationship.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter
  extends FragmentStatePagerAdapter
{
  private List<Fragment> fragments;
  private List<String> titles;

  public TitledFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles)
  {
    super(fragmentManager);
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public int getCount()
  {
    if (this.fragments == null) {
      return 0;
    }
    return this.fragments.size();
  }

  @Override
  public int getItemPosition(@NonNull Object object)
  {
    return POSITION_NONE;
  }

  @Override
  public Fragment getItem(int position)
  {
    return this.fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position)
  {
    if (this.fragments == null) {
      return "";
    }
    // A missing title, as when titles has 2 entries and position is 2, gives an empty tab label
    // instead of an index error.
    if (position >= this.titles.size()) {
      return "";
    }
    return this.titles.get(position);
  }
}
