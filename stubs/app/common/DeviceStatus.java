// Stand-in for Media3's DeviceInfo: where playback happens (type only here)
package app.common;

public class DeviceStatus {
}
