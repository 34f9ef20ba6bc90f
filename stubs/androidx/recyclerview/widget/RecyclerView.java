// Stand-in for AndroidX's RecyclerView, served only as an AAR that needs androidx.core, whose
// resources this build's framework can't compile. A scrolling column of rows, each holding as
// many item views as the grid manager's span count; every item gets a holder created and bound
// through the adapter, and all are built again when the adapter is set or notifies a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private GridLayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        rows.removeAllViews();
        int span = layoutManager == null ? 1 : layoutManager.spanCount;
        LinearLayout row = null;
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                rows.addView(row);
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, i);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
