/*
 * Struct holding only a caseParticipantRoleID, which stays 0L until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservatonCaseParticRoleIDIdx extends
  norvora.util.type.struct.Struct<ReservatonCaseParticRoleIDIdx> {

  public long caseParticipantRoleID = 0L;

  private static final long serialVersionUID = 999795048L;
}
