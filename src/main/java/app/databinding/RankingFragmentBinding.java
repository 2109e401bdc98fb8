/*
 * Abstract data-binding base for the ranking fragment layout. It holds the Epoxy recycler view and
 * swipe-refresh container, with static factories that inflate that layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class RankingFragmentBinding extends ViewDataBinding {
	public final EpoxyRecyclerView recyclerView;

	public final SwipeRefreshLayout refreshLayout;

	protected RankingFragmentBinding(Object component, View root, int index, EpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		super(component, root, index);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	/**
	 * Uses DataBindingUtil's default component; attachToParent decides whether the inflated root
	 * is added to parent.
	 */
	public static RankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
		// The cast assumes the binding that inflateInternal creates for R.layout.fragment_ranking
		// is a subclass of this type.
		return (RankingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, parent, attachToParent, component);
	}

}
