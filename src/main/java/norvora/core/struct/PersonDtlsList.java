package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of person details records.
 */
public final class PersonDtlsList extends Struct<PersonDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<PersonDtls> dtls;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized lists.
   */
  private static final long serialVersionUID = -1841000919L;

  /**
   * No field is left unset: lists empty.
   */
  public PersonDtlsList() {

    // Each instance gets its own list; the field is final, so callers change its contents, never
    // the reference.
    dtls = new ValueList<PersonDtls>(PersonDtls.class);
  }

}
