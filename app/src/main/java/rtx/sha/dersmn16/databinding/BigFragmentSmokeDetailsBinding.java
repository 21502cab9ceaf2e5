/*
 * Abstract binding for big_fragment_smoke_details that holds six view fields: two ImageButtons, an
 * AppCompatButton, two TextViews and a ViewPager. The inflate and bind overloads follow the same
 * chain as the main activity binding, all keyed to R.layout.big_fragment_smoke_details. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package rtx.sha.dersmn16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import rtx.sha.dersmn16.R;

public abstract class BigFragmentSmokeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bigButtonSmokeAdd;

  @NonNull
  public final AppCompatButton bigDownloadSmokeButton;

  @NonNull
  public final ImageButton bigIamgeSmokeBack;

  @NonNull
  public final TextView bigTextSmokeDescription;

  @NonNull
  public final TextView bigTextSmokeTitile;

  @NonNull
  public final ViewPager bigViewSmokePager;

  /**
   * The two ImageButton parameters and the two TextView parameters share types, so swapping either
   * pair in a caller would still compile and silently assign the wrong views to these final
   * fields.
   */
  protected BigFragmentSmokeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton bigButtonSmokeAdd, AppCompatButton bigDownloadSmokeButton,
      ImageButton bigIamgeSmokeBack, TextView bigTextSmokeDescription, TextView bigTextSmokeTitile,
      ViewPager bigViewSmokePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigButtonSmokeAdd = bigButtonSmokeAdd;
    this.bigDownloadSmokeButton = bigDownloadSmokeButton;
    this.bigIamgeSmokeBack = bigIamgeSmokeBack;
    this.bigTextSmokeDescription = bigTextSmokeDescription;
    this.bigTextSmokeTitile = bigTextSmokeTitile;
    this.bigViewSmokePager = bigViewSmokePager;
  }

  @NonNull
  public static BigFragmentSmokeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type; for this layout id the mapper's getDataBinder constructs
   * BigFragmentSmokeDetailsBindingImpl, provided the root's tag matches.
   */
  @NonNull
  @Deprecated
  public static BigFragmentSmokeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BigFragmentSmokeDetailsBinding)ViewDataBinding.<BigFragmentSmokeDetailsBinding>inflateInternal(inflater, R.layout.big_fragment_smoke_details, root, attachToRoot, component);
  }

  /**
   * Returns the view unattached: the overload below passes a null root and attachToRoot false.
   */
  @NonNull
  public static BigFragmentSmokeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigFragmentSmokeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BigFragmentSmokeDetailsBinding)ViewDataBinding.<BigFragmentSmokeDetailsBinding>inflateInternal(inflater, R.layout.big_fragment_smoke_details, null, false, component);
  }

  /**
   * The view's tag must be layout/big_fragment_smoke_details_0, otherwise the mapper throws
   * IllegalArgumentException; a null tag throws RuntimeException.
   */
  public static BigFragmentSmokeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigFragmentSmokeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BigFragmentSmokeDetailsBinding)bind(component, view, R.layout.big_fragment_smoke_details);
  }
}
