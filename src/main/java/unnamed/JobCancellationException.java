/*
 * Reports a cancellation together with the Job it concerns, and can copy itself with the original
 * set as cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException implements CopyableThrowable {
   /**
    * Transient, so the job is left out when the exception is serialized.
    */
   public final transient Job job;

   public JobCancellationException(String message, Job job) {
      super(message);
      this.job = job;
   }

   @Override
   public Throwable createCopy() {
      String message = this.getMessage();
      // A null message becomes an empty string in the copy.
      Throwable copy = (Throwable)(new JobCancellationException(message == null ? "" : message, this.job));
      copy.initCause((Throwable)this);
      return copy;
   }
}
