/*
 * Draws a green grid over a transparent view, sized by the shared ThemeManager state. Every
 * constructor runs init so the one Paint is ready before drawing, and onDraw reads the edit width
 * and height, the cell size and the row and column counts from ThemeManager on each pass.
 */
package com.solnevik.bdlockscreen.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.theme.ThemeManager;

public class MyCanvas extends View {

    public Paint paint;

    public MyCanvas(Context context) {
        super(context);
        init();
    }

    public MyCanvas(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCanvas(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyCanvas(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStrokeJoin(Paint.Join.ROUND); // 设置连接处的模型
        paint.setStrokeCap(Paint.Cap.ROUND); // 设置笔触的样式
        paint.setStrokeWidth(3);

    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        ThemeManager mInstance = ThemeManager.INSTANCE;
        int width = mInstance.getEditW();
        int height = mInstance.getEditH();
        int itemWidth = mInstance.getBaseWidth();


        int leftMargin = 0;
        // Column + 1 vertical lines bound the column cells; e.g. 4 columns of 100 px give lines at
        // x = 0, 100, 200, 300, 400.
        for (int i = 0; i < mInstance.getColumn() + 1; i++) {

            canvas.drawLine(leftMargin, 0, leftMargin, height, paint);
            leftMargin += itemWidth;
        }

        int topMargin = 0;
        for (int i = 0; i < mInstance.getRow() + 1; i++) {
            // Rows are also spaced by getBaseWidth, so cells are square; each line runs the full
            // edit width.
            canvas.drawLine(0, topMargin, width, topMargin, paint);
            topMargin += itemWidth;
        }


    }
}
