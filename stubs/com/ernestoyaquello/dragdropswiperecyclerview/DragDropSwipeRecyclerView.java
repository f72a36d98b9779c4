// Stand-in for DragDropSwipeRecyclerView (com.ernestoyaquello, served by no registry reachable
// here): a plain RecyclerView; dragging and swiping items is not offered.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DragDropSwipeRecyclerView extends RecyclerView {
    public DragDropSwipeRecyclerView(Context context) {
        super(context);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
