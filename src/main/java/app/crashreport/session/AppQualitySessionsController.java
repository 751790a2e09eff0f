/*
 * Reads and records a per-session id through a SessionIdStore, and both operations lock on the
 * store instance. readSessionId returns the store's cached id when the given session matches the
 * one last written. Otherwise it scans that session's directory on disk. writeSessionId persists a
 * marker file and remembers the session, but only when the session changes.
 */
package app.crashreport.session;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import persistence.FileMatcher;
import persistence.FileStore;
import reporting.ReportProvider;

public final class AppQualitySessionsController {
  public final ReportProvider reportProvider;
  public final SessionIdStore sessionStore;

  public AppQualitySessionsController(ReportProvider reportProvider, FileStore fileStore) {
    this.reportProvider = reportProvider;
    this.sessionStore = new SessionIdStore(fileStore);
  }

  public final String readSessionId(String sessionId) {
    SessionIdStore store = this.sessionStore;
    String storedId;
    synchronized (store) {
      if (!Objects.equals(store.sessionId, sessionId)) {
        FileStore fileStore = store.fileStore;
        FileMatcher filter = SessionIdStore.SESSION_FILTER;
        File sessionDir = new File(fileStore.sessionsDir, sessionId);
        // The directory is created first, so a session never seen before is scanned as an
        // existing, empty directory and takes the warning path below.
        sessionDir.mkdirs();
        List files = FileStore.toList(sessionDir.listFiles(filter));
        if (files.isEmpty()) {
          Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
          storedId = null;
        } else {
          // When several matching files exist, the smallest under FILE_ORDER wins. substring(4)
          // drops the four-character "aqs." prefix that persistSessionId puts on the name.
          storedId = ((File)Collections.min(files, SessionIdStore.FILE_ORDER)).getName().substring(4);
        }
      } else {
        storedId = store.storedSessionId;
      }
    }
    return storedId;
  }

  public final void writeSessionId(String sessionId) {
    SessionIdStore store = this.sessionStore;
    synchronized (store) {
      if (!Objects.equals(store.sessionId, sessionId)) {
        SessionIdStore.persistSessionId(store.fileStore, sessionId, store.storedSessionId);
        store.sessionId = sessionId;
      }
    }
  }
}
