package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: person alt search.
 */
public final class PersonAltSearchKey extends Struct<PersonAltSearchKey> {

  /**
   * The primary alternate ID.
   */
  public String primaryAlternateID;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = 2053767362L;

  /**
   * No field is left unset: strings empty.
   */
  public PersonAltSearchKey() {

    primaryAlternateID = "";
  }

}
