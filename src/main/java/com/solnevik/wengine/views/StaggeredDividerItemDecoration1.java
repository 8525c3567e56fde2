/*
 * Gives every RecyclerView item the same spacing: 5dp left and right and 5dp below, converted to
 * pixels once in the constructor.
 */
package com.solnevik.wengine.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 瀑布流装饰
 */
public class StaggeredDividerItemDecoration1 extends RecyclerView.ItemDecoration {


    private int mDividerWidth;  //水平方向间距
    private int mDividerBottom;   //垂直方向间距


    /**
     * 将dp转成为px
     *
     * @param context 传进来一个上下文
     */
    public StaggeredDividerItemDecoration1(Context context) {
        // The int cast truncates, so fractional pixel sizes round down.
        mDividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources()
                .getDisplayMetrics());
        mDividerBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources()
                .getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // Neighbouring items each contribute 5dp, so inner gaps are 10dp while outer edges get
        // 5dp.
        outRect.left = mDividerWidth;
        outRect.right = mDividerWidth;
        outRect.bottom = mDividerBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn beyond the base class, so the spacing stays empty.
        super.onDraw(c, parent, state);
    }
}
