package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: case nominee creation.
 */
public final class CaseNomineeCreationDetails extends Struct<CaseNomineeCreationDetails> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The nominee status.
   */
  public String nomineeStatus;

  /**
   * The participant role address ID.
   */
  public long participantRoleAddressID;

  /**
   * The participant role bank account ID.
   */
  public long participantRoleBankAccountID;

  /**
   * The product delivery pattern ID.
   */
  public long productDeliveryPatternID;

  /**
   * The public office ID.
   */
  public long publicOfficeID;

  /**
   * Keep fixed while serialized copies must stay readable.
   */
  private static final long serialVersionUID = -2042676437L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseNomineeCreationDetails() {

    caseID = 0L;
    concernRoleID = 0L;
    // fromDate starts at kZeroDate until a caller sets a real date.
    fromDate = Date.kZeroDate;
    // nomineeStatus starts empty, not null, so it can be compared before it is set.
    nomineeStatus = "";
    participantRoleAddressID = 0L;
    participantRoleBankAccountID = 0L;
    productDeliveryPatternID = 0L;
    publicOfficeID = 0L;
  }

}
