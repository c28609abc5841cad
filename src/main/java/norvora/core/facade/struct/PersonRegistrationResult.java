package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: person registration result.
 */
public final class PersonRegistrationResult extends Struct<PersonRegistrationResult> {

  /**
   * The registration ID details.
   */
  public norvora.core.struct.RegistrationIDDetails registrationIDDetails;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 1867413738L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public PersonRegistrationResult() {

    // Created here so callers can set its fields at once.
    registrationIDDetails = new norvora.core.struct.RegistrationIDDetails();
  }

}
