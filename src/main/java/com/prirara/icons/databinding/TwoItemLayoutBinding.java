/*
 * Gives typed access to the six views of the two_item_layout layout, which shows two cards, each
 * with an image and a text. The static factories either inflate that layout or attach to a view
 * that is already inflated. Both paths go through ViewDataBinding, which creates the concrete
 * subclass that fills the final fields. The overloads without a component argument pass
 * DataBindingUtil's default component and otherwise act the same.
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

public abstract class TwoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  /**
   * Takes views that the concrete subclass has already found in the layout and stores them.
   * _localFieldCount is passed on so the base class can size its tracking of observed fields.
   */
  protected TwoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
      CardView cardView, CardView cardView2, AppCompatTextView tvName1,
      AppCompatTextView tvName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @NonNull
  public static TwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates two_item_layout under root. The layout is attached to root only when attachToRoot
    // is true, and the generated subclass is returned.
    return ViewDataBinding.<TwoItemLayoutBinding>inflateInternal(inflater, R.layout.two_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned detached. No parent layout params
    // are applied to its root.
    return ViewDataBinding.<TwoItemLayoutBinding>inflateInternal(inflater, R.layout.two_item_layout, null, false, component);
  }

  @NonNull
  public static TwoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one. The cast is needed because the base bind
    // returns the ViewDataBinding supertype.
    return (TwoItemLayoutBinding)bind(component, view, R.layout.two_item_layout);
  }
}
