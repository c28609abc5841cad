/*
 * Wraps a typed ValueList of ReservationStatusHistoryDtls in a struct, so several history records
 * pass as one value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 *  Generated structure for entity attribute lists.
 */
public final class ReservationStatusHistoryDtlsList extends
  norvora.util.type.struct.Struct<ReservationStatusHistoryDtlsList> {

  /**
   * ReservationStatusHistoryDtlsList
   */
  public final ValueList<ReservationStatusHistoryDtls> dtls = new ValueList<ReservationStatusHistoryDtls>(
    ReservationStatusHistoryDtls.class);

  /**
   * Fixed stream version that Java serialization checks when reading an instance.
   */
  private static final long serialVersionUID = -1506836137L;
}
