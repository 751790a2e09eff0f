// Stand-in for Media3's TrackSelectionParameters (type only here)
package app.common;

public class SelectionParams {
}
