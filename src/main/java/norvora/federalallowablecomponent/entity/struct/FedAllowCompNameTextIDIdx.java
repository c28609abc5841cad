/*
 * Single-field struct carrying a name text ID, matching nameTextID in
 * FederalAllowableComponentDtls.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllowCompNameTextIDIdx
  extends norvora.util.type.struct.Struct<FedAllowCompNameTextIDIdx> {

  public long nameTextID;

  /**
   * constructor method
   * 
   */
  public FedAllowCompNameTextIDIdx() {

    // Defaults to zero.
    this.nameTextID = 0L;

  }

  private static final long serialVersionUID = 999795048L;
}
