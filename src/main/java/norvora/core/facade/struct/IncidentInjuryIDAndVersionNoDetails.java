package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: incident injury ID and version number.
 */
public final class IncidentInjuryIDAndVersionNoDetails extends Struct<IncidentInjuryIDAndVersionNoDetails> {

  private static final long serialVersionUID = -2024454403L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public IncidentInjuryIDAndVersionNoDetails() {
  }

}
