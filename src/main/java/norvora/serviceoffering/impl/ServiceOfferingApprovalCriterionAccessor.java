package norvora.serviceoffering.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Provides convenient access to the service offering approval criterion
 * information.
 */
public interface ServiceOfferingApprovalCriterionAccessor
  extends StandardEntity {

  /**
   * Gets the criterion type.
   *
   * @return the criterion type
   */
  public ApprovalCriterionEntry getCriterionType();

  /**
   * Gets the approval criterion's service offering.
   *
   * @return the approval criterion's service offering
   */
  public ServiceOfferingAccessor getServiceOffering();

}
