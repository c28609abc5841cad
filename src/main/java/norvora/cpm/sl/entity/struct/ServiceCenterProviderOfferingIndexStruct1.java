package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a provider offering ID.
 * 
 */
public final class ServiceCenterProviderOfferingIndexStruct1
  extends Struct<ServiceCenterProviderOfferingIndexStruct1> {

  /**
   * Leaves providerOfferingID at 0 until set; fill it before passing this key to a search.
   */
  public ServiceCenterProviderOfferingIndexStruct1() {
  }

  /**
   * providerOfferingID
   */

  public long providerOfferingID;

  private static final long serialVersionUID = 999795048L;

}
