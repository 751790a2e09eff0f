/*
 * Value object holding a required install id plus an optional installation id and auth token, with
 * equality, hashing and text output over all three fields.
 */
package app.crashreport.session;

public final class InstallIds {
   public final String crashlyticsInstallId;
   public final String firebaseInstallationId;
   public final String firebaseAuthToken;

   public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthToken) {
      // Only the first id is mandatory. The other two may be null, and equals and hashCode treat
      // them null-safely.
      if (crashlyticsInstallId == null) {
         throw new NullPointerException("Null crashlyticsInstallId");
      } else {
         this.crashlyticsInstallId = crashlyticsInstallId;
         this.firebaseInstallationId = firebaseInstallationId;
         this.firebaseAuthToken = firebaseAuthToken;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof InstallIds) {
         InstallIds that = (InstallIds)other;
         // Two null optional fields count as equal, but a null on one side and a value on the
         // other does not.
         if (this.crashlyticsInstallId.equals(that.crashlyticsInstallId) && (this.firebaseInstallationId == null ? that.firebaseInstallationId == null : this.firebaseInstallationId.equals(that.firebaseInstallationId)) && (this.firebaseAuthToken == null ? that.firebaseAuthToken == null : this.firebaseAuthToken.equals(that.firebaseAuthToken))) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int tokenHash = 0;
      // Fields combine as ((h1 ^ 1000003) * 1000003 ^ h2) * 1000003 ^ h3, and int overflow simply
      // wraps. A null field contributes 0, which is why tokenHash starts at 0.
      int hash = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
      int installationHash;
      if (this.firebaseInstallationId == null) {
         installationHash = 0;
      } else {
         installationHash = this.firebaseInstallationId.hashCode();
      }

      installationHash = (hash ^ installationHash) * 1000003;
      if (this.firebaseAuthToken != null) {
         tokenHash = this.firebaseAuthToken.hashCode();
      }

      return installationHash ^ tokenHash;
   }

   @Override
   public final String toString() {
      // The token is labelled firebaseAuthenticationToken here, not by its field name.
      return "InstallIds{crashlyticsInstallId=" + this.crashlyticsInstallId + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthToken + "}";
   }
}
