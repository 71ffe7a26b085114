/*
 * Abstract binding for the item_page1 layout. It holds a card view and four icon views as public
 * final fields and offers static inflate and bind entry points that produce it. Each entry point
 * ends in the library's inflateInternal or bind with R.layout.item_page1, and a concrete subclass
 * fills the fields from the views it locates. The plain overloads supply the default binding
 * component, while the overloads taking an explicit component are marked deprecated.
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

public abstract class ItemPage1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item1;
    @NonNull
    public final com.prirara.icons.widget.iconview.RightFiveIconView item2;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item3;
    @NonNull
    public final com.prirara.icons.widget.iconview.FourIconView item4;
    /**
     * A subclass passes views it has already found in the inflated tree. The local field count
     * tells the base class how many observable fields it must watch.
     */
    protected ItemPage1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.prirara.icons.widget.iconview.FourIconView item1
        , com.prirara.icons.widget.iconview.RightFiveIconView item2
        , com.prirara.icons.widget.iconview.FourIconView item3
        , com.prirara.icons.widget.iconview.FourIconView item4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
    }

    /**
     * Inflates item_page1 under the given parent, using the default binding component.
     */
    @NonNull
    public static ItemPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout params, and the new tree is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemPage1Binding>inflateInternal(inflater, R.layout.item_page1, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemPage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null with false here matches the parentless overload above.
        return ViewDataBinding.<ItemPage1Binding>inflateInternal(inflater, R.layout.item_page1, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_page1. The cast assumes the view really came from
     * that layout.
     */
    @NonNull
    public static ItemPage1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPage1Binding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class for the layout id, and the cast narrows the
        // result to this type.
        return (ItemPage1Binding)bind(component, view, R.layout.item_page1);
    }
}
