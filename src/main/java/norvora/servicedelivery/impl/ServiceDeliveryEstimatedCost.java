package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * Retrieve the estimated cost for new or existing service deliveries.
 *
 */
@ImplementedBy(ServiceDeliveryEstimatedCostImpl.class)
public interface ServiceDeliveryEstimatedCost {

  /**
   * Determine the rate for a service delivery, based on the rates applicable to
   * the provider and offering, for the service delivery period.
   *
   * @param serviceOffering The service offering for which the rate should be
   * determined.
   * @param provider The provider for the service, or null if there is no
   * associated provider.
   * @param startDate The start date to use the determine the rate.
   * @param endDate The end date to use to determine the rate.
   *
   * @return The rate at which the specified service delivery will need to be
   * paid, calculated by obtaining the average rate from the provider rates
   * which are associated with the service delivery date range.
   */
  /*
   * If the service delivery does not reference a provider, or the service
   * delivery provider does not have an approved offering, then the average rate
   * from the service offering rates that are related to the service delivery
   * date range is returned.
   */
  public Money determineRate(final ServiceOffering serviceOffering,
    final Provider provider, final Date startDate, final Date endDate);

  /**
   * Determines the rate for service deliveries that will occur on the provided
   * dates, using rates related to the provider and offering. If there are no
   * rates for the provider offering, then the rates for the offering are used.
   *
   * If the service being delivered does not have a fixed amount, the
   * midpoint of the minimum and maximum amount is used to calculate the service
   * delivery cost.
   *
   * @param serviceOffering The service offering from which the rate will be
   * selected.
   * @param provider The provider from which the rate will be selected.
   * @param dates The dates of the occurrences
   *
   * @return The calculated cost for the dates provided, based on the supplied
   * service offering and provider.
   */
  public Money determineRateWithFrequency(final ServiceOffering serviceOffering,
    final Provider provider, final Date[] dates);

  /**
   * Event Interface used for the two event points surrounding the invocation
   * of the determine rate with frequency method. The pre<b>generated
   * method</b> method is invoked before the method execution begins. The
   * post<b>generated method</b> method is invoked after the method execution
   * ends.
   */

  public static interface ServiceDeliveryEstimatedCostDetermineRateWithFrequencyEvents {

    /**
     * Event point invoked at the beginning of the determineRateWithFrequency
     * method.
     *
     * @param obj The obj
     * @param serviceOffering The service offering
     * @param provider The provider
     * @param dates The dates
     *
     * @return result of the method invocation
     */
    Money preDetermineRateWithFrequency(ServiceDeliveryEstimatedCost obj,
      final ServiceOffering serviceOffering, final Provider provider,
      final Date[] dates);

    /**
     * Event point invoked at the end of the determineRateWithFrequency method.
     *
     * @param obj The obj
     * @param serviceOffering The service offering
     * @param provider The provider
     * @param dates The dates
     *
     * @return result of the method invocation
     */
    Money postDetermineRateWithFrequency(ServiceDeliveryEstimatedCost obj,
      final ServiceOffering serviceOffering, final Provider provider,
      final Date[] dates);

  }

  /**
   * Event Interface used for the two event points surrounding the invocation
   * of the determine rate method. The pre<b>generated method</b> method is
   * invoked before the method execution begins. The post<b>generated
   * method</b> method is invoked after the method execution ends.
   */
  public static interface ServiceDeliveryEstimatedCostDetermineRateEvents {

    /**
     * Event point invoked at the beginning of the determineRate method.
     *
     * @param obj The obj
     * @param serviceOffering The service offering
     * @param provider The provider
     * @param startDate The start date
     * @param endDate The end date
     *
     * @return result of the method invocation
     */

    Money preDetermineRate(final ServiceDeliveryEstimatedCost obj,
      final ServiceOffering serviceOffering, final Provider provider,
      final Date startDate, final Date endDate);

    /**
     * Event point invoked at the end of the determineRate method.
     *
     * @param obj The obj
     * @param serviceOffering The service offering
     * @param provider The provider
     * @param startDate The start date
     * @param endDate The end date
     *
     * @return result of the method invocation
     */

    Money postDetermineRate(final ServiceDeliveryEstimatedCost obj,
      final ServiceOffering serviceOffering, final Provider provider,
      final Date startDate, final Date endDate);

  }
}
