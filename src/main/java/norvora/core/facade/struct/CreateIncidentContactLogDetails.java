package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: create incident contact log.
 */
public final class CreateIncidentContactLogDetails extends Struct<CreateIncidentContactLogDetails> {

  private static final long serialVersionUID = 1532484337L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CreateIncidentContactLogDetails() {
  }

}
