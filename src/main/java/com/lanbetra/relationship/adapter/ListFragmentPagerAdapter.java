/*
 * Feeds a pager from a list of data items: subclasses build one fragment per item in
 * createFragment and give its tab title in getTitle. A null list shows as zero pages, and setItems
 * swaps the list and notifies the pager to rebuild.
 */
package com.lanbetra.relationship.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class ListFragmentPagerAdapter<T>
  extends FragmentPagerAdapter
{
  private List<T> items;

  public ListFragmentPagerAdapter(FragmentManager fragmentManager)
  {
    this(fragmentManager, null);
  }

  public ListFragmentPagerAdapter(FragmentManager fragmentManager, List<T> items)
  {
    super(fragmentManager);
    this.items = items;
  }

  protected abstract Fragment createFragment(int position, T item);

  @Override
  public int getCount()
  {
    if (this.items == null) {
      return 0;
    }
    return this.items.size();
  }

  public List<T> getItems()
  {
    return this.items;
  }

  @Override
  public long getItemId(int position)
  {
    // FragmentPagerAdapter uses this id to find a fragment it already made, so ids follow the
    // item's hashCode, not its position.
    return this.items.get(position).hashCode();
  }

  @Override
  public int getItemPosition(@NonNull Object object)
  {
    // Not found gives POSITION_NONE, which makes the pager drop that page.
    int index = this.items.indexOf(object);
    if (index == -1) {
      return POSITION_NONE;
    }
    return index;
  }

  protected abstract String getTitle(T item);

  @Override
  public Fragment getItem(int position)
  {
    if ((this.items != null) && (position < this.items.size())) {
      return createFragment(position, this.items.get(position));
    }
    return null;
  }

  @Override
  public String getPageTitle(int position)
  {
    return getTitle(this.items.get(position));
  }

  public void setItems(List<T> items)
  {
    this.items = items;
    notifyDataSetChanged();
  }
}
