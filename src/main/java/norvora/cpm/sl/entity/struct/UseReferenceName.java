package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for index read metod readByReferenceNameTextID.
 */
public final class UseReferenceName extends Struct<UseReferenceName> {

  /**
   * Corresponds to NAMETEXTID.COL field in [table .][USERFERENCE].
   */
  public long referenceNameTextID = 0L;
 
  /**
   * This shares its serialization ID with other key structs; that is harmless because the ID is
   * checked per class.
   */
  private static final long serialVersionUID = 999795048L;

}
