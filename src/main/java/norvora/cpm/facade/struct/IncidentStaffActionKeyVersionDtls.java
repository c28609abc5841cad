package norvora.cpm.facade.struct;

/**
 * Incident staff action id paired with its version number.
 */
public final class IncidentStaffActionKeyVersionDtls
  extends
    norvora.util.type.struct.Struct<IncidentStaffActionKeyVersionDtls> {

  /** The version number. */
  public int versionNo = 0;

  /** The incident staff action ID. */
  public long incidentStaffActionID = 0L;

  private static final long serialVersionUID = -1489139687L;
}
