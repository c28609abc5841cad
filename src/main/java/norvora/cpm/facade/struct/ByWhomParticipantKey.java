/*
 * Key struct pairing an incident ID with a concern role ID, both zero until set.
 */
package norvora.cpm.facade.struct;

public final class ByWhomParticipantKey extends norvora.util.type.struct.Struct<ByWhomParticipantKey>{

  public long incidentID = 0;

  public long concernRoleID = 0;

  private static final long serialVersionUID=-1666718318L;

} // struct ByWhomParticipantKey
