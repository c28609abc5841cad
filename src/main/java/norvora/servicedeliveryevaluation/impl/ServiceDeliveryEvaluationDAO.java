/*
 * Data access contract for service delivery evaluations. It adds one search for the active
 * evaluations of a provider and a service offering to the standard DAO operations.
 */
package norvora.servicedeliveryevaluation.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.List;

/**
 * ImplementedBy lets Guice inject this interface through ServiceDeliveryEvaluationDAOImpl without
 * an explicit binding.
 */
@ImplementedBy(ServiceDeliveryEvaluationDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceDeliveryEvaluationDAO 
  extends 
  StandardDAO<ServiceDeliveryEvaluation> {
  
  /**
   * List the active service delivery evaluations for the provider and service
   */
  public List<ServiceDeliveryEvaluation> searchActiveForProviderAndService(Provider provider, ServiceOffering serviceOffering);

}
