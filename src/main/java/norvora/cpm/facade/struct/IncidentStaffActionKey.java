package norvora.cpm.facade.struct;

/**
 * Key for an incident staff action within its incident.
 */
public final class IncidentStaffActionKey
  extends norvora.util.type.struct.Struct<IncidentStaffActionKey> {

  /** The incident ID. */
  public long incidentID = 0L;

  /** The incident staff action ID. */
  public long incidentStaffActionID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
