package com.mineza.port.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The table of contents of an e-book, a vertical list in the reader's drawer. */
public class TocListView extends RecyclerView {

    public TocListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
