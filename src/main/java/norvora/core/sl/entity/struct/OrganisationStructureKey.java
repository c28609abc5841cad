package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: organisation structure.
 */
public final class OrganisationStructureKey extends Struct<OrganisationStructureKey> {

  /**
   * The organisation structure ID.
   */
  public long organisationStructureID;

  /**
   * Java serialization compares this value; altering it makes earlier serialized keys unreadable.
   */
  private static final long serialVersionUID = 1828706089L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OrganisationStructureKey() {

    organisationStructureID = 0L;
  }

}
