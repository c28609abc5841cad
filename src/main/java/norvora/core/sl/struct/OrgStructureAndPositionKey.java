package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: organisation structure and position.
 */
public final class OrgStructureAndPositionKey extends Struct<OrgStructureAndPositionKey> {

  /**
   * The organisation structure and position key.
   */
  public final norvora.core.sl.entity.struct.OrgStructureAndPositionKey orgStructureAndPositionKey;

  private static final long serialVersionUID = 116774060L;

  /**
   * No field is left unset: nested structs new.
   */
  public OrgStructureAndPositionKey() {

    // The nested key has the same simple name as this class, so it is written fully qualified.
    orgStructureAndPositionKey = new norvora.core.sl.entity.struct.OrgStructureAndPositionKey();
  }

}
