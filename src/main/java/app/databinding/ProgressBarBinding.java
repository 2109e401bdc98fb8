/*
 * Abstract data-binding base that passes the component, root view and index to ViewDataBinding and
 * keeps a single progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
	public final ProgressBar progressBar;

	protected ProgressBarBinding(Object component, View root, int index, ProgressBar progressBar) {
		super(component, root, index);
		this.progressBar = progressBar;
	}
}
