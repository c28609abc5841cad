package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: create incident injury.
 */
public final class CreateIncidentInjuryDetails extends Struct<CreateIncidentInjuryDetails> {

  private static final long serialVersionUID = -306917218L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CreateIncidentInjuryDetails() {
  }

}
