package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * This interface defines database access for ServiceOfferingApprovalCriterion
 * entity (SOApprovalCriterion).
 */
@ImplementedBy(ServiceOfferingApprovalCriterionDAOImpl.class)
public interface ServiceOfferingApprovalCriterionDAO
  extends StandardDAO<ServiceOfferingApprovalCriterion> {

  /**
   * Retrieves all existing approval criteria for a service offering
   *
   * @param serviceOffering - The service offering for which to search any
   * approval criteria
   * @return All approval criteria for the service offering
   */
  public Set<ServiceOfferingApprovalCriterion> searchBy(
    final ServiceOffering serviceOffering);
}
