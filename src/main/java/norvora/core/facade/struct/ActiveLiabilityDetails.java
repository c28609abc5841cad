package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * An active liability (an overpayment case) of a concern role.
 */
public final class ActiveLiabilityDetails extends Struct<ActiveLiabilityDetails> {

  /**
   * The liability case.
   */
  public long caseID;

  /**
   * The reference of the case.
   */
  public String caseReference;

  /**
   * The concern role liable.
   */
  public long concernRoleID;

  /**
   * The product type of the case.
   */
  public String productType;

  /**
   * The start date of the case.
   */
  public Date startDate;

  /**
   * The status of the case.
   */
  public String statusCode;

  private static final long serialVersionUID = 1356791221L;

  /**
   * No field is left unset.
   */
  public ActiveLiabilityDetails() {
    // Every field is given a value so callers need no null checks. Numbers start at zero, codes
    // are empty and the start date is the zero date.
    caseID = 0L;
    caseReference = "";
    concernRoleID = 0L;
    productType = "";
    startDate = Date.kZeroDate;
    statusCode = "";
  }
}
