package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for creating an CPM Participant of type Person for associate.
 */
public final class CreateUnassignedProviderMemberDetails
  extends
    Struct<CreateUnassignedProviderMemberDetails> {

  // ___________________________________________________________________________
  /**
   * Participant ID
   */
  public long participantID = 0;

  /**
   * Provider Member from date
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * Provider Member to date
   */
  public Date toDate = Date.kZeroDate;

  /**
   * The search criteria concern role id
   */
  public long searchConcernRoleID = 0;

  /**
   * Name of the Member
   */
  public String name = "";

  /**
   * Address of the Member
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
   * Serialization version for the unassigned member details. It is shared with the person creation
   * struct, which is allowed for separate classes.
   */
  private static final long serialVersionUID = 357903214L;
}
