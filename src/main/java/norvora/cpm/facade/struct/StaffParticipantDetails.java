/*
 * Names a staff participant and carries both its participant role and its concern role
 * identifiers.
 */
package norvora.cpm.facade.struct;

public final class StaffParticipantDetails extends
  norvora.util.type.struct.Struct<StaffParticipantDetails> {
  public long participantRoleID = 0L;

  public long participantConcernRoleID = 0L;

  public String participantName = "";

  private static final long serialVersionUID = 222111824L;

}
