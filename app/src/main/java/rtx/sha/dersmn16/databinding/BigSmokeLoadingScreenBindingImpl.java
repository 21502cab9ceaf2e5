/*
 * Binds the loading screen layout to a TextView and a ProgressBar, with no data expressions.
 * mapBindings walks the root once into a three-slot array: slot 0 holds the root and slots 1 and 2
 * hold the two mapped IDs. The private constructor casts those slots into the base class fields.
 * The overrides report no pending bindings and accept no variables.
 */
package rtx.sha.dersmn16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import rtx.sha.dersmn16.R;

public class BigSmokeLoadingScreenBindingImpl extends BigSmokeLoadingScreenBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.big_loading_smoke_text_view, 1);
    sViewsWithIds.put(R.id.big_smoke_and_big_progress_bar, 2);
  }

  public BigSmokeLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root plus the two mapped views; the count must stay above the largest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BigSmokeLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2]);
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
