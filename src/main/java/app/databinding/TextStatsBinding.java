/*
 * Abstract data-binding base for a row with a label, an icon, a value and a divider. The
 * constructor caches those four views, while the bound values live in protected fields that plain
 * getters read back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a stat row. Subclasses implement the five setters and decide how authorName,
 * message, the message biases and textRotation reach the views.
 */
public abstract class TextStatsBinding extends ViewDataBinding {
	public final TextView labelView;

	public final ImageView iconView;

	public final TextView valueView;

	public final View divider;

	/**
	 * These fields start as null or 0f until a subclass setter stores a value, and the getters
	 * return them unchanged.
	 */
	protected String authorName;

	protected String message;

	protected float messageHorizontalBias;

	protected float messageVerticalBias;

	protected float textRotation;

	protected TextStatsBinding(Object component, View root, int index, TextView labelView, ImageView iconView, TextView valueView, View divider) {
		super(component, root, index);
		this.labelView = labelView;
		this.iconView = iconView;
		this.valueView = valueView;
		this.divider = divider;
	}

	/**
	 * The getters below return only what these setters store, so each subclass implementation must
	 * write its value into the matching protected field.
	 */
	public abstract void setAuthorName(String authorName);

	public abstract void setMessage(String message);

	public abstract void setMessageHorizontalBias(float messageHorizontalBias);

	public abstract void setMessageVerticalBias(float messageVerticalBias);

	public abstract void setTextRotation(float textRotation);

	public String getAuthorName() {
		return authorName;
	}

	public String getMessage() {
		return message;
	}

	public float getMessageHorizontalBias() {
		return messageHorizontalBias;
	}

	public float getMessageVerticalBias() {
		return messageVerticalBias;
	}

	public float getTextRotation() {
		return textRotation;
	}
}
