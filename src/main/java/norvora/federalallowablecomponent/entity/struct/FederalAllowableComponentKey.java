/*
 * Primary key for FederalAllowableComponent read and modify, holding only the component ID.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FederalAllowableComponentKey
  extends norvora.util.type.struct.Struct<FederalAllowableComponentKey> {

  public long federalAllowableComponentID;

  /**
   * constructor method
   * 
   */
  public FederalAllowableComponentKey() {

    // Zero until the caller sets it.
    this.federalAllowableComponentID = 0L;

  }

  private static final long serialVersionUID = 999795048L;
}
