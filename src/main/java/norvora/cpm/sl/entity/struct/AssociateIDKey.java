package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key style reference for an Associate ID
 */
@Deprecated
public final class AssociateIDKey extends Struct<AssociateIDKey> {

  /**
   * The associate id
   */
  @Deprecated
  public long associateID;

  /**
   * Deprecated key; shares its serialVersionUID with the other single-long keys.
   */
  private static final long serialVersionUID = 999795048L;

  public AssociateIDKey() {

    // Starts at zero until a real associate ID is set.
    associateID = 0L;
  }

}
