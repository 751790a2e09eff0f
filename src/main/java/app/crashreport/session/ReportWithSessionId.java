/*
 * Pairs a crash report with its session id and a report file, with value equality over all three.
 */
package app.crashreport.session;

import reports.CrashReport;

import java.io.File;

public final class ReportWithSessionId {
   public final String sessionId;
   public final File reportFile;
   public final CrashReport report;

   public ReportWithSessionId(CrashReport report, String sessionId, File reportFile) {
      this.report = report;
      // Only the session id is checked for null. equals and hashCode call methods on report and
      // reportFile, so those two must be non-null when the object is compared or hashed.
      if (sessionId == null) {
         throw new NullPointerException("Null sessionId");
      } else {
         this.sessionId = sessionId;
         this.reportFile = reportFile;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof ReportWithSessionId) {
         ReportWithSessionId that = (ReportWithSessionId)other;
         if (this.report.equals(that.report) && this.sessionId.equals(that.sessionId) && this.reportFile.equals(that.reportFile)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Uses the same 1000003 multiply-and-xor scheme as the other value classes, over report,
      // sessionId and reportFile in that order.
      return ((this.report.hashCode() ^ 1000003) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ this.reportFile.hashCode();
   }

   @Override
   public final String toString() {
      return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
   }
}
