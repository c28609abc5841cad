/*
 * Single-field struct carrying a related record ID, matching the relatedID field of the link
 * detail structs.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllowCompLnkRelatedIDIdx
  extends norvora.util.type.struct.Struct<FedAllowCompLnkRelatedIDIdx> {

  public long relatedID;

  /**
   * constructor method
   * 
   */
  public FedAllowCompLnkRelatedIDIdx() {

    this.relatedID = 0L;

  }

  private static final long serialVersionUID = 999795048L;
}
