// Stand-in for Media3's MediaSource.MediaPeriodId: the period uid and its ad position
package app.source;

public class PeriodId {
    public Object periodUid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
