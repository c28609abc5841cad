/*
 * Collects nine public fields for one investigation entry: a case ID and reference, type and role
 * strings, a start date, status and resolution strings, and two role IDs.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderInvestigationDetails extends
    norvora.util.type.struct.Struct<ProviderInvestigationDetails> {

  public long caseID = 0;

  public java.lang.String caseReference = "";

  public java.lang.String investigationType = "";

  public java.lang.String participantRoleType = "";

  /**
   * Starts at the Date.kZeroDate constant rather than at Java's null default.
   */
  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public java.lang.String statusCode = "";

  /**
   * participantRoleID and caseParticipantRoleID are separate longs, and this class does not relate
   * them.
   */
  public long participantRoleID = 0;

  public long caseParticipantRoleID = 0;

  public java.lang.String resolutionStatus = "";

  private static final long serialVersionUID = 775816500L;

}
