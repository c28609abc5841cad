package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;

/**
 *  Generated structure for entity attributes.
 */
public final class ReservationStatusHistoryDtls extends
  norvora.util.type.struct.Struct<ReservationStatusHistoryDtls> {

  /**
   * Attribute reservationStatusHistoryID
   */
  public long reservationStatusHistoryID = 0L;

  /**
   * Attribute reservationID
   */
  public long reservationID = 0L;

  /**
   * Attribute status
   */
  public String status = "";

  /**
   * Attribute cancellationReason
   */
  public String cancellationReason = "";

  /**
   * Attribute creationDateTime
   */
  public DateTime creationDateTime = DateTime.kZeroDateTime;

  /**
   * Attribute userName
   */
  public String userName = "";

  /**
   * Serialization version; keep it stable while the field set stays compatible.
   */
  private static final long serialVersionUID = 159444424L;
}
