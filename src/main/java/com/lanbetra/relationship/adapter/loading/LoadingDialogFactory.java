/*
 * Supplies LoadingHelper's loading view. height is -1, which is
 * ViewGroup.LayoutParams.MATCH_PARENT, and bindViewHolder writes it into the root's layout params,
 * so the view fills its parent's height.
 */
package com.lanbetra.relationship.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.LoadingHelper;

/**
 * 默认全屏
 */
public class LoadingDialogFactory
  extends LoadingHelper.Adapter<LoadingHelper.ViewHolder>
{
  private int height = -1;

  @Override
  public void bindViewHolder(@NonNull LoadingHelper.ViewHolder holder)
  {
    // The params exist because the layout was inflated with a parent, which builds them even
    // without attaching.
    ViewGroup.LayoutParams layoutParams = holder.getRootView().getLayoutParams();
    layoutParams.height = this.height;
    holder.getRootView().setLayoutParams(layoutParams);
  }

  @Override
  @NonNull
  public LoadingHelper.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
  {
    return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_loading_dialog_view, parent, false));
  }
}
