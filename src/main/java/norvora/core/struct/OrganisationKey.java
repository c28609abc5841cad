package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: organisation.
 */
public final class OrganisationKey extends Struct<OrganisationKey> {

  /**
   * The organisation ID.
   */
  public long organisationID;

  /**
   * This value is kept fixed so that keys serialized before a change to this class still
   * deserialize.
   */
  private static final long serialVersionUID = -886272346L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OrganisationKey() {

    organisationID = 0L;
  }

}
