/*
 * Pairs a mutex with an optional subscriber and compares instances by value: they are equal when
 * their mutexes are equal and their subscribers are equal.
 */
package app.session;

import runtime.Intrinsics;

import app.crashreport.session.AppQualitySessionsController;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    public AppQualitySessionsController subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        // Starts with no subscriber; it can be assigned later through the public field.
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Dependency)) {
            return false;
        } else {
            Dependency dependency = (Dependency) obj;
            if (!mutex.equals(dependency.mutex)) {
                return false;
            } else {
                return Intrinsics.areEqual(subscriber, dependency.subscriber);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the mutex hash plus the subscriber hash, counting null as 0, so
        // reassigning subscriber changes the result.
        int hashCode = mutex.hashCode() * 31;
        AppQualitySessionsController appQualitySessionsController = subscriber;
        return hashCode + (appQualitySessionsController == null ? 0 : appQualitySessionsController.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ')';
    }
}
