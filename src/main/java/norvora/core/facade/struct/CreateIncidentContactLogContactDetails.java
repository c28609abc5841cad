package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: create incident contact log contact.
 */
public final class CreateIncidentContactLogContactDetails extends Struct<CreateIncidentContactLogContactDetails> {

  private static final long serialVersionUID = -1387706765L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CreateIncidentContactLogContactDetails() {
  }

}
