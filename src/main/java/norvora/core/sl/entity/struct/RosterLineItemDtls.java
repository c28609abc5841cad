package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a roster line item record.
 */
public final class RosterLineItemDtls extends Struct<RosterLineItemDtls> {

  /**
   * The roster line item ID.
   */
  public long rosterLineItemID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The expected units.
   */
  public short expectedUnits;

  /**
   * The reference number.
   */
  public String referenceNo;

  /**
   * The roster ID.
   */
  public long rosterID;

  /**
   * The service from.
   */
  public Date serviceFrom;

  /**
   * The service to.
   */
  public Date serviceTo;

  /**
   * The total units delivered.
   */
  public short totalUnitsDelivered;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -1976628718L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public RosterLineItemDtls() {

    rosterLineItemID = 0L;
    concernRoleID = 0L;
    // expectedUnits is a short, so it holds at most 32767; a larger int needs a cast and wraps,
    // e.g. 32768 becomes -32768.
    expectedUnits = 0;
    referenceNo = "";
    rosterID = 0L;
    // Both service dates start as Date.kZeroDate rather than null.
    serviceFrom = Date.kZeroDate;
    serviceTo = Date.kZeroDate;
    totalUnitsDelivered = 0;
    versionNo = 0;
  }

}
