/*
 * Binds a country list screen that includes a shared title layout. mapBindings fills five slots,
 * and slot 1 holds a child TitleBarBinding built from the included layout_common_title. The parent
 * forwards its work to that child: setting the lifecycle owner, invalidating, checking for pending
 * bindings and executing bindings all reach titleBinding as well. The parent has no variables, so
 * its own binding only clears mDirtyFlags before running the child's bindings.
 */
package com.lanbetra.relationship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.relationship.R;

public class CountryListBinding extends ListSideBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five entries, one per binding slot; only slot 0, the root, holds an include, and that
        // include's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        sIncludes.setIncludes(
                0,
                new String[]{"layout_common_title"},
                new int[]{1},
                new int[]{R.layout.layout_common_title}
        );
        // Slots 2 to 4 are found by view id; slots 0 and 1 come from the root and the include.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.country_lv_list, 2);

        sViewsWithIds.put(R.id.country_dialog, 3);

        sViewsWithIds.put(R.id.country_sidebar, 4);

    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;


    public CountryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so observers inside it follow the same
        // lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Runs the child's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included title counts as pending for the whole screen.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty, because hasPendingBindings only tests
            // against zero.
            mDirtyFlags = 2;
        }

        // Invalidates the child first, so the single requestRebind below also refreshes the title
        // through executeBindingsOn.
        titleBinding.invalidateAll();
        requestRebind();
    }

    private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TitleBarBinding from slot 1 is handed to ListSideBarBinding after the three
        // id-mapped views, and the argument order must match that constructor.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[3],

                (android.widget.ListView) bindings[2],
                (com.lanbetra.relationship.activity.area.tools.SideBar) bindings[4]


                , (com.lanbetra.relationship.databinding.TitleBarBinding) bindings[1]


        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        super.setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
