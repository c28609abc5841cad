package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: organisation structure ID and name.
 */
public final class OrganisationStructureIDAndNameKey extends Struct<OrganisationStructureIDAndNameKey> {

  /**
   * The name.
   */
  public String name;

  /**
   * The organisation structure ID.
   */
  public long organisationStructureID;

  private static final long serialVersionUID = -167072120L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public OrganisationStructureIDAndNameKey() {

    // The name starts empty, not null, so it can be compared without a null check.
    name = "";
    organisationStructureID = 0L;
  }

}
