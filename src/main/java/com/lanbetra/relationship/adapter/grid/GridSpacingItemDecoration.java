/*
 * Adds margins around RecyclerView items so that a grid or list gets even gaps between items and
 * its own insets at the outer edges. getItemOffsets picks a helper by layout manager, orientation
 * and span count. Each helper works out from the adapter position whether the item sits in the
 * first or last row or column, and gives it either the matching edge inset or half the spacing on
 * an inner side. Staggered grids get no offsets.
 */
package com.lanbetra.relationship.adapter.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间距，适用于 GridLayoutManager 和 LinearLayoutManager
 * androidx.recyclerview
 */
public class GridSpacingItemDecoration
  extends RecyclerView.ItemDecoration
{
  private int spacing; //列表项之间的间隔
  /**
   * In the grid and vertical helpers, top sits above each item not in the first row, and inner
   * rows get no bottom inset, so the gap between rows equals top.
   */
  private int firstRowTop;
  private int lastRowBottom;
  private int top;
  private int left;
  private int right;

  /**
   * Uses edge_size as the top gap between rows and leaves every edge inset at zero.
   */
  public GridSpacingItemDecoration(int spacing, int edge_size)
  {
    this(spacing, edge_size, 0, 0, 0, 0);
  }

  /**
   * Horizontal grid: each span is a row across the screen, and items fill a column top to bottom.
   * Here row counts the columns, and rowPosition 1 or 0 marks the top or bottom row. Example:
   * column 2 and 5 items give 3 columns; position 4 has columnIndex 2, the last column, so it gets
   * right, and 5 % 2 = 1 puts it in the top row with firstRowTop.
   */
  private void applyGridOffsets(Rect outRect, int position, int itemCount, int column) {
    int extra = itemCount % column == 0 ? 0 : 1;
    int row = itemCount / column + extra; //列数
    int columnIndex = position / column;
    int rowPosition = (position + 1) % column;
    if (rowPosition == 1) {
      int leftOffset = columnIndex == 0 ? this.left : this.spacing / 2;
      int topOffset = this.firstRowTop;
      int rightOffset = columnIndex == row - 1 ? this.right : this.spacing / 2;
      int bottomOffset = 0;
      outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
    } else if (rowPosition == 0) {
      int leftOffset = columnIndex == 0 ? this.left : this.spacing / 2;
      int topOffset = this.top;
      int rightOffset = columnIndex == row - 1 ? this.right : this.spacing / 2;
      int bottomOffset = this.lastRowBottom;
      outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
    } else {
      int leftOffset = columnIndex == 0 ? this.left : this.spacing / 2;
      int topOffset = this.top;
      int rightOffset = columnIndex == row - 1 ? this.right : this.spacing / 2;
      int bottomOffset = 0;
      outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
    }

  }

  /**
   * Single horizontal row: the outer ends get left and right, inner sides get half the spacing,
   * and every item gets firstRowTop and lastRowBottom; a lone item uses left on both sides.
   */
  private void applyLinearOffsets(Rect outRect, int position, int itemCount) {
    if (itemCount == 1) {
      outRect.set(this.left, this.firstRowTop, this.left, this.lastRowBottom);
    } else if (position == 0) {
      outRect.set(this.left, this.firstRowTop, this.spacing / 2, this.lastRowBottom);
    } else if (position == itemCount - 1) {
      outRect.set(this.spacing / 2, this.firstRowTop, this.right, this.lastRowBottom);
    } else {
      outRect.set(this.spacing / 2, this.firstRowTop, this.spacing / 2, this.lastRowBottom);
    }

  }

  /**
   * Vertical grid with at least 2 spans: row is the row count rounded up, and columnPosition 1 or
   * 0 marks the first or last column. Example: 3 spans and 7 items give 3 rows; position 6 has
   * rowIndex 2, so it gets lastRowBottom, and 7 % 3 = 1 puts it in the first column.
   */
  private void applyGridColumnOffsets(Rect outRect, int position, int itemCount, int spanCount) {
    int extra = itemCount % spanCount == 0 ? 0 : 1;
    int row = itemCount / spanCount + extra; //行数
    int rowIndex = position / spanCount;
    int columnPosition = (position + 1) % spanCount; //列
    if (columnPosition == 1) {
      int leftOffset = this.left;
      int topOffset = rowIndex == 0 ? this.firstRowTop : this.top;
      // Two neighbours each add spacing / 2, which together make one spacing gap.
      int rightOffset = this.spacing / 2;
      int bottomOffset = rowIndex == row - 1 ? this.lastRowBottom : 0;
      outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
    } else if (columnPosition == 0) {
      int leftOffset = this.spacing / 2;
      int topOffset = rowIndex == 0 ? this.firstRowTop : this.top;
      int rightOffset = this.right;
      int bottomOffset = rowIndex == row - 1 ? this.lastRowBottom : 0;
      outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
    } else {
      int leftOffset = this.spacing / 2;
      int topOffset = rowIndex == 0 ? this.firstRowTop : this.top;
      int rightOffset = this.spacing / 2;
      int bottomOffset = rowIndex == row - 1 ? this.lastRowBottom : 0;
      outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
    }
  }

  /**
   * Vertical single column: position 0 takes firstRowTop and no lastRowBottom, so a list of one
   * item gets no bottom inset.
   */
  private void applySingleSpanOffsets(Rect outRect, int position, int itemCount) {
    if (position == 0) {
      outRect.set(this.left, this.firstRowTop, this.right, 0);
    } else if (position == itemCount - 1) {
      outRect.set(this.left, this.top, this.right, this.lastRowBottom);
    } else {
      outRect.set(this.left, this.top, this.right, 0);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView
          parent, RecyclerView.State state) {

    super.getItemOffsets(outRect, view, parent, state);

    int position = parent.getChildAdapterPosition(view);
    int itemCount = parent.getAdapter().getItemCount();

    // GridLayoutManager must be tested before LinearLayoutManager because it extends it;
    // orientation 1 is VERTICAL.
    if (parent.getLayoutManager() instanceof GridLayoutManager) {
      GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
      int column = layoutManager.getSpanCount();
      if (1 == layoutManager.getOrientation()) {
        if (column == 1) {
          applySingleSpanOffsets(outRect, position, itemCount);
        } else {
          applyGridColumnOffsets(outRect, position, itemCount, column);
        }
      } else if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
        if (column == 1) {
          applyLinearOffsets(outRect, position, itemCount);
        } else {
          applyGridOffsets(outRect, position, itemCount, column);
        }
      }
    } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
      if (1 == layoutManager.getOrientation()) {
        applySingleSpanOffsets(outRect, position, itemCount);
      } else if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
        applyLinearOffsets(outRect, position, itemCount);
      }
    } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {

    }
  }

  /**
   * 表格均分间隔
   * @param spacing 表格之间的间隔
   * @param top 顶部间隔
   * @param left 左边一列间隔
   * @param firstRowTop 第一行顶部间隔
   * @param right 右边一列间隔
   * @param lastRowBottom 最后一行底部间隔
   */
  public GridSpacingItemDecoration(int spacing, int top, int left, int firstRowTop, int right, int lastRowBottom) {
    this.spacing = spacing;
    this.top = top;
    this.left = left;
    this.firstRowTop = firstRowTop;
    this.right = right;
    this.lastRowBottom = lastRowBottom;
  }
}
