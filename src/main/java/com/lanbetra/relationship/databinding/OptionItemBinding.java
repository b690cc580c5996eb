/*
 * Concrete data binding for an option row that reads one option's selection flag, image URL and
 * title and pushes them onto four views. setOption stores the option, marks it dirty and asks for
 * a rebind. executeBindings later takes and clears the dirty bits under a lock and updates the
 * views only when a bit in mask 3 is set. The views come from the root array through mapBindings
 * and are then untagged.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OptionItemBinding extends OptionItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The row is given as an array of root views; mapBindings collects four views from it into an
     * array by slot.
     */
    public OptionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot mapping: 0 is the action text, 1 the right image, 2 the label text and 3 the left
        // image, all passed to the inherited fields.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so they are treated as
        // plain views from now on.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.actionText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass runs even before any option is set.
        invalidateAll();
    }

    /**
     * Bit 1 means the option changed and bit 2 means a full rebind; the starting value of -1
     * counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 2 falls inside mask 3, so the
                // next pass updates every view.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOption(@Nullable com.lanbetra.relationship.bean.EXPEntity.OptionsEntity Option) {
        this.option = Option;
        synchronized(this) {
            // Adds the option bit under the same lock that executeBindings uses, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners on this binding that property id 2 changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags under the lock, so changes made after this point start
        // a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionSelected = false;
        int optionSelectedImageRightViewVISIBLEImageRightViewINVISIBLE = 0;
        java.lang.String optionOption_title = null;
        java.lang.String optionOption_img = null;
        // Reads the field once into a local so the whole pass uses the same option even if
        // setOption runs meanwhile.
        com.lanbetra.relationship.bean.EXPEntity.OptionsEntity option = this.option;

        // Mask 3 covers both the option bit and the full-rebind bit; either one triggers a
        // refresh.
        if ((dirtyFlags & 3) != 0) {



                // With a null option the defaults stay in place: not selected, no image URL and no
                // title, so the left image becomes INVISIBLE and the label is cleared.
                if (option != null) {
                    // read Option.selected
                    optionSelected = option.isSelected();
                    // read Option.option_img
                    optionOption_img = option.getOption_img();
                    // read Option.option_title
                    optionOption_title = option.getOption_title();
                }
            if((dirtyFlags & 3) != 0) {
                if(optionSelected) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }

                // read Option.selected ? View.VISIBLE : View.INVISIBLE
                optionSelectedImageRightViewVISIBLEImageRightViewINVISIBLE = ((optionSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

            // Shows the left image only for a selected option; a selected option gives VISIBLE and
            // an unselected one gives INVISIBLE, so the row keeps its space either way.
            this.imageLeft.setVisibility(optionSelectedImageRightViewVISIBLEImageRightViewINVISIBLE);
            // The right image is loaded from the option's URL by the project's adapter; the
            // selection flag then sets the action and label colors.
            BindingAdapters.loadImageUrl(this.imageRight, optionOption_img);
            BindingAdapters.setExpChoiceStyleColor(this.actionText, optionSelected);
            BindingAdapters.setExpChoiceTextColor(this.labelText, optionSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, optionOption_title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and value without storing anything; options reach
        // this binding only through setOption.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change to an observed field never marks this binding dirty.
        return false;
    }
}
