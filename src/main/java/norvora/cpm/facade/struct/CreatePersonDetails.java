package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for creating an CPM Participant of type Person (Provider or Vendor).
 * This will be used in Add and Search Add.
 */
public final class CreatePersonDetails extends Struct<CreatePersonDetails> {

  // ___________________________________________________________________________
  /**
   * Provider Participant ID
   */
  public long participantID = 0;

  /**
   * Provider Participant from date
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * Provider Participant to date
   */
  public Date toDate = Date.kZeroDate;

  /**
   * The search concern role id.
   */
  public long searchConcernRoleID = 0;

  /**
   * Name of the Participant
   */
  public String name = "";

  /**
   * Address of the Participant
   */
  public String addressData = "";

  /**
   * Home Phone Country Code
   */
  public String phoneCountryCode = "";

  /**
   * Home Phone Area Code
   */
  public String phoneAreaCode = "";

  /**
   * Home Phone Number
   */
  public String phoneNumber = "";

  /**
   * Phone Extension
   */
  public String phoneExtension = "";

  /**
   * Serialization version for the person creation details. The same number is used by the
   * unassigned member struct. This is fine because version checks are per class.
   */
  private static final long serialVersionUID = 357903214L;
}
