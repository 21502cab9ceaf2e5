/*
 * Binds the main smoke activity layout to typed references for two TextView buttons and a
 * LinearLayout, with no data expressions. The public constructor has mapBindings walk the view
 * tree once into an array, and the private constructor casts its slots into the base class fields.
 * The remaining overrides report nothing pending and accept no variables.
 */
package rtx.sha.dersmn16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import rtx.sha.dersmn16.R;

public class BigActivitySmokeMainBindingImpl extends BigActivitySmokeMainBinding {
  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the
   * mapped slots start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.big_smoke_favorites_top_button, 1);
    sViewsWithIds.put(R.id.big_smoke_mods_top_button, 2);
    sViewsWithIds.put(R.id.llinlay, 3);
  }

  public BigActivitySmokeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, the root plus three IDs; the count must exceed the highest index in
    // sViewsWithIds, since the array is indexed by those values.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BigActivitySmokeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  // The layout binds no variables or expressions: there is never anything to rebind.
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
