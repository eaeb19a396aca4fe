// Stand-in for recyclerviewfastscroll's FastScroller: a plain layout bound to its RecyclerView; draws no handle.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends LinearLayout {
    private RecyclerView recyclerView;

    public FastScroller(Context context) { super(context); }
    public FastScroller(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only stores the list; unlike the library, it attaches no scroll listener.
     */
    public void setRecyclerView(RecyclerView recyclerView) { this.recyclerView = recyclerView; }
    public RecyclerView getRecyclerView() { return recyclerView; }
}
