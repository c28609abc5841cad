package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: person search.
 */
public final class PersonSearchKey extends Struct<PersonSearchKey> {

  private static final long serialVersionUID = -389850525L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public PersonSearchKey() {
  }

}
