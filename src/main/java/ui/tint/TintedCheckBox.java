/*
 * Checkbox that reads an optional button tint and a theme-colors flag from styled attributes at
 * construction. It can replace its tint with a list built from the theme's primary, on-surface and
 * surface colors. The constructor reads attributes through a wrapped context, and the flag takes
 * effect on attach, where the theme list is applied only if c_2.b returns null for this view.
 * setUseMaterialThemeColors toggles between the cached theme list and null.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.s_2;
import androidx.core.widget.c_2;

import com.google.android.material.internal.ThemeEnforcement;

import i5.Styleables;
import i5.Styles;
import i5.ThemeAttrs;

/**
 * CheckBox that can tint its button with colors taken from the theme.
 */
public class TintedCheckBox extends s_2 {
    /**
     * Order matters: ColorStateList uses the first entry that matches the view's state, and a
     * negative id means that state is absent. Entry i pairs with color i in
     * getMaterialThemeColorsTintList.
     */
    private static final int[][] ENABLED_CHECKED_STATES = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    private static final int DEFAULT_STYLE_RES = Styles.defaultCheckBoxStyle;

    /**
     * Built lazily on first use and reused afterwards, so the theme colors are read once per view.
     */
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public TintedCheckBox(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, ThemeAttrs.checkboxStyle);
    }

    public TintedCheckBox(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(b6.ThemedContexts.wrap(context, attributeSet, defStyleAttr, DEFAULT_STYLE_RES), attributeSet, defStyleAttr);
        // Rebinds context to the wrapped one that super received, so attributes resolve against it
        // rather than the caller's context.
        context = getContext();
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        attributeSet,
                        Styleables.checkBox,
                        defStyleAttr,
                        DEFAULT_STYLE_RES);
        // c_2.c is called only when buttonTint is present in the attributes.
        if(a.hasValue(Styleables.checkBoxButtonTint)) {
            c_2.c(
                    TintedCheckBox.this,
                    w5.TypedArrayResources.getColorStateList(context, a, Styleables.checkBoxButtonTint));
        }
        useMaterialThemeColors = a.getBoolean(Styleables.checkBoxUseMaterialThemeColors, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if(materialTintList == null) {
            int colorPrimary = p5.ThemeColors.getColor(TintedCheckBox.this, ThemeAttrs.colorPrimary);
            int colorOnSurface = p5.ThemeColors.getColor(TintedCheckBox.this, ThemeAttrs.colorOnSurface);
            int colorSurface = p5.ThemeColors.getColor(TintedCheckBox.this, ThemeAttrs.colorSurface);

            int[] iArr = new int[ENABLED_CHECKED_STATES.length];
            // Enabled and checked uses primary at full weight. Enabled and unchecked uses
            // on-surface at 0.54, and both disabled states use on-surface at 0.38, so a disabled
            // box looks the same checked or not.
            iArr[0] = p5.ThemeColors.layer(colorSurface, colorPrimary, 1f);
            iArr[1] = p5.ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
            iArr[2] = p5.ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            iArr[3] = p5.ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            materialTintList = new ColorStateList(ENABLED_CHECKED_STATES, iArr);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(useMaterialThemeColors && c_2.b(TintedCheckBox.this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Set the flag for if we should use Material Theme colors for the CheckBox Tint {@link
     * ColorStateList}.
     *
     * @param useMaterialThemeColors A flag for if we should use Material Theme colors.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if(useMaterialThemeColors) {
            // false passes null and also clears the flag, so a later attach does not reapply the
            // theme list.
            c_2.c(TintedCheckBox.this, getMaterialThemeColorsTintList());
        } else {
            c_2.c(TintedCheckBox.this, null);
        }
    }
}
