package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a maintain product delivery header record.
 */
public final class MaintainProductDeliveryHeaderDtls extends Struct<MaintainProductDeliveryHeaderDtls> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The expected end date.
   */
  public Date expectedEndDate;

  /**
   * The received date.
   */
  public Date receivedDate;

  /**
   * The start date.
   */
  public Date startDate;

  private static final long serialVersionUID = 1852448413L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public MaintainProductDeliveryHeaderDtls() {

    caseID = 0L;
    // All three dates start at the zero date, and nothing here checks that the start, received and
    // expected end dates come in any order.
    expectedEndDate = Date.kZeroDate;
    receivedDate = Date.kZeroDate;
    startDate = Date.kZeroDate;
  }

}
