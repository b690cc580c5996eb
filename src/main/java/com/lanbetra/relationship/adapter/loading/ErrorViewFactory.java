/*
 * Supplies LoadingHelper's error view and turns taps on its reload button or error image into the
 * holder's reload callback, recording each tap with the SensorsData click tracker.
 */
package com.lanbetra.relationship.adapter.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.LoadingHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ErrorViewFactory
  extends LoadingHelper.Adapter<ErrorViewFactory.ErrorViewHolder>
{
  @Override
  public void bindViewHolder(@NonNull ErrorViewHolder holder)
  {
    // The listener is read when the tap happens, not at bind time, so one set on the holder later
    // is still used; with none set, the tap is only tracked.
    holder.reloadButton.setOnClickListener(view -> {
      if (holder.getOnReloadListener() != null) {
        holder.getOnReloadListener().onReload();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
    holder.errorImage.setOnClickListener(view -> {
      if (holder.getOnReloadListener() != null) {
        holder.getOnReloadListener().onReload();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }

  @Override
  @NonNull
  public ErrorViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
  {
    return new ErrorViewHolder(inflater.inflate(R.layout.layout_helper_error, parent, false));
  }

  /**
   * Holds the two tappable views, found once in the inflated layout, so bindViewHolder need not
   * search for them again.
   */
  public static class ErrorViewHolder
    extends LoadingHelper.ViewHolder
  {
    private final TextView reloadButton;
    private final ImageView errorImage;

    ErrorViewHolder(@NonNull View view)
    {
      super(view);
      this.reloadButton = ((TextView)view.findViewById(R.id.btn_reload));
      this.errorImage = ((ImageView)view.findViewById(R.id.tv_error_img));
      TextView errorText = (TextView)view.findViewById(R.id.tv_error_text);
    }
  }
}
