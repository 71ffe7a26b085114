/*
 * Abstract binding for the item_page5 layout. It holds four icon views: four-icon views as item1
 * and item4, a right five-icon view as item2 and a left five-icon view as item3. Static inflate
 * and bind methods create it through inflateInternal or bind with R.layout.item_page5, and a
 * concrete subclass fills the fields. Overloads that take a component are marked deprecated, and
 * the rest use the default component.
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

public abstract class ItemPage5Binding extends ViewDataBinding {
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item1;
    @NonNull
    public final com.prirara.icons.widget.iconview.RightFiveIconView item2;
    @NonNull
    public final com.prirara.icons.widget.iconview.LeftFiveIconView item3;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item4;
    /**
     * Views come in already located, in field order. The local field count tells the base class
     * how many observable fields it tracks.
     */
    protected ItemPage5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirara.icons.widget.iconview.FourIconView item1
        , com.prirara.icons.widget.iconview.RightFiveIconView item2
        , com.prirara.icons.widget.iconview.LeftFiveIconView item3
        , com.prirara.icons.widget.iconview.FourIconView item4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
    }

    /**
     * Inflates item_page5 under the given parent with the default component.
     */
    @NonNull
    public static ItemPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout params, and the tree is attached only if attachToRoot is
        // true.
        return ViewDataBinding.<ItemPage5Binding>inflateInternal(inflater, R.layout.item_page5, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ItemPage5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null with false gives the parentless case.
        return ViewDataBinding.<ItemPage5Binding>inflateInternal(inflater, R.layout.item_page5, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_page5; the cast depends on it.
     */
    @NonNull
    public static ItemPage5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage5Binding bind(@NonNull View view, @Nullable Object component) {
        // The binding the library returns for this layout id is narrowed by the cast.
        return (ItemPage5Binding)bind(component, view, R.layout.item_page5);
    }
}
