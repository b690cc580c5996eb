/*
 * Works like the default loading view but inflates the night layout. height -1, which is
 * MATCH_PARENT, is written into the root's layout params at each bind, so the view fills its
 * parent's height.
 */
package com.lanbetra.relationship.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.LoadingHelper;

public class NightLoadingDialogFactory
  extends LoadingHelper.Adapter<LoadingHelper.ViewHolder>
{
  private int height = -1;

  @Override
  public void bindViewHolder(@NonNull LoadingHelper.ViewHolder holder)
  {
    // The params were built by the parent at inflate time.
    ViewGroup.LayoutParams layoutParams = holder.getRootView().getLayoutParams();
    layoutParams.height = this.height;
    holder.getRootView().setLayoutParams(layoutParams);
  }

  @Override
  @NonNull
  public LoadingHelper.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
  {
    return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_loading_dialog_night_view, parent, false));
  }
}
