package norvora.incident.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: incident.
 */
public final class IncidentKey extends Struct<IncidentKey> {

  private static final long serialVersionUID = 369368664L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public IncidentKey() {
  }

}
