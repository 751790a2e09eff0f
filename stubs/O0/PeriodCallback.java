// Stand-in for Media3's MediaPeriod.Callback
package O0;

import androidx.media3.exoplayer.source.SequenceableLoader;

public interface PeriodCallback extends SequenceableLoader.Callback {
    void f(Object period);
}
