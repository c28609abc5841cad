package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: close incident.
 */
public final class CloseIncidentDetails extends Struct<CloseIncidentDetails> {

  private static final long serialVersionUID = -1503924823L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CloseIncidentDetails() {
  }

}
