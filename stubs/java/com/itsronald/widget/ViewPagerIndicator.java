// Stand-in for ViewPagerIndicator (com.itsronald.widget), which the registry does not serve: a row
// of dots, one per page of the ViewPager it sits in or beside, with the current page's dot filled
// and the others faint.
package com.itsronald.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final DataSetObserver pageCountObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private final ViewPager.SimpleOnPageChangeListener pageListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The library animates the filled dot between pages as the pager scrolls; here
                    // the dot only jumps when a page is selected.
                    invalidate();
                }
            };
    private final ViewPager.OnAdapterChangeListener adapterListener =
            (pager, oldAdapter, newAdapter) -> watch(oldAdapter, newAdapter);

    @Nullable
    private ViewPager pager;

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The library reads dot size, spacing and colours from the layout's attributes; this stub
        // ignores them and fixes each dot at 8 dp with a gap of one dot.
        dotSize = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pager = findPager();
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
            watch(null, pager.getAdapter());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager.removeOnAdapterChangeListener(adapterListener);
            watch(pager.getAdapter(), null);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    /** The ViewPager this sits in, else the first one beside it. */
    @Nullable
    private ViewPager findPager() {
        ViewParent parent = getParent();
        if (parent instanceof ViewPager) {
            return (ViewPager) parent;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewPager) {
                    return (ViewPager) group.getChildAt(i);
                }
            }
        }
        return null;
    }

    private void watch(@Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(pageCountObserver);
        }
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(pageCountObserver);
        }
        pageCountObserver.onChanged();
    }

    private int pageCount() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Each dot is followed by a gap of its own size, but the last.
        int width = Math.round(Math.max(0, 2 * count - 1) * dotSize)
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        int current = pager.getCurrentItem();
        float radius = dotSize / 2;
        float rowWidth = (2 * count - 1) * dotSize;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2
                + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * dotSize;
        }
    }
}
