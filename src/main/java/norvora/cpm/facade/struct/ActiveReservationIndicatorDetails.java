/*
 * Carries two separate boolean flags, activeReservationExistsInd and cancelActiveReservationInd.
 * Both are false until a caller sets them.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ActiveReservationIndicatorDetails extends
  Struct<ActiveReservationIndicatorDetails> {
  public boolean activeReservationExistsInd = false;
  public boolean cancelActiveReservationInd = false;
  private static final long serialVersionUID = 1004369378L;
};
