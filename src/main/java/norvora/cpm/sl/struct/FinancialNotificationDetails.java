package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * The list of notification details
 */

public final class FinancialNotificationDetails
  extends Struct<FinancialNotificationDetails> {

  // ___________________________________________________________________________
  /**
   * Amount
   */
  public Money amount = Money.kZeroMoney;

  // ___________________________________________________________________________
  /**
   * Name
   */
  public String name = "";

  // ___________________________________________________________________________
  /**
   * Organisation Name
   */
  public String organisationName = "";

  // ___________________________________________________________________________
  /**
   * Reason
   */
  public String reason = "";

  // ___________________________________________________________________________
  /**
   * Service Invoice Reference number
   */
  public String SIReferenceNo = "";

  // ___________________________________________________________________________
  /**
   * Service Invoice Line Item Reference number
   */
  public String SILIReferenceNo = "";

  // ___________________________________________________________________________
  /**
   * Service Invoice Receipt Date
   */
  public Date receiptDate = Date.kZeroDate;

  // ___________________________________________________________________________
  /**
   * Service Offering Name
   */
  public String serviceOfferingName = "";

  // ___________________________________________________________________________
  /**
   * Roster Line Item Reference Number
   */
  public String rosterLineItemReferenceNo = "";

  // ___________________________________________________________________________
  /**
   * Roster Reference Number
   */
  public String rosterReferenceNo = "";

  // ___________________________________________________________________________
  private static final long serialVersionUID = -36468850L;

}
