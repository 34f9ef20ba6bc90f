// Stand-in for AndroidX recyclerview's GridLayoutManager (see RecyclerView): the span count only.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
