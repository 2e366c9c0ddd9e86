package unnamed;

/**
 * Holds three observable text values, and the field trial status (SourceStatus) they were taken
 * from as it is edited (status, null until one is bound).
 */
public final class TextState {
   public final ok3 subtitle = ec6.c("");
   public final ok3 title = ec6.c("");
   public final ok3 body = ec6.c("");
   public final ok3 status = ec6.c(null);

   /** Get the current body text. */
   public final String getBody() {
      return (String)this.body.getValue();
   }

   /** Get the current subtitle text. */
   public final String getSubtitle() {
      return (String)this.subtitle.getValue();
   }

   /** Get the current title text. */
   public final String getTitle() {
      return (String)this.title.getValue();
   }
}
