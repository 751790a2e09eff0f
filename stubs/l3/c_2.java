// Stand-in for GMS common's TelemetryLoggingClient
package l3;

public class c_2 extends j3.e {
}
