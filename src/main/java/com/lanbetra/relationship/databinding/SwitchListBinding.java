/*
 * Abstract base binding that exposes a LinearLayoutCompat and a SuperTextView to subclasses and
 * callers.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class SwitchListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final SuperTextView superTextView;



    protected SwitchListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstItem, LinearLayoutCompat linearLayout, SuperTextView superTextView) {
        // firstItem is accepted but not stored, so it cannot be reached through this class.
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.superTextView = superTextView;
    }


}
