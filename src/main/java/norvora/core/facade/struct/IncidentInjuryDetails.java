package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: incident injury.
 */
public final class IncidentInjuryDetails extends Struct<IncidentInjuryDetails> {

  private static final long serialVersionUID = 1159338234L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public IncidentInjuryDetails() {
  }

}
