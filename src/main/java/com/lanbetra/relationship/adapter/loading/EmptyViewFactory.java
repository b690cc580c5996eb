/*
 * Supplies the empty-state view for LoadingHelper by inflating a fixed layout into the parent
 * without attaching it; binding does nothing since nothing in it changes.
 */
package com.lanbetra.relationship.adapter.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.LoadingHelper;

public class EmptyViewFactory
  extends LoadingHelper.Adapter<LoadingHelper.ViewHolder>
{
  @Override
  public void bindViewHolder(@NonNull LoadingHelper.ViewHolder holder) {}

  @Override
  @NonNull
  public LoadingHelper.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
  {
    return new LoadingHelper.ViewHolder(inflater.inflate(R.layout.layout_helper_empty_view, parent, false));
  }
}
