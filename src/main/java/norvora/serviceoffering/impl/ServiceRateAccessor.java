package norvora.serviceoffering.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * SO Rate Read Only interface that typically provides access to an entity.
 */
public interface ServiceRateAccessor extends StandardEntity {

  /**
   * Gets Min Amount.
   *
   * @return the Min Amount
   */
  public Money getMinAmount();

  /**
   * Gets MaxAmount.
   *
   * @return the Max Amount
   */
  public Money getMaxAmount();

  /**
   * Gets Fixed Amount.
   *
   * @return the Fixed Amount
   */
  public Money getFixedAmount();

  /**
   * Gets Service Offering.
   *
   * @return the Service Offering
   */
  public ServiceOfferingAccessor getServiceOffering();

}
