package norvora.cpm.facade.struct;

/**
 * Key that identifies an incident restraint with its incident and concern role.
 */
public final class IncidentRestraintKey
  extends norvora.util.type.struct.Struct<IncidentRestraintKey> {

  /** The incident ID. */
  public long incidentID = 0L;

  /** The incident restraint ID. */
  public long incidentRestraintID = 0L;

  /** The concern role ID. */
  public long concernRoleID = 0L;

  private static final long serialVersionUID = -1693948083L;
}
