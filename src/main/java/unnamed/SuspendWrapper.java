/*
 * Resumes owner.a with itself as the continuation after storing the resumed result and setting the
 * sign bit of label.
 */
package unnamed;

public final class SuspendWrapper extends sh0 {
   public Object result;
   public int label;
   public final mo1 owner;

   public SuspendWrapper(mo1 owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.owner.a(null, this);
   }
}
