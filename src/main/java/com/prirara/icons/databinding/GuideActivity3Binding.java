/*
 * Typed access to the five views of R.layout.guide_activity3, with static factories that inflate
 * the layout or bind a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which
 * calls ViewDataBinding.inflateInternal or bind with the layout id. The subclass that locates the
 * views passes them to the constructor, which stores them and nothing else.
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

/**
 * Holds the five views of R.layout.guide_activity3.
 */
@SuppressWarnings("unused")
public abstract class GuideActivity3Binding extends ViewDataBinding {

    /**
     * Typed as the app's MoreColorTextView, so the view under this id must be that class or a
     * subclass of it.
     */
    @NonNull
    public final MoreColorTextView btn;
    @NonNull
    public final AppCompatImageView ivBottom;
    /**
     * Only typed as View, so the layout's status view may be any widget.
     */
    @NonNull
    public final View statusView;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv2;

    protected GuideActivity3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MoreColorTextView btn, AppCompatImageView ivBottom, View statusView,
                                    AppCompatTextView tv1, AppCompatTextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivBottom = ivBottom;
        this.statusView = statusView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @NonNull
    public static GuideActivity3Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideActivity3Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // Inflates R.layout.guide_activity3 into root, attaching it only if attachToRoot is true,
        // and returns the binding the mapper creates for the new tree.
        return ViewDataBinding.<GuideActivity3Binding>inflateInternal(inflater, R.layout.guide_activity3, root, attachToRoot, component);
    }

    @NonNull
    public static GuideActivity3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideActivity3Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With no parent, the caller must attach the returned root to a view tree itself.
        return ViewDataBinding.<GuideActivity3Binding>inflateInternal(inflater, R.layout.guide_activity3, null, false, component);
    }

    public static GuideActivity3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideActivity3Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the app's mapper by layout id; the cast depends on the
        // mapper returning this layout's class.
        return (GuideActivity3Binding) bind(component, view, R.layout.guide_activity3);
    }
}
