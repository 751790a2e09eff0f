// Stand-in for Media3's ExoPlayer.Builder: the context, and whether build already ran
package exoplayer;

import android.content.Context;

public class PlayerBuilder {
    public final Context context;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
