/*
 * Read-only view of a service-center offering link that exposes both ends only through their
 * accessor types.
 */
package norvora.provider.impl;

import norvora.providerservice.impl.ProviderOfferingAccessor;
import norvora.util.persistence.StandardEntity;

public interface ServiceCenterProviderOfferingAccessor extends StandardEntity {

  
  public ProviderServiceCenterAccessor getProviderServiceCenter();

  public ProviderOfferingAccessor getProviderOffering();
  

}
