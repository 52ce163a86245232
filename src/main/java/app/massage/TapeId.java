/*
 * Single tape type, FIRST_TAPES, which carries the numeric id 101.
 */
package app.massage;

public enum TapeId {
   FIRST_TAPES(101);

   private final int tapeId;

   private TapeId(int tapeId) {
      this.tapeId = tapeId;
   }

   public final int getTapeId() {
      return this.tapeId;
   }
}
