/*
 * Wraps a typed ValueList of ReservationDtls records in a struct, so many reservations pass as one
 * value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ReservationDtlsList extends
  norvora.util.type.struct.Struct<ReservationDtlsList> {

  public final ValueList<ReservationDtls> dtls = new ValueList<ReservationDtls>(
    ReservationDtls.class);

  private static final long serialVersionUID = -1993003663L;
}
