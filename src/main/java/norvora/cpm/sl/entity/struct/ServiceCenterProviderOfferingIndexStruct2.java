package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a provider service center ID.
 * 
 */
public final class ServiceCenterProviderOfferingIndexStruct2
  extends Struct<ServiceCenterProviderOfferingIndexStruct2> {

  /**
   * Leaves providerServiceCenterID at 0 until set; fill it before passing this key to a search.
   */
  public ServiceCenterProviderOfferingIndexStruct2() {
  }

  /**
   * providerServiceCenterID
   */

  public long providerServiceCenterID;

  private static final long serialVersionUID = 999795048L;

}
