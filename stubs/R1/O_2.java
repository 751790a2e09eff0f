// Stand-in for AndroidX's RecyclerView.OnScrollListener.
package R1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class O_2 {
    // onScrollStateChanged
    public void a(RecyclerView recyclerView, int newState) {
    }

    // onScrolled
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
