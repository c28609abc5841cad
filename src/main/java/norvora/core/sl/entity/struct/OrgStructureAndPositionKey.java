package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: organisation structure and position.
 */
public final class OrgStructureAndPositionKey extends Struct<OrgStructureAndPositionKey> {

  /**
   * The organisation structure ID.
   */
  public long organisationStructureID;

  /**
   * The position ID.
   */
  public long positionID;

  private static final long serialVersionUID = 831832567L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OrgStructureAndPositionKey() {

    // Both key parts start at zero, the Java default for long, so an unset part reads as 0.
    organisationStructureID = 0L;
    positionID = 0L;
  }

}
