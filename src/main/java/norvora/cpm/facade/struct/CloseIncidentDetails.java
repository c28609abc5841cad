package norvora.cpm.facade.struct;

/**
 * Wraps the core CloseIncidentDetails, which has the same simple name, under a different package,
 * and adds a version number.
 */
public final class CloseIncidentDetails extends norvora.util.type.struct.Struct<CloseIncidentDetails>{

  /**
   * version Number for the record
   */
  public int versionNo = 0;

  /**
   * details of the incident to be closed
   */
  public norvora.core.facade.struct.CloseIncidentDetails details = new norvora.core.facade.struct.CloseIncidentDetails();

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=1152632390L;

} // struct CloseIncidentDetails
