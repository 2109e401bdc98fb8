/*
 * Abstract binding base exposing a ViewPager, with static factories that inflate the
 * ranking-container layout and return it as this type. The three-argument inflate delegates to the
 * four-argument one, supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletia.rookie.R;

public abstract class RankingContainerBinding extends ViewDataBinding {
  public final ViewPager pager;

  protected RankingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public static RankingContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast succeeds only if the binding that inflateInternal creates for
    // fragment_ranking_container is a RankingContainerBinding; otherwise it throws
    // ClassCastException.
    return (RankingContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_container, root, attachToRoot, bindingComponent);
  }
}
