/*
 * Abstract binding for the item_page4 layout. It exposes five icon views: a two-icon view as item2
 * and four-icon views as item1, item3, item4 and item5. Static inflate and bind entry points
 * create it through inflateInternal or bind with R.layout.item_page4, and a concrete subclass
 * supplies the located views. Overloads without a component use the default binding component, and
 * those taking one are marked deprecated.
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

public abstract class ItemPage4Binding extends ViewDataBinding {
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item1;
    @NonNull
    public final com.prirara.icons.widget.iconview.TwoIconView item2;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item3;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item4;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item5;
    /**
     * The subclass passes views already found in the tree, in field order. The local field count
     * tells the base class how many observable fields it watches.
     */
    protected ItemPage4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirara.icons.widget.iconview.FourIconView item1
        , com.prirara.icons.widget.iconview.TwoIconView item2
        , com.prirara.icons.widget.iconview.FourIconView item3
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
     * Inflates item_page4 under the given parent with the default component.
     */
    @NonNull
    public static ItemPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, and the tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemPage4Binding>inflateInternal(inflater, R.layout.item_page4, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the root itself.
     */
    @NonNull
    public static ItemPage4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null with false matches the parentless overload.
        return ViewDataBinding.<ItemPage4Binding>inflateInternal(inflater, R.layout.item_page4, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_page4; the cast relies on that.
     */
    @NonNull
    public static ItemPage4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage4Binding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves a binding for this layout id, and the cast narrows its type.
        return (ItemPage4Binding)bind(component, view, R.layout.item_page4);
    }
}
