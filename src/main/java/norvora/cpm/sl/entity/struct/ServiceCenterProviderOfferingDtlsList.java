/*
 * Wraps a ValueList of ServiceCenterProviderOfferingDtls so that several service center offering
 * links travel as one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * ServiceCenterProviderOffering Entity List Data Structure.
 * 
 */
public final class ServiceCenterProviderOfferingDtlsList
  extends Struct<ServiceCenterProviderOfferingDtlsList> {

  /**
   * The final dtls list is filled in place; it cannot be reassigned.
   */
  public ServiceCenterProviderOfferingDtlsList() {
  }

  /**
   * ServiceCenterProviderOfferingList
   */
  public final ValueList<ServiceCenterProviderOfferingDtls> dtls = new ValueList<ServiceCenterProviderOfferingDtls>(
    ServiceCenterProviderOfferingDtls.class);

  private static final long serialVersionUID = -1213762374L;

}
