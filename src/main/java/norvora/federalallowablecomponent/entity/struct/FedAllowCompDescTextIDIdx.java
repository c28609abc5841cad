/*
 * Single-field struct carrying a description text ID, the same field FederalAllowableComponentDtls
 * holds as descriptionTextID.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllowCompDescTextIDIdx
  extends norvora.util.type.struct.Struct<FedAllowCompDescTextIDIdx> {

  public long descriptionTextID;

  /**
   * constructor method
   * 
   */
  public FedAllowCompDescTextIDIdx() {

    // Defaults to zero.
    this.descriptionTextID = 0L;

  }

  private static final long serialVersionUID = 999795048L;
}
