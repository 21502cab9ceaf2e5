/*
 * Abstract binding for big_activity_smoke_main that exposes two TextViews and a LinearLayout as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. bind goes through ViewDataBinding.bind, which reaches the mapper's tag check. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package rtx.sha.dersmn16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rtx.sha.dersmn16.R;

public abstract class BigActivitySmokeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigSmokeFavoritesTopButton;

  @NonNull
  public final TextView bigSmokeModsTopButton;

  @NonNull
  public final LinearLayout llinlay;

  /**
   * Only subclasses can call this protected constructor; the fields it sets are final, so each
   * view reference stays fixed for the binding's life.
   */
  protected BigActivitySmokeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigSmokeFavoritesTopButton, TextView bigSmokeModsTopButton, LinearLayout llinlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigSmokeFavoritesTopButton = bigSmokeFavoritesTopButton;
    this.bigSmokeModsTopButton = bigSmokeModsTopButton;
    this.llinlay = llinlay;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static BigActivitySmokeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigActivitySmokeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BigActivitySmokeMainBinding)ViewDataBinding.<BigActivitySmokeMainBinding>inflateInternal(inflater, R.layout.big_activity_smoke_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below passes a null root and attachToRoot false.
   */
  @NonNull
  public static BigActivitySmokeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigActivitySmokeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BigActivitySmokeMainBinding)ViewDataBinding.<BigActivitySmokeMainBinding>inflateInternal(inflater, R.layout.big_activity_smoke_main, null, false, component);
  }

  /**
   * The view must carry the tag layout/big_activity_smoke_main_0, or the mapper throws
   * IllegalArgumentException; an untagged view throws RuntimeException.
   */
  public static BigActivitySmokeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigActivitySmokeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (BigActivitySmokeMainBinding)bind(component, view, R.layout.big_activity_smoke_main);
  }
}
