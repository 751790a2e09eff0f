// Stand-in for Media3's VideoSize (type only here)
package app.video;

public class VideoDimensions {
}
