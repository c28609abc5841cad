package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Details of a provider participant.
 * 
 * The details include provider party ID, provider concern role ID, participant concern role ID, start and end date, participant type, version number, record status.
 */
public final class ProviderParticipantDetails extends norvora.util.type.struct.Struct<ProviderParticipantDetails>  {      
  /**
   * Provider Party ID.
   */
  public long providerPartyID = 0;
  /**
   * Provider Concern Role ID.
   */
  public long providerConcernRoleID = 0;

  /**
   * Participant Concern Role ID.
   */
  public long participantConcernRoleID = 0;

  /**
   * Participant start date.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * Participant end date.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Participant type.
   */
  public String participantType = "";

  /**
   * Record status.
   */
  public String recordStatus = "";

  /**
   * Version number.
   */
  public int versionNo = 0;

/**
 * Java serialization checks this value, so changing it breaks reading older serialized instances.
 */
private static final long serialVersionUID = 1561329880L;
}
