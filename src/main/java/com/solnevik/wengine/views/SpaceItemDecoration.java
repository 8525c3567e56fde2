/*
 * Adds fixed gaps between RecyclerView items; the chosen Type picks which sides of each item get
 * space, and spanCount matters only for the grid case.
 */
package com.solnevik.wengine.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于为垂直或水平布局设置固定长度的分隔线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * H adds right spacing, V bottom spacing, G grid spacing, and ExclusiveEndH right spacing on
     * all but the last item.
     */
    public enum Type {
        H,
        V,
        G,
        ExclusiveEndH,
    }
    public int space;
    public int spanCount = 2;
    public Type type;

    public SpaceItemDecoration(int space, @NonNull Type type) {
        this.space = space;
        this.type = type;
    }
    public SpaceItemDecoration(int space, @NonNull Type type,int spanCount) {
        this.space = space;
        this.type = type;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so sides not set below stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        switch (type) {
            case ExclusiveEndH:{
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == state.getItemCount() - 1) {
                    outRect.right = 0;
                }else{
                    outRect.right = space;
                }
            }
                break;
            case H: {
                outRect.right = space;
            }
            break;
            case V: {
                outRect.bottom = space;
            }
            break;
            case G: {
                int index = parent.getChildAdapterPosition(view);
                // Each column gives up vdx in total so all items shrink equally; e.g. spanCount 3,
                // space 12 gives vdx 8: column 0 right 8, column 2 left 8, middle column 4 on each
                // side, making each gap 12.
                float vdx = (spanCount - 1) * space / (float) spanCount;
                if (index % spanCount == 0) {
                    outRect.right = (int) (vdx);
                } else if ((index + 1) % spanCount == 0) {
                    outRect.left = (int) vdx;
                } else {
                    outRect.right = outRect.left = (int) (vdx / 2);
                }
                outRect.bottom = space;
            }
        }

    }
}
