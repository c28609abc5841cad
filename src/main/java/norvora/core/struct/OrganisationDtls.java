package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of the organisation.
 */
public final class OrganisationDtls extends Struct<OrganisationDtls> {

  /**
   * The organisation ID.
   */
  public long organisationID;

  /**
   * The name.
   */
  public String name;

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Changing this value stops organisation details serialized under the old value from being read
   * back.
   */
  private static final long serialVersionUID = -1444689915L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public OrganisationDtls() {

    organisationID = 0L;
    name = "";
    addressID = 0L;
    versionNo = 0;
  }

}
