package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: organisation ID.
 */
public final class OrganisationID extends Struct<OrganisationID> {

  /**
   * The organisation ID.
   */
  public long organisationID;

  /**
   * Java serialization compares this value, so changing it makes older serialized forms
   * unreadable.
   */
  private static final long serialVersionUID = 1495431124L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OrganisationID() {

    organisationID = 0L;
  }

}
