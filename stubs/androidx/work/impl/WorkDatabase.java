// Stand-in for WorkManager's WorkDatabase (type only; no work is scheduled here)
package androidx.work.impl;

public class WorkDatabase {
}
