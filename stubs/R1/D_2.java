// Stand-in for AndroidX's RecyclerView.Adapter (also named recycler.RecyclerAdapterBase): obfuscated member names.
package R1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class D_2 {
    public final ArrayList<RecyclerView> attached = new ArrayList<>();

    // getItemCount
    public abstract int a();

    // getItemViewType
    public int c(int position) {
        return 0;
    }

    // notifyDataSetChanged
    public final void d() {
        for (RecyclerView recyclerView : new ArrayList<>(attached)) {
            recyclerView.populate();
        }
    }

    // onAttachedToRecyclerView
    public void e(RecyclerView recyclerView) {
    }

    // onBindViewHolder
    public abstract void f(c0_2 holder, int position);

    // onCreateViewHolder
    public abstract c0_2 h(ViewGroup parent, int viewType);

    // onDetachedFromRecyclerView
    public void i(RecyclerView recyclerView) {
    }
}
