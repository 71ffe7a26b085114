/*
 * Gives typed access to fifteen views of R.layout.left_five_item_layout: five image views, four
 * plain views, a CardView and five text views. Static inflate overloads create the layout, and
 * bind overloads attach to a view already inflated from it. Those without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. A
 * subclass resolves the views and passes them to the protected constructor, which stores each in a
 * final field.
 */
package com.prirara.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirara.icons.R;

@SuppressWarnings("unused")
public abstract class LeftFiveItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView10;
    @NonNull
    public final AppCompatImageView appCompatImageView11;
    /**
     * These four fields are declared as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View appCompatImageView2;
    @NonNull
    public final View appCompatImageView3;
    @NonNull
    public final View appCompatImageView4;
    @NonNull
    public final View appCompatImageView5;
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    @NonNull
    public final AppCompatImageView appCompatImageView8;
    @NonNull
    public final AppCompatImageView appCompatImageView9;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView tvName1;
    @NonNull
    public final AppCompatTextView tvName2;
    @NonNull
    public final AppCompatTextView tvName3;
    @NonNull
    public final AppCompatTextView tvName4;
    @NonNull
    public final AppCompatTextView tvName8;

    /**
     * Parameters run in the same order as the fields, which differs from the slot order a subclass
     * reads them in, so each caller must match views by name, not by slot number.
     */
    protected LeftFiveItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11,
                                        View appCompatImageView2, View appCompatImageView3, View appCompatImageView4,
                                        View appCompatImageView5, AppCompatImageView appCompatImageView7,
                                        AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9,
                                        CardView cardView, AppCompatTextView tvName1, AppCompatTextView tvName2,
                                        AppCompatTextView tvName3, AppCompatTextView tvName4, AppCompatTextView tvName8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView10 = appCompatImageView10;
        this.appCompatImageView11 = appCompatImageView11;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatImageView8 = appCompatImageView8;
        this.appCompatImageView9 = appCompatImageView9;
        this.cardView = cardView;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvName8 = tvName8;
    }

    @NonNull
    public static LeftFiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeftFiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates R.layout.left_five_item_layout and returns the binding created
        // for it as this type.
        return ViewDataBinding.<LeftFiveItemLayoutBinding>inflateInternal(inflater, R.layout.left_five_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LeftFiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeftFiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With a null root and no attach, the returned root view has no parent until the caller
        // adds it.
        return ViewDataBinding.<LeftFiveItemLayoutBinding>inflateInternal(inflater, R.layout.left_five_item_layout, null, false, component);
    }

    public static LeftFiveItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeftFiveItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given R.layout.left_five_item_layout, and its result is cast to
        // this type.
        return (LeftFiveItemLayoutBinding) bind(component, view, R.layout.left_five_item_layout);
    }
}
