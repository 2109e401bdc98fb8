package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a stat row. Subclasses implement the five setters and decide how title, subtitle,
 * offsets and radius reach the views.
 */
public abstract class TextStatsBinding extends ViewDataBinding {
	public final TextView labelView;

	public final ImageView iconView;

	public final TextView valueView;

	public final View divider;

	protected String title;

	protected String subtitle;

	protected float offsetX;

	protected float offsetY;

	protected float radius;

	protected TextStatsBinding(Object component, View root, int index, TextView labelView, ImageView iconView, TextView valueView, View divider) {
		super(component, root, index);
		this.labelView = labelView;
		this.iconView = iconView;
		this.valueView = valueView;
		this.divider = divider;
	}

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);

	public abstract void setOffsetX(float offsetX);

	public abstract void setOffsetY(float offsetY);

	public abstract void setRadius(float radius);

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public float getRadius() {
		return radius;
	}
}
