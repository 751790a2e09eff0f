/*
 * Holds the last-written session id and a stored id, and writes empty marker files named "aqs."
 * plus the stored id into a session's storage. Both string fields start null, and callers guard
 * them by synchronizing on the instance.
 */
package app.crashreport.session;

import android.util.Log;

import java.io.IOException;

import persistence.FileMatcher;
import persistence.FileStore;
import sorting.OrderComparator;

public final class SessionIdStore {
  public static final OrderComparator FILE_ORDER = new OrderComparator(21);
  public static final FileMatcher SESSION_FILTER;
  public String sessionId;
  public String storedSessionId;
  public final FileStore fileStore;

  static {
    SESSION_FILTER = new FileMatcher(2);
  }

  public SessionIdStore(FileStore fileStore) {
    this.sessionId = this.storedSessionId = null;
    this.fileStore = fileStore;
  }

  public static void persistSessionId(FileStore fileStore, String sessionId, String storedSessionId) {
    // Nothing is written unless both ids are present. An existing file is left as is, and an
    // IOException is logged rather than rethrown.
    if (sessionId != null && storedSessionId != null) {
      try {
        fileStore.getSessionFile(sessionId, "aqs." + storedSessionId).createNewFile();
      } catch (IOException e) {
        Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
      }
    }
  }

}
