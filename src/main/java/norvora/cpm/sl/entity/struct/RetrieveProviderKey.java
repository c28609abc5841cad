/*
 * Struct grouping originatorID, payeeID and providerID, each 0L until set, so the three IDs pass
 * as one value.
 */
package norvora.cpm.sl.entity.struct;

public final class RetrieveProviderKey extends
  norvora.util.type.struct.Struct<RetrieveProviderKey> {

  /**
   * Attribute originatorID
   */
  public long originatorID = 0L;

  /**
   * Attribute payeeID
   */
  public long payeeID = 0L;

  /**
   * Attribute providerID
   */
  public long providerID = 0L;

  private static final long serialVersionUID = -1693948083L;
}
