package app.widget;

import com.tellemex.odeon.commons.model.OdeonGenre;

/**
 * Hears a click on a genre chip; the screens that implement it open the genre's results.
 */
public interface OnGenreSelectedListener {
    void onGenreSelected(OdeonGenre genre);
}
