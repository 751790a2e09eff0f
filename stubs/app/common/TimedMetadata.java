// Stand-in for Media3's Metadata: timed metadata entries of a stream (type only here)
package app.common;

public class TimedMetadata {
}
