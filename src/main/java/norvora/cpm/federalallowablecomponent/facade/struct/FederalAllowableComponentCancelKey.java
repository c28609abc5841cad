package norvora.cpm.federalallowablecomponent.facade.struct;

/**
 * Details of Federal Allowable Component to cancel
 *
 */
public final class FederalAllowableComponentCancelKey extends
  norvora.util.type.struct.Struct<FederalAllowableComponentCancelKey> {

  /**
   * The version number is sent with the key so the cancel can be checked against the version the
   * caller read.
   */
  public int versionNo;

  public norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey key;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public FederalAllowableComponentCancelKey() {
    this.versionNo = 0;
    this.key = new norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey();
  }

  private static final long serialVersionUID = -1413843359L;

}
