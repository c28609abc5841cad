package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: organisation unit.
 */
public final class OrganisationUnitKey extends Struct<OrganisationUnitKey> {

  /**
   * The organisation unit ID.
   */
  public long organisationUnitID;

  private static final long serialVersionUID = 28295448L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OrganisationUnitKey() {

    // Zero matches Java's default for long; the line only makes the initial state explicit.
    organisationUnitID = 0L;
  }

}
