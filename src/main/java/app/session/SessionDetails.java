/*
 * Value holder for one session id, with equality, hash and text form all taken from that string.
 */
package app.session;

import runtime.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails sessionDetails = (SessionDetails) obj;
            return Intrinsics.areEqual(sessionId, sessionDetails.sessionId);
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on sessionId directly, so a null id throws a NullPointerException here.
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId + ')';
    }
}
