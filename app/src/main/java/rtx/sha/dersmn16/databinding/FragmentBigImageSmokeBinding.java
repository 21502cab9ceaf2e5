/*
 * Abstract binding base holding one non-null ImageView for a details image. Subclasses supply the
 * view after the ViewDataBinding constructor has taken the root and the local field count.
 */
package rtx.sha.dersmn16.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBigImageSmokeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImageSmokeDetails;

  protected FragmentBigImageSmokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImageSmokeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImageSmokeDetails = bigImageSmokeDetails;
  }
}
