// Stand-in for Media3's MediaPeriod.Callback
package O0;

public interface PeriodCallback extends c0_2 {
    void f(Object period);
}
