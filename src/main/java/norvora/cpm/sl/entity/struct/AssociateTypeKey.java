package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key representing an Associate type
 */
@Deprecated
public final class AssociateTypeKey extends Struct<AssociateTypeKey> {

  /**
   * The associate type
   */
  @Deprecated
  public String associateType;

  /**
   * Tied to the single String field.
   */
  private static final long serialVersionUID = -1726826593L;

  public AssociateTypeKey() {

    // The associate type starts empty rather than null.
    associateType = "";
  }

}
