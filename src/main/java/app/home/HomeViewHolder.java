/*
 * Plain holder with no fields of its own, used for every HomeAdapter row type.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public HomeViewHolder(View itemView) {
        super(itemView);
    }
}
