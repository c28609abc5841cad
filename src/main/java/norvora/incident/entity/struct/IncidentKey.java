package norvora.incident.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: incident.
 */
public final class IncidentKey extends Struct<IncidentKey> {

  private static final long serialVersionUID = 369368664L;

  /**
   * The incident ID.
   */
  public long incidentID;

  /**
   * The key starts at zero.
   */
  public IncidentKey() {
    // Zero is the value that IncidentImpl.getID reads as not inserted.
    incidentID = 0L;
  }

}
