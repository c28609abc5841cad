package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice binds this interface to ServiceCenterProviderOfferingDAOImpl by default.
 */
@ImplementedBy(ServiceCenterProviderOfferingDAOImpl.class)
public interface ServiceCenterProviderOfferingDAO
  extends StandardDAO <ServiceCenterProviderOffering> {

  /**
   * @param sc
   * @return the offerings associated to the service center.
   */
  public Set<ServiceCenterProviderOffering> searchByProviderServiceCenter(
    ProviderServiceCenter sc);

  /**
   * @param sc
   * @return the offerings with a normal record status associated to
   *         the service center.
   */
  public Set<ServiceCenterProviderOffering> searchActiveByProviderServiceCenter(
    ProviderServiceCenter sc);

  /**
   * @param offering
   * @return the offerings with a normal record status associated to
   *         the provider offering.
   */
  public Set<ServiceCenterProviderOffering> searchByProviderOffering(
    ProviderOffering offering);
}
