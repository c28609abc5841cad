/*
 * Answers each enquiry search by passing the key of the given object and the normal record status
 * code to a shared adapter. It then turns the returned detail records into entity objects through
 * newList. Guice keeps one instance under singleton scope, and the static adapter is shared across
 * it.
 */
package norvora.serviceenquiry.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELENQUIRYMETHODEntry;
import norvora.cpm.sl.impl.ServiceEnquiryAdapter;
import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

@Singleton
class ServiceEnquiryDAOImpl
  extends StandardDAOImpl<ServiceEnquiry, ServiceEnquiryDtls>
  implements ServiceEnquiryDAO {

  protected static final ServiceEnquiryAdapter adapter =
    new ServiceEnquiryAdapter();

  protected ServiceEnquiryDAOImpl() {
    super(adapter, ServiceEnquiry.class);
  }

  public List<ServiceEnquiry> searchActiveServiceEnquiriesForProvider(
    Provider provider) {
    return newList(adapter.searchByProviderAndStatus(provider.getID(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  public List<ServiceEnquiry> searchActiveWebServiceEnquiriesForProvider(
    Provider provider) {
    // Arguments go in the adapter's order: enquiry method code first, then provider ID, then
    // status; a null provider throws NullPointerException.
    return newList(adapter.searchByProviderEnquiryMethodAndStatus(
      SERVICEDELENQUIRYMETHODEntry.WEB.getCode(), provider.getID(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  public List<ServiceEnquiry> searchActiveServiceEnquiriesForUser(
    User user) {
    // Users are matched by username rather than by an ID.
    return newList(adapter.searchByUserAndStatus(user.getUsername(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }

  public List<ServiceEnquiry> searchActiveServiceEnquiriesForServiceDelivery(
    ServiceDelivery serviceDelivery) {
    return newList(adapter.searchByServiceDeliveryAndStatus(
      serviceDelivery.getID(), RECORDSTATUSEntry.NORMAL.getCode()));
  }

}
