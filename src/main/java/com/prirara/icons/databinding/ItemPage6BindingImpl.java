/*
 * Builds an ItemPage6Binding by letting mapBindings collect the root and its id-bearing views into
 * a slot array, then casting each slot into its field. Nothing here writes to the views, so the
 * only state is one dirty bit. invalidateAll sets it and requestRebind schedules a pass, which
 * executeBindings ends by clearing the bit.
 */
package com.prirara.icons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.R;

public class ItemPage6BindingImpl extends ItemPage6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the five ids fill slots 1 to 5 and mapBindings is sized 6. Note
        // that item5 takes slot 4 and item4 takes slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
        sViewsWithIds.put(R.id.item3, 3);
        sViewsWithIds.put(R.id.item5, 4);
        sViewsWithIds.put(R.id.item4, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPage6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPage6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The swap is undone here: bindings[5] feeds the item4 parameter and bindings[4] feeds
        // item5, so changing the table alone would swap those two fields.
        super(bindingComponent, root, 0
            , (com.prirara.icons.widget.iconview.LeftFiveIconView) bindings[1]
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[2]
            , (com.prirara.icons.widget.iconview.RightFiveIconView) bindings[3]
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[5]
            , (com.prirara.icons.widget.iconview.FourIconView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    /* flag mapping
        flag 0 (0x1L)dirty
        flag mapping end*/
}
