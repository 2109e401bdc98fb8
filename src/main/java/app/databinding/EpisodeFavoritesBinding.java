/*
 * Abstract data-binding base whose only state is a list of episode favorites kept for subclasses
 * to bind; it caches no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.EpisodeFavorite;

import java.util.List;

public abstract class EpisodeFavoritesBinding extends ViewDataBinding {
	protected List<EpisodeFavorite> episodes;

	protected EpisodeFavoritesBinding(Object component, View root, int index) {
		super(component, root, index);
	}
}
