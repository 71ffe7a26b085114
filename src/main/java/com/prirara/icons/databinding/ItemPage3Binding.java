/*
 * Abstract binding for the item_page3 layout. It holds a card view, a left five-icon view, a right
 * five-icon view and one four-icon view, named item1, item2 and item4, with no item3 field. Static
 * inflate and bind methods create it through inflateInternal or bind with R.layout.item_page3. A
 * concrete subclass fills the fields. The component-taking overloads are marked deprecated, and
 * the others pass the default component.
 */
package com.prirara.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.R;

public abstract class ItemPage3Binding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.prirara.icons.widget.iconview.LeftFiveIconView item1;
    @NonNull
    public final com.prirara.icons.widget.iconview.RightFiveIconView item2;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item4;
    /**
     * Views are passed already found in the inflated tree. The local field count tells the base
     * class how many observable fields it must track.
     */
    protected ItemPage3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.prirara.icons.widget.iconview.LeftFiveIconView item1
        , com.prirara.icons.widget.iconview.RightFiveIconView item2
        , com.prirara.icons.widget.iconview.FourIconView item4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.item1 = item1;
        this.item2 = item2;
        this.item4 = item4;
    }

    /**
     * Inflates item_page3 under the given parent with the default component.
     */
    @NonNull
    public static ItemPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent gives layout params, and the tree is attached only if attachToRoot is true.
        return ViewDataBinding.<ItemPage3Binding>inflateInternal(inflater, R.layout.item_page3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ItemPage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null with false reproduces the parentless case.
        return ViewDataBinding.<ItemPage3Binding>inflateInternal(inflater, R.layout.item_page3, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_page3; the cast depends on it.
     */
    @NonNull
    public static ItemPage3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage3Binding bind(@NonNull View view, @Nullable Object component) {
        // The library yields a binding for this layout id, and the cast narrows it.
        return (ItemPage3Binding)bind(component, view, R.layout.item_page3);
    }
}
