/*
 * Groups reporter fields in one struct: long identifiers, strings and an int version number, all
 * public and starting empty or zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ReporterDetails extends Struct<ReporterDetails>{


  public String reportedBy = "";


  public long reporterIncidentParticipantID = 0L;


  public String userName = "";


  public long participantConcernRoleID = 0L;


  public long providerMemberConcernRoleID = 0L;


  /**
   * A plain int that starts at 0, like the other numeric fields, until a caller assigns it.
   */
  public int versionNo = 0;


  public String reporterConcernRoleName = "";


  public String reporterConcernRoleTypeCode = "";
  private static final long serialVersionUID = 255899276L;

}
