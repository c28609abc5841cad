package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: person registration.
 */
public final class PersonRegistrationDetails extends Struct<PersonRegistrationDetails> {

  private static final long serialVersionUID = -1779541227L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public PersonRegistrationDetails() {
  }

}
