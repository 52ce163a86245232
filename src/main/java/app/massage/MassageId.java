/*
 * Maps each massage type to a fixed numeric id that is distinct across all constants. getMassageId
 * returns that id, not the ordinal.
 */
package app.massage;

public enum MassageId {
   YOUR_COURSE_ID(1001),
   MODELING_MASSAGE_ID(101),
   PLUNKED_MASSAGE_ID(102),
   PUSH_MASSAGE_ID(103),
   CHEEKBONE_MASSAGE_ID(104),
   ROLLER_MASSAGE_ID(105),
   GUACHE_MASSAGE_ID(106),
   /**
    * This constant is declared out of numeric order, with 119 between 106 and 107, so ids cannot
    * be derived from ordinal().
    */
   GUACHE_PRO_MASSAGE_ID(119),
   ASAHI_MASSAGE_ID(107),
   GUACHE_LIPS_MASSAGE_ID(108),
   FOREHEAD_MASSAGE_ID(109),
   NASOLABIALS_MASSAGE_ID(110),
   EYE_MODELING_MASSAGE_ID(111),
   MODELING_PRO_MASSAGE_ID(112),
   PINCH_PRO_MASSAGE_ID(113),
   GLABELLAR_MASSAGE_ID(114),
   EYELID_MASSAGE_ID(115);

   private final int massageId;

   private MassageId(int massageId) {
      this.massageId = massageId;
   }

   public final int getMassageId() {
      return this.massageId;
   }
}
