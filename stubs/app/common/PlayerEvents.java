// Stand-in for Media3's Player.Events: the events of one update (type only here)
package app.common;

public class PlayerEvents {
}
