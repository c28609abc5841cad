package norvora.cpm.facade.struct;

/**
 * Structure containing participant details for the details page.
 * 
 */
public final class ByWhomParticipantDetails extends norvora.util.type.struct.Struct<ByWhomParticipantDetails>{

  /** The name of the participant involved with the incident */
  public String participantName = "";

  /** The unique id of the incident participant involved with the incident */
  public long incidentParticipantID = 0;

  /**
   * Concern role ID of the participant, separate from the incident participant record ID above;
   * defaults to 0 when unset.
   */
  public long participantConcernRoleID = 0;

  /**
   * Fixed serialization version; changing it breaks deserialization of instances serialized with
   * the old value.
   */
  private static final long serialVersionUID=501077008L;

} // struct ByWhomParticipantDetails
