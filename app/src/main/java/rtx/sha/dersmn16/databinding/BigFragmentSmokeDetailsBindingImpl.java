/*
 * Binds the smoke details fragment layout: two image buttons, a download AppCompatButton, two
 * TextViews and a ViewPager. The public constructor lets mapBindings fill a seven-slot array by
 * walking the root once. The private constructor then casts slots 1 to 6 into the base class
 * fields, in the order that sViewsWithIds assigns them. With no variables in the layout, each
 * rebind hook does nothing or reports false.
 */
package rtx.sha.dersmn16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import rtx.sha.dersmn16.R;

public class BigFragmentSmokeDetailsBindingImpl extends BigFragmentSmokeDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.big_button_smoke_add, 1);
    sViewsWithIds.put(R.id.big_download_smoke_button, 2);
    sViewsWithIds.put(R.id.big_iamge_smoke_back, 3);
    sViewsWithIds.put(R.id.big_text_smoke_description, 4);
    sViewsWithIds.put(R.id.big_text_smoke_titile, 5);
    sViewsWithIds.put(R.id.big_view_smoke_pager, 6);
  }

  public BigFragmentSmokeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the root plus the six IDs above; it must stay above the highest index in
    // sViewsWithIds (6), or filling slot 6 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BigFragmentSmokeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the local field count: this binding observes no fields, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageButton) bindings[1], (AppCompatButton) bindings[2], (ImageButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ViewPager) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so that it can later be looked up from that view.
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
    // Returning false tells the caller that no variable with this ID belongs to the layout.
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
