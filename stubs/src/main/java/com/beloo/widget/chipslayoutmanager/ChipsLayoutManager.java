// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager), which no registry serves
// here. Only the builder calls the app makes: a flow layout that puts items left to right in rows,
// wrapping to a new row when the next item does not fit, and scrolls vertically.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    /** Rows run horizontally (the only orientation supported). */
    public static final int HORIZONTAL = 1;
    /** Items keep their own width; the row's leftover space stays at its end. */
    public static final int STRATEGY_DEFAULT = 1;
    /** Each wrapped row's leftover space is shared out to widen its items; the last row is left as is. */
    public static final int STRATEGY_FILL_VIEW = 4;

    private final int rowStrategy;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager(int rowStrategy) {
        this.rowStrategy = rowStrategy;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /** Lays out every item (chip lists are short), from the current scroll offset. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int left = getPaddingLeft();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            available = Integer.MAX_VALUE;
        }
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        // Every item is bound and attached here, even off screen, unlike the library, which lays
        // out only the visible items and recycles the rest.
        for (int position = 0; position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = widthWithMargins(view);
            if (!row.isEmpty() && rowWidth + width > available) {
                top += layoutRow(row, rowWidth, available, left, top, rowStrategy == STRATEGY_FILL_VIEW);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
        }
        // The last row is never stretched here, while the library's builder has withLastRow(true)
        // to apply the row strategy to it as well.
        top += layoutRow(row, rowWidth, available, left, top, false);
        contentHeight = top + getPaddingBottom();
        int wanted = scrollOffset;
        scrollOffset = 0;
        offsetBy(Math.min(wanted, maxScroll()));
    }

    /** Places one row at the given top; returns its height. */
    private int layoutRow(List<View> row, int rowWidth, int available, int left, int top, boolean fill) {
        int extra = fill && !row.isEmpty() && available != Integer.MAX_VALUE ? (available - rowWidth) / row.size() : 0;
        int height = 0;
        int x = left;
        for (View view : row) {
            if (extra > 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth() + extra, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
            int width = widthWithMargins(view);
            int viewHeight = heightWithMargins(view);
            layoutDecoratedWithMargins(view, x, top, x + width, top + viewHeight);
            x += width;
            height = Math.max(height, viewHeight);
        }
        return height;
    }

    private int widthWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int heightWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        // Always true here, while the library lets the builder's setScrollingEnabled(false) turn
        // vertical scrolling off.
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        return offsetBy(target - scrollOffset);
    }

    private int offsetBy(int dy) {
        offsetChildrenVertical(-dy);
        scrollOffset += dy;
        return dy;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    public static final class Builder {
        private int rowStrategy = STRATEGY_DEFAULT;

        private Builder() {
        }

        /** Only HORIZONTAL rows are laid out. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRowStrategy(int rowStrategy) {
            this.rowStrategy = rowStrategy;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(rowStrategy);
        }
    }
}
