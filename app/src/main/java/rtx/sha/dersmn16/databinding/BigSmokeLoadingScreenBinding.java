/*
 * Abstract binding for big_smoke_loading_screen that exposes a TextView and a ProgressBar as final
 * fields. Inflation and binding follow the same overload chain as the other bindings, defaulting
 * the component through DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal
 * or bind with R.layout.big_smoke_loading_screen.
 */
package rtx.sha.dersmn16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rtx.sha.dersmn16.R;

public abstract class BigSmokeLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigLoadingSmokeTextView;

  @NonNull
  public final ProgressBar bigSmokeAndBigProgressBar;

  /**
   * The two view parameters have distinct types, TextView and ProgressBar, so passing them in
   * swapped order would not compile, unlike the details binding's same-typed pairs.
   */
  protected BigSmokeLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigLoadingSmokeTextView, ProgressBar bigSmokeAndBigProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigLoadingSmokeTextView = bigLoadingSmokeTextView;
    this.bigSmokeAndBigProgressBar = bigSmokeAndBigProgressBar;
  }

  @NonNull
  public static BigSmokeLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigSmokeLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BigSmokeLoadingScreenBinding)ViewDataBinding.<BigSmokeLoadingScreenBinding>inflateInternal(inflater, R.layout.big_smoke_loading_screen, root, attachToRoot, component);
  }

  /**
   * Standalone inflation: delegates with a null root and attachToRoot false, so the caller
   * attaches the returned root view.
   */
  @NonNull
  public static BigSmokeLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigSmokeLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BigSmokeLoadingScreenBinding)ViewDataBinding.<BigSmokeLoadingScreenBinding>inflateInternal(inflater, R.layout.big_smoke_loading_screen, null, false, component);
  }

  public static BigSmokeLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper returning BigSmokeLoadingScreenBindingImpl for this layout id;
   * the view's tag must be layout/big_smoke_loading_screen_0, or IllegalArgumentException is
   * thrown.
   */
  @Deprecated
  public static BigSmokeLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (BigSmokeLoadingScreenBinding)bind(component, view, R.layout.big_smoke_loading_screen);
  }
}
