/*
 * Wraps the entity-layer ReservationKey, referenced by full name because it shares this class's
 * simple name.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ReservationKey extends Struct<ReservationKey>{


  public norvora.cpm.sl.entity.struct.ReservationKey key = new
    norvora.cpm.sl.entity.struct.ReservationKey();
  private static final long serialVersionUID = -196770655L;

}
