package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * Entity type interface for Provider Payment Options
 *
 */
@ImplementedBy(PaymentOptionsImpl.class)
public interface PaymentOptions extends PaymentOptionsAccessor,
  Insertable, DateRanged, OptimisticLockModifiable, OptimisticLockRemovable {

  /**
   * Insert Events specific sub-interface for PaymentOptions
   */
  public static interface PaymentOptionsInsertEvents {

    /**
     * Pre insert events
     *
     * @param serviceOffering modifiable interface for pre insert event
     * @throws InformationalException
     */
    public void preInsert(PaymentOptionsAccessor serviceOffering)
      throws InformationalException;

    /**
     * Post insert events
     *
     * @param serviceOffering modifiable interface for post insert event
     * @throws InformationalException
     */
    public void postInsert(PaymentOptionsAccessor serviceOffering)
      throws InformationalException;
  }

  /**
   * Modify Events specific sub-interface for PaymentOptions
   */
  public static interface PaymentOptionsModifyEvents {

    /**
     * Pre modify events
     *
     * @param paymentOptions modifiable interface for pre modify event
     * @param oldModifyTime old date and time corresponding to the
     * record being modified
     * @throws InformationalException
     */
    public void preModify(PaymentOptionsAccessor paymentOptions,
      Integer oldModifyTime) throws InformationalException;

    /**
     * Post modify events
     *
     * @param paymentOptions modifiable interface for post modify event
     * @param oldModifyTime old date and time corresponding to the
     * record being modified
     * @throws InformationalException
     */
    public void postModify(PaymentOptionsAccessor paymentOptions,
      Integer oldModifyTime) throws InformationalException;
  }

  // ___________________________________________________________________________
  /**
   * Remove Events specific sub-interface for PaymentOptions
   */
  public static interface PaymentOptionsRemoveEvents {

    /**
     * Pre remove events
     *
     * @param paymentOptions
     * @param oldModifyTime the date/time when the record being removed was
     * retrieved
     * @throws InformationalException
     */
    public void preRemove(PaymentOptionsAccessor paymentOptions,
      Integer oldModifyTime) throws InformationalException;

    /**
     * Post remove events
     *
     * @param paymentOptions
     * @param oldModifyTime the date/time when the record being removed was
     * retrieved
     * @throws InformationalException
     */
    public void postRemove(PaymentOptionsAccessor paymentOptions,
      Integer oldModifyTime) throws InformationalException;
  }

  /**
   * @return the provider
   */
  norvora.provider.impl.Provider getProvider();

  /**
   * @return the ServiceOffering
   */
  ServiceOffering getServiceOffering();

  /**
   * @param dateRange the dateRange to set
   */
  void setDateRange(DateRange dateRange);

  /**
   * @param dateRange the dateRange to set
   */
  void setDateRangeOnServiceOfferingModify(DateRange dateRange);

  /**
   * @param fixedAmountPaymentOption the fixedAmountPaymentOption to
   * set
   */
  void setFixedAmountPaymentOption(
    FixedAmountPaymentOptionEntry fixedAmountPaymentOption);

  /**
   * @param maximumAmountPaymentOption the maximumAmountPaymentOption to
   * set
   */
  void setMaximumAmountPaymentOption(
    MaximumAmountPaymentOptionEntry maximumAmountPaymentOption);

  /**
   * @param minimumAmountPaymentOption the minimumAmountPaymentOption to
   * set
   */
  void setMinimumAmountPaymentOption(
    MinimumAmountPaymentOptionEntry minimumAmountPaymentOption);

  /**
   * Set method for the service offering.
   *
   * @param serviceOffering entity
   */
  void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Set method for the provider.
   *
   * @param provider
   */
  void setProvider(norvora.provider.impl.Provider provider);
}
