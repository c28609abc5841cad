package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: person registration result.
 */
public final class PersonRegistrationResult extends Struct<PersonRegistrationResult> {

  private static final long serialVersionUID = 1867413738L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public PersonRegistrationResult() {
  }

}
