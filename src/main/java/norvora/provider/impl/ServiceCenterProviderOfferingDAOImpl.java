/*
 * Finds service-center offering links through one shared adapter, either by service center or by
 * provider offering. The inherited newSet turns the adapter's records into entities. Two of the
 * three searches then pass the set through LifecycleHelper.filter with the NORMAL record status.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.ServiceCenterProviderOfferingAdapter;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.Set;

@Singleton
public class ServiceCenterProviderOfferingDAOImpl
  extends StandardDAOImpl<ServiceCenterProviderOffering, ServiceCenterProviderOfferingDtls>
  implements ServiceCenterProviderOfferingDAO {

  protected final static ServiceCenterProviderOfferingAdapter adapter =
    new ServiceCenterProviderOfferingAdapter();

  protected ServiceCenterProviderOfferingDAOImpl() {
    super(adapter, ServiceCenterProviderOffering.class);
  }

  @Override
  public Set<ServiceCenterProviderOffering> searchByProviderServiceCenter(
	  	ProviderServiceCenter sc) {
    // Returns every link the adapter finds for the center's ID, without the record-status
    // filtering that the other two searches apply.
    return newSet(adapter.searchBy(sc.getID()));
  }

  @Override
  public Set<ServiceCenterProviderOffering> searchActiveByProviderServiceCenter(
	  	ProviderServiceCenter sc) {
    Set<ServiceCenterProviderOffering> offerings =
      newSet(adapter.searchBy(sc.getID()));
    return LifecycleHelper.filter(offerings, RECORDSTATUSEntry.NORMAL);
  }

@Override
public Set<ServiceCenterProviderOffering> searchByProviderOffering(
 	 ProviderOffering offering) {
    Set<ServiceCenterProviderOffering> offerings =
      newSet(adapter.searchByProviderOffering(offering.getID()));
    // Searches by the offering's ID, so offering must not be null.
    return LifecycleHelper.filter(offerings, RECORDSTATUSEntry.NORMAL);
  }
}
