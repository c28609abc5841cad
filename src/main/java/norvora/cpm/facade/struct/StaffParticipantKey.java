/*
 * Keys staff participants by a provider concern role identifier paired with an incident
 * identifier.
 */
package norvora.cpm.facade.struct;

public final class StaffParticipantKey extends
  norvora.util.type.struct.Struct<StaffParticipantKey> {
  public long providerConcernRoleID = 0L;

  public long incidentID = 0L;

  private static final long serialVersionUID = -1666718318L;

}
