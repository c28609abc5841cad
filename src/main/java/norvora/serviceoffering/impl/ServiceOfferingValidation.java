package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.Implementable;

/**
 * Interface class with method signatures for validating Service Offering
 * details.
 */

@ImplementedBy(ServiceOfferingValidationImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceOfferingValidation {

  /**
   * Validates the start date of the Service Offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void validateServiceOfferingStartDate(Date startDate);
}
