/*
 * Binds the mods fragment layout, whose only bound view is a RecyclerView that is also the root.
 * With no ID table, mapBindings fills one slot, slot 0, with the root, and the private constructor
 * passes that same view to the base class as the list.
 */
package rtx.sha.dersmn16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

// The layout's root is the bound view itself.
public class BigFragmentSmokeModsBindingImpl extends BigFragmentSmokeModsBinding {
  public BigFragmentSmokeModsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private BigFragmentSmokeModsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 serves as both the root and the RecyclerView field, so its tag is cleared just as any
    // root's is.
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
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
