/*
 * Checked exception wrapping a Status, whose message is status.a, a colon and space, then
 * status.b, or nothing after the colon when b is null.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
   public final Status status;

   public StatusException(Status status) {
      super(status.a + ": " + (status.b == null ? "" : status.b));
      this.status = status;
   }
}
