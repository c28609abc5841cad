package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for table: USERFERENCE.
 */
public final class UseReferenceKey extends Struct<UseReferenceKey> {

  /**
   * Corresponds to ENTITYID.COL field in [table .][USERFERENCE].
   */
  public long useReferenceID = 0L;
 
  /**
   * The same ID value appears on several single-field key structs, since each class is serialized
   * separately.
   */
  private static final long serialVersionUID = 999795048L;

}
