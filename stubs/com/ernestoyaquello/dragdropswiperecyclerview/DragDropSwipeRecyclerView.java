// Stand-in for DragDropSwipeRecyclerView (a RecyclerView whose items drag and swipe), a library
// that no registry here serves: a plain view under the name the app's layouts and bindings use, so
// they inflate and bind; it draws nothing of its own.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class DragDropSwipeRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public DragDropSwipeRecyclerView(Context context) {
        super(context);
    }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
