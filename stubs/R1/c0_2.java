// Stand-in for AndroidX's RecyclerView.ViewHolder (also named recycler.ViewHolderBase): a is the item view, r its list.
package R1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class c0_2 {
    public final View a;
    public RecyclerView r;
    public int viewType;

    public c0_2(View itemView) {
        a = itemView;
    }

    // getAdapterPosition
    public final int b() {
        return r == null ? -1 : r.J(this);
    }
}
