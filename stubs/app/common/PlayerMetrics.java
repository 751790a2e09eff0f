// Stand-in for Media3's PlaybackParameters (type only here)
package app.common;

public class PlayerMetrics {
}
