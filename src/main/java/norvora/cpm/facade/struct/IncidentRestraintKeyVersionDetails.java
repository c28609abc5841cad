package norvora.cpm.facade.struct;

/**
 * Incident restraint id paired with the version number it is expected to have.
 */
public final class IncidentRestraintKeyVersionDetails
  extends
    norvora.util.type.struct.Struct<IncidentRestraintKeyVersionDetails> {

  /** The version number. */
  public int versionNo = 0;

  /** The incident restraint ID. */
  public long incidentRestraintID = 0L;

  private static final long serialVersionUID = -1489139687L;
}
