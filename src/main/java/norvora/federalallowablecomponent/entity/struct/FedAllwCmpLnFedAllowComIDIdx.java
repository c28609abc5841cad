/*
 * Single-field struct carrying a federal allowable component ID, the field that link detail
 * structs also carry as federalAllowableComponentID.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllwCmpLnFedAllowComIDIdx
  extends norvora.util.type.struct.Struct<FedAllwCmpLnFedAllowComIDIdx> {

  public long federalAllowableComponentID;

  /**
   * constructor method
   * 
   */
  public FedAllwCmpLnFedAllowComIDIdx() {

    // Defaults to zero.
    this.federalAllowableComponentID = 0L;

  }

  private static final long serialVersionUID = 999795048L;
}
