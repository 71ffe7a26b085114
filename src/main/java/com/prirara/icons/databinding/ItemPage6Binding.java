/*
 * Gives typed access to the five icon views of R.layout.item_page6. The static methods either
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one, which passes the layout id to ViewDataBinding. A subclass supplies the views through the
 * constructor, where each final field is set once.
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
import com.prirara.icons.widget.iconview.FourIconView;
import com.prirara.icons.widget.iconview.LeftFiveIconView;
import com.prirara.icons.widget.iconview.RightFiveIconView;

@SuppressWarnings("unused")
public abstract class ItemPage6Binding extends ViewDataBinding {

    @NonNull
    public final LeftFiveIconView item1;
    @NonNull
    public final FourIconView item2;
    @NonNull
    public final RightFiveIconView item3;
    @NonNull
    public final FourIconView item4;
    @NonNull
    public final FourIconView item5;

    /**
     * _localFieldCount goes to the base class as the number of observable fields it should watch;
     * the views are stored as given, in the order item1 to item5.
     */
    protected ItemPage6Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               LeftFiveIconView item1, FourIconView item2, RightFiveIconView item3, FourIconView item4,
                               FourIconView item5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
    }

    @NonNull
    public static ItemPage6Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPage6Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object component) {
        return ViewDataBinding.<ItemPage6Binding>inflateInternal(inflater, R.layout.item_page6, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPage6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPage6Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // A null root and no attach mean the inflated view comes back with no parent.
        return ViewDataBinding.<ItemPage6Binding>inflateInternal(inflater, R.layout.item_page6, null, false, component);
    }

    public static ItemPage6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPage6Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPage6Binding) bind(component, view, R.layout.item_page6);
    }
}
