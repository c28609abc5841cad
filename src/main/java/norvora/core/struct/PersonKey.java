package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: person.
 */
public final class PersonKey extends Struct<PersonKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -245132533L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PersonKey() {

    concernRoleID = 0L;
  }

}
