// Stand-in for GMS common's Clock
package com.google.android.gms.common.util;

public class Clock {
}
