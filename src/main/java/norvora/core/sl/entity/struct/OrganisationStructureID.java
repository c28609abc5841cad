package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: organisation structure ID.
 */
public final class OrganisationStructureID extends Struct<OrganisationStructureID> {

  /**
   * The organisation structure ID.
   */
  public long organisationStructureID;

  /**
   * Must stay fixed for Java serialization to read instances written earlier.
   */
  private static final long serialVersionUID = 1889337899L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OrganisationStructureID() {

    organisationStructureID = 0L;
  }

}
