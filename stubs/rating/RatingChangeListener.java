// Stand-in for ProperRatingBar's RatingListener; the app's handling of a pick is in ClickHandler2.
package rating;

public interface RatingChangeListener {
}
