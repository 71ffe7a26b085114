/*
 * Builds the concrete binding for four_item_layout: the public constructor has mapBindings walk
 * the inflated tree once into a 9-slot array, and the private constructor casts those slots into
 * the parent's view fields. No bound values are ever written. invalidateAll sets mDirtyFlags and
 * schedules a pass, hasPendingBindings reports the flag, and executeBindings only clears it, all
 * under the same lock.
 */
package com.prirara.icons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.R;

public class FourItemLayoutBindingImpl extends FourItemLayoutBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers. R.id.appCompatImageView2 maps to slot 3,
        // and the constructor passes bindings[3] as the parent's appCompatImageView2, so the slot
        // order need not follow the field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView3, 1);
        sViewsWithIds.put(R.id.tv_name1, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.tv_name2, 4);
        sViewsWithIds.put(R.id.appCompatImageView4, 5);
        sViewsWithIds.put(R.id.tv_name3, 6);
        sViewsWithIds.put(R.id.appCompatImageView5, 7);
        sViewsWithIds.put(R.id.tv_name4, 8);
    }

    public FourItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root's slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FourItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field starts with. The constructor calls this
                // last, so a new binding always has one pass pending.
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
