package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of incident injury details records.
 */
public final class IncidentInjuryDetailsList extends Struct<IncidentInjuryDetailsList> {

  private static final long serialVersionUID = -2009780040L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public IncidentInjuryDetailsList() {
  }

}
