/*
 * Primary key for FederalAllowableComponentLink read and modify, holding only the link ID.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FederalAllowableComponentLinkKey
  extends norvora.util.type.struct.Struct<FederalAllowableComponentLinkKey> {

  public long federalAllowableComponentLkID;

  /**
   * constructor method
   * 
   */
  public FederalAllowableComponentLinkKey() {

    // Zero until the caller sets it.
    this.federalAllowableComponentLkID = 0L;

  }

  private static final long serialVersionUID = 999795048L;
}
