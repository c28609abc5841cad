package norvora.core.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of an approval check: a user, organisation unit or product whose cases go to manual approval above an estimated cost, or for a percentage of cases.
 */
public final class CaseApprovalCheckDtls extends Struct<CaseApprovalCheckDtls> {

  /**
   * The case approval check ID.
   */
  public long caseApprovalCheckID;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The user name.
   */
  public String userName;

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The organisation unit ID.
   */
  public long organisationUnitID;

  /**
   * The estimated cost.
   */
  public Money estimatedCost;

  /**
   * The percentage.
   */
  public int percentage;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Keep fixed while serialized copies must stay readable.
   */
  private static final long serialVersionUID = 931421475L;

  /**
   * No field is left unset: amounts zero, numbers at zero, strings empty.
   */
  public CaseApprovalCheckDtls() {

    caseApprovalCheckID = 0L;
    typeCode = "";
    statusCode = "";
    userName = "";
    productID = 0L;
    organisationUnitID = 0L;
    // The amount starts at the shared zero Money constant rather than null.
    estimatedCost = Money.kZeroMoney;
    // Nothing here bounds the value; keeping it a valid percentage falls to the code that sets it.
    percentage = 0;
    versionNo = 0;
  }

}
