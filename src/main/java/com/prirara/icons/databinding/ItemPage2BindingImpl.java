/*
 * Concrete binding for item_page2. It fills a bindings array from a fixed id-to-slot table, then
 * casts each slot to its view type for the parent constructor. The layout has no variables and no
 * observed fields. Its dirty flag only marks whether the first pass is still pending: construction
 * sets it and requests a rebind, and the execute step clears it.
 */
package com.prirara.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.R;

public class ItemPage2BindingImpl extends ItemPage2Binding  {
    /**
     * item_page2 nests no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root. Note that item5 takes slot 4 and item4 takes slot 5, and the
        // constructor casts follow this crossing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
        sViewsWithIds.put(R.id.item3, 3);
        sViewsWithIds.put(R.id.item5, 4);
        sViewsWithIds.put(R.id.item4, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Because of the slot table, bindings[5] is passed as
        // item4 and bindings[4] as item5; swapping these indexes would give each field the other
        // view.
        super(bindingComponent, root, 0
            , (com.prirara.icons.widget.iconview.LeftFiveIconView) bindings[1]
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[2]
            , (com.prirara.icons.widget.iconview.RightFiveIconView) bindings[3]
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[5]
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read and reset
        // this flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
