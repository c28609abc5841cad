/*
 * Declares lookups that return lists of service enquiries by provider, creating user or service
 * delivery. ServiceEnquiryDAOImpl, bound by default through Guice, limits each lookup to records
 * with normal status, and the web lookup also to the web enquiry method.
 */
package norvora.serviceenquiry.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.util.persistence.StandardDAO;

import java.util.List;

@ImplementedBy(ServiceEnquiryDAOImpl.class)
public interface ServiceEnquiryDAO extends StandardDAO<ServiceEnquiry> {
 public List<ServiceEnquiry> searchActiveWebServiceEnquiriesForProvider(
      Provider provider);

 public List<ServiceEnquiry> searchActiveServiceEnquiriesForProvider(
      Provider provider);

 public List<ServiceEnquiry> searchActiveServiceEnquiriesForUser(
      User user);

 public List<ServiceEnquiry> searchActiveServiceEnquiriesForServiceDelivery(
      ServiceDelivery serviceDelivery);
}
