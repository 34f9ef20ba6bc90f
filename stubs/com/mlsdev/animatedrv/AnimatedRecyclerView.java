// Stand-in for com.mlsdev.animatedrv's AnimatedRecyclerView, which no registry serves: a
// RecyclerView (the stand-in beside it) that a layout can inflate, without its animations.
package com.mlsdev.animatedrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AnimatedRecyclerView extends RecyclerView {
    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
