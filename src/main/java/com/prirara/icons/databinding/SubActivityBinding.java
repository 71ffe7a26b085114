/*
 * Gives typed access to seven views of R.layout.sub_activity: a MoreColorTextView, two image
 * views, a plain View and three text views. Static inflate overloads create that layout, and bind
 * overloads attach to a view already inflated from it. The ones without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the variant that takes one. A subclass
 * passes the resolved views to the protected constructor, which stores each in a final field.
 */
package com.prirara.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.R;
import com.prirara.icons.widget.MoreColorTextView;

@SuppressWarnings("unused")
public abstract class SubActivityBinding extends ViewDataBinding {

    @NonNull
    public final MoreColorTextView btn;
    @NonNull
    public final AppCompatImageView ivBottom;
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View statusView;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv2;
    @NonNull
    public final AppCompatTextView tvBottom;

    /**
     * Parameters follow the field order, so a subclass must pass each view in its named position,
     * whatever slot it came from.
     */
    protected SubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MoreColorTextView btn, AppCompatImageView ivBottom, AppCompatImageView ivClose,
                                 View statusView, AppCompatTextView tv1, AppCompatTextView tv2,
                                 AppCompatTextView tvBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivBottom = ivBottom;
        this.ivClose = ivClose;
        this.statusView = statusView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvBottom = tvBottom;
    }

    @NonNull
    public static SubActivityBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubActivityBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        return ViewDataBinding.<SubActivityBinding>inflateInternal(inflater, R.layout.sub_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SubActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubActivityBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // With no parent and no attach, the returned root view stays detached until the caller
        // adds it.
        return ViewDataBinding.<SubActivityBinding>inflateInternal(inflater, R.layout.sub_activity, null, false, component);
    }

    public static SubActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubActivityBinding) bind(component, view, R.layout.sub_activity);
    }
}
