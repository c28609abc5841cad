package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.type.Date;
import norvora.util.type.DateRanged;
import norvora.util.type.Money;

/**
 * Interface class for Service Rate
 */
@ImplementedBy(ServiceRateImpl.class)
public interface ServiceRate extends ServiceRateAccessor, DateRanged,
  Commented, Insertable, OptimisticLockModifiable {

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering();

  /**
   * Sets the start date.
   */
  public void setStartDate(Date startDate);

  /**
   * Sets the Min Amount.
   */
  public void setMinAmount(Money minAmount);

  /**
   * Sets the Max Amount.
   */
  public void setMaxAmount(Money maxAmount);

  /**
   * Sets the Fixed Amount.
   */
  public void setFixedAmount(Money fixedAmount);

  /**
   * Sets the Service Offering.
   */
  public void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Sets the default rates
   */
  public void setDefaultRates();

  /**
   * Inner interface to host factory-generated insert event methods.
   */
  public interface ServiceRateInsertEvents {
    /**
     * This runs before the rate is written, so throwing here stops the insert.
     */
    public void preInsert(final ServiceRateAccessor serviceRate)
      throws InformationalException;

    /**
     * This runs after the rate has been written, within the same operation.
     */
    public void postInsert(final ServiceRateAccessor serviceRate)
      throws InformationalException;
  }

  /**
   * Inner interface to host factory-generated modify event methods.
   */
  public interface ServiceRateModifyEvents {
    /**
     * It receives the version number used for the optimistic-lock check, and throwing here stops
     * the modify.
     */
    public void preModify(final ServiceRateAccessor serviceRate,
      final Integer versionNo) throws InformationalException;

    /**
     * This runs after the modify has succeeded, with the same version number that was passed in.
     */
    public void postModify(final ServiceRateAccessor serviceRate,
      final Integer versionNo) throws InformationalException;
  }

}
