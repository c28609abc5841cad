package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for creating an CPM Participant of type Person for associate.
 */
public final class CreateProviderMemberDetails
  extends
    Struct<CreateProviderMemberDetails> {

  // ___________________________________________________________________________
  /**
   * Provider Member ID
   */
  public long providerMemberID = 0;

  /**
   * Member Participant ID
   */
  public long memberID = 0;

  /**
   * Provider Participant ID
   */
  public long providerID = 0;

  /**
   * Provider Member from date
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * Provider Member to date
   */
  public Date toDate = Date.kZeroDate;

  /**
   * Provider Member role type
   */
  public String role = "";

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
   * The search criteria concern role id
   */
  public long searchConcernRoleID = 0;

  /**
   * Member Position
   */
  public String position = "";

  /**
   * Member Provider Offerings
   */
  public String providerOfferings = "";

  /**
   * Serialization version for the member creation details. The offerings field is a string, so
   * callers must parse its contents. Dates default to the zero date.
   */
  private static final long serialVersionUID = 173424817L;
}
