/*
 * Typed access to the views of R.layout.four_item_layout, with static factories that either
 * inflate that layout or wrap a view already inflated from it. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work through
 * ViewDataBinding.inflateInternal or bind with the layout id. The constructor only stores what it
 * is given, and FourItemLayoutBindingImpl finds the views and picks the one that goes into each
 * field.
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

/**
 * Binding for R.layout.four_item_layout: four images, each with one name label.
 */
public abstract class FourItemLayoutBinding extends ViewDataBinding {
  /**
   * The image fields run from 2 to 5 and the labels from 1 to 4; each field is filled from the
   * view whose id has the same name.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  @NonNull
  public final AppCompatTextView tvName4;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field slots; FourItemLayoutBindingImpl
   * passes 0.
   */
  protected FourItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
      AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
      AppCompatTextView tvName1, AppCompatTextView tvName2, AppCompatTextView tvName3,
      AppCompatTextView tvName4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
  }

  @NonNull
  public static FourItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourItemLayoutBinding>inflateInternal(inflater, R.layout.four_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FourItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater resolves no parent layout params, so the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<FourItemLayoutBinding>inflateInternal(inflater, R.layout.four_item_layout, null, false, component);
  }

  @NonNull
  public static FourItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the app's mapper returning this class's implementation for
    // R.layout.four_item_layout.
    return (FourItemLayoutBinding)bind(component, view, R.layout.four_item_layout);
  }
}
