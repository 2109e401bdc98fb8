/*
 * Holds the EpoxyRecyclerView of the recommendation fragment layout and inflates that layout. The
 * three-argument inflate supplies DataBindingUtil's default component and calls the four-argument
 * form. That form asks ViewDataBinding.inflateInternal for R.layout.fragment_recommendation and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class RecommendationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  protected RecommendationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root nothing is
    // attached.
    return (RecommendationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendation, root, attachToRoot, component);
  }
}
