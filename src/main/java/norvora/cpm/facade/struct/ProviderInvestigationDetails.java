/*
 * Flat row for one investigation case: case ID and reference, investigation type, status, start
 * date, participant and case participant role IDs, a role string and resolution status.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;

public final class ProviderInvestigationDetails extends
  norvora.util.type.struct.Struct<ProviderInvestigationDetails>
 {
  public long caseID = 0;

  public String caseReference = "";

  public String investigationType = "";

  public String statusCode = "";

  public Date startDate = Date.kZeroDate;

  public long participantRoleID = 0;

  public long caseParticipantRoleID = 0;

  public String roleString = "";

  public String resolutionStatus = "";

  private static final long serialVersionUID = 1727746124;

  public ProviderInvestigationDetails() {
  }
}
