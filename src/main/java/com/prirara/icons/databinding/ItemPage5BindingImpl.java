/*
 * Concrete binding for item_page5. It finds the root and four icon views through a four-entry
 * id-to-slot table and hands them to the parent constructor. There are no variables or observed
 * fields. A dirty flag set at construction and cleared by the execute step only records whether
 * the first pass is still pending.
 */
package com.prirara.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.R;

public class ItemPage5BindingImpl extends ItemPage5Binding  {
    /**
     * item_page5 includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so item1 to item4 take slots 1 to 4, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
        sViewsWithIds.put(R.id.item3, 3);
        sViewsWithIds.put(R.id.item4, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPage5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPage5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slots 1 to 4 feed item1 to item4 in order, so item3
        // gets the LeftFiveIconView from slot 3.
        super(bindingComponent, root, 0
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[1]
            , (com.prirara.icons.widget.iconview.RightFiveIconView) bindings[2]
            , (com.prirara.icons.widget.iconview.LeftFiveIconView) bindings[3]
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so its first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings.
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
