package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: external user search criteria.
 */
public final class ExternalUserSearchCriteria extends Struct<ExternalUserSearchCriteria> {

  /**
   * The user name.
   */
  public String userName;

  /**
   * The firstname.
   */
  public String firstname;

  /**
   * The surname.
   */
  public String surname;

  /**
   * A changed value breaks deserializing criteria written before the change.
   */
  private static final long serialVersionUID = 1382105094L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ExternalUserSearchCriteria() {

    // All three criteria start empty, never null, on a new instance.
    userName = "";
    firstname = "";
    surname = "";
  }

}
