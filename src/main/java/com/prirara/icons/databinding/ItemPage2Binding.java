/*
 * Abstract binding for the item_page2 layout. It exposes five icon views as public final fields: a
 * left five-icon view, a right five-icon view and three four-icon views. Static inflate and bind
 * methods build it through the library's inflateInternal or bind with R.layout.item_page2. A
 * concrete subclass supplies the views. Overloads without a component argument use the default
 * binding component, and those taking one are marked deprecated.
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

public abstract class ItemPage2Binding extends ViewDataBinding {
    @NonNull
    public final com.prirara.icons.widget.iconview.LeftFiveIconView item1;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item2;
    @NonNull
    public final com.prirara.icons.widget.iconview.RightFiveIconView item3;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item4;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item5;
    /**
     * The views arrive already located in the layout's tree, in the field order item1 to item5.
     * The local field count tells the base class how many observable fields to watch.
     */
    protected ItemPage2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirara.icons.widget.iconview.LeftFiveIconView item1
        , com.prirara.icons.widget.iconview.FourIconView item2
        , com.prirara.icons.widget.iconview.RightFiveIconView item3
        , com.prirara.icons.widget.iconview.FourIconView item4
        , com.prirara.icons.widget.iconview.FourIconView item5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }

    /**
     * Inflates item_page2 under the given parent with the default component.
     */
    @NonNull
    public static ItemPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemPage2Binding>inflateInternal(inflater, R.layout.item_page2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false mirrors the parentless overload.
        return ViewDataBinding.<ItemPage2Binding>inflateInternal(inflater, R.layout.item_page2, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_page2; the cast relies on that.
     */
    @NonNull
    public static ItemPage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage2Binding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a binding for the layout id, narrowed here by the cast.
        return (ItemPage2Binding)bind(component, view, R.layout.item_page2);
    }
}
