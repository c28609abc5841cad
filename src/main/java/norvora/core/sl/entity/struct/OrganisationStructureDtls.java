package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an organisation structure.
 */
public final class OrganisationStructureDtls extends Struct<OrganisationStructureDtls> {

  /**
   * The organisation structure ID.
   */
  public long organisationStructureID;

  /**
   * The name.
   */
  public String name;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version no.
   */
  public int versionNo;

  private static final long serialVersionUID = -1419601995L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public OrganisationStructureDtls() {

    organisationStructureID = 0L;
    name = "";
    statusCode = "";
    // versionNo is an int, so it holds at most 2147483647; zero matches Java's own default.
    versionNo = 0;
  }

}
