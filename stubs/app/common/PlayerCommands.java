// Stand-in for Media3's Player.Commands: the commands a player accepts (type only here)
package app.common;

public class PlayerCommands {
}
