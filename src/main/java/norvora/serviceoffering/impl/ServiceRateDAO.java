package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * DAO interface for SO Rate
 */
@ImplementedBy(ServiceRateDAOImpl.class)
public interface ServiceRateDAO extends StandardDAO<ServiceRate> {

  /**
   * Search to return the Service Rates for the specified Service Offering
   *
   * @param serviceOffering
   * Service offering.
   * @return service rate list.
   */
  public Set<ServiceRate> searchBy(ServiceOffering serviceOffering);

}
