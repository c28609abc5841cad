package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a roster line item history record.
 */
public final class RosterLineItemHistoryDtls extends Struct<RosterLineItemHistoryDtls> {

  /**
   * The roster line item history ID.
   */
  public long rosterLineItemHistoryID;

  /**
   * The date time changed.
   */
  public DateTime dateTimeChanged;

  /**
   * The expected units.
   */
  public short expectedUnits;

  /**
   * The reference number.
   */
  public String referenceNo;

  /**
   * The roster line item ID.
   */
  public long rosterLineItemID;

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
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -1881673616L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public RosterLineItemHistoryDtls() {

    rosterLineItemHistoryID = 0L;
    // The timestamp uses DateTime.kZeroDateTime, not Date.kZeroDate, since this field is a
    // DateTime.
    dateTimeChanged = DateTime.kZeroDateTime;
    // expectedUnits and totalUnitsDelivered are shorts, capped at 32767; casting 40000 into one
    // gives -25536.
    expectedUnits = 0;
    referenceNo = "";
    rosterLineItemID = 0L;
    serviceFrom = Date.kZeroDate;
    serviceTo = Date.kZeroDate;
    totalUnitsDelivered = 0;
    // userName starts empty rather than null.
    userName = "";
  }

}
