/*
 * Abstract binding for big_fragment_smoke_selected_mods whose only view field is a RecyclerView.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. bind resolves
 * through the mapper, which checks for the tag layout/big_fragment_smoke_selected_mods_0 before
 * building the Impl.
 */
package rtx.sha.dersmn16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rtx.sha.dersmn16.R;

public abstract class BigFragmentSmokeSelectedModsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bigRecyclerSmokeView;

  /**
   * Protected, so only subclasses construct it; the single view passed in is stored in a final
   * field.
   */
  protected BigFragmentSmokeSelectedModsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bigRecyclerSmokeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigRecyclerSmokeView = bigRecyclerSmokeView;
  }

  /**
   * attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
   * for layout parameters.
   */
  @NonNull
  public static BigFragmentSmokeSelectedModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigFragmentSmokeSelectedModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BigFragmentSmokeSelectedModsBinding)ViewDataBinding.<BigFragmentSmokeSelectedModsBinding>inflateInternal(inflater, R.layout.big_fragment_smoke_selected_mods, root, attachToRoot, component);
  }

  @NonNull
  public static BigFragmentSmokeSelectedModsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigFragmentSmokeSelectedModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BigFragmentSmokeSelectedModsBinding)ViewDataBinding.<BigFragmentSmokeSelectedModsBinding>inflateInternal(inflater, R.layout.big_fragment_smoke_selected_mods, null, false, component);
  }

  /**
   * Uses the default component; a view whose tag is missing or differs from the expected tag
   * throws instead of returning a binding.
   */
  public static BigFragmentSmokeSelectedModsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigFragmentSmokeSelectedModsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BigFragmentSmokeSelectedModsBinding)bind(component, view, R.layout.big_fragment_smoke_selected_mods);
  }
}
