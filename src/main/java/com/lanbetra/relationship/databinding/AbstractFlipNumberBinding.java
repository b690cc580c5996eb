/*
 * Abstract data-binding base for a layout with two FlipNumberView children inside a
 * LinearLayoutCompat container; after ViewDataBinding's constructor takes the component, root and
 * field count, the constructor stores all three views in public final fields.
 */
package com.lanbetra.relationship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.relationship.view.FlipNumberView;

public abstract class AbstractFlipNumberBinding extends ViewDataBinding {
  @NonNull
  public final FlipNumberView flipNumberViewOne;

  @NonNull
  public final FlipNumberView flipNumberViewTwo;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * FlipNumberBindingImpl passes mapped slot 0 here as the container.
   */
  protected AbstractFlipNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipNumberView flipNumberViewOne, FlipNumberView flipNumberViewTwo,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipNumberViewOne = flipNumberViewOne;
    this.flipNumberViewTwo = flipNumberViewTwo;
    this.container = container;
  }
}
