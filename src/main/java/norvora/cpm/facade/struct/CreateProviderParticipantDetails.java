package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used for creating an CPM Participant of type Person or Organization. This will
 * be used in Add and Search Add.
 */
public final class CreateProviderParticipantDetails
  extends
    Struct<CreateProviderParticipantDetails> {

  // ___________________________________________________________________________
  /**
   * Provider Participant ID
   */
  public long providerParticipantID = 0;

  /**
   * Participant ID
   */
  public long participantID = 0;

  /**
   * Provider ID
   */
  public long providerID = 0;

  /**
   * Provider Participant from date
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * Provider Participant to date
   */
  public Date toDate = Date.kZeroDate;

  /**
   * Provider Participant type
   */
  public String type = "";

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
   * Serialization version for the participant creation details. Identifiers default to zero and
   * dates to the zero date until a caller sets them.
   */
  private static final long serialVersionUID = 1962380944L;
}
