/*
 * Abstract base for a binding over two SuperTextView buttons with TextView labels. Its constructor
 * hands only the component, root and observed-field count to ViewDataBinding.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

  protected ButtonsBinding(Object component, View root, int localFieldCount
    , com.coorchice.library.SuperTextView positiveButton
    , com.coorchice.library.SuperTextView negativeButton
    , android.widget.TextView positiveLabel
    , android.widget.TextView negativeLabel
    ) {
    super(component, root, localFieldCount);
  }
}
