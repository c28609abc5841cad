package norvora.financial.impl;

import norvora.util.type.Date;

/**
 * Implementation class. Holds the summary information of a set of service
 * delivery records.
 *
 *
 */
public class ServiceDeliverySummaryInformationImpl implements
ServiceDeliverySummaryInformation {

  // Start date of the earliest actual service delivery
  final Date latestStartDate;

  // end date of the latest actual service delivery
  final Date earliestEndDate;

  // Total number of units consumed across all matching service delivery
  // objects
  final Integer totalNumberOfUnitsConsumed;

  /**
   * Construct and instance of this object
   *
   * @param firstServiceDeliveryDate
   * @param lastServiceDeliveryDate
   * @param totalNumberOfUnitsConsumed
   */
  protected ServiceDeliverySummaryInformationImpl(
    Date firstServiceDeliveryDate, Date lastServiceDeliveryDate,
    Integer totalNumberOfUnitsConsumed) {

    // The first service delivery date is stored in latestStartDate, and
    // getFirstServiceDeliveryDate returns it.
    this.latestStartDate = firstServiceDeliveryDate;
    // The last service delivery date is stored in earliestEndDate, and getLastServiceDeliveryDate
    // returns it.
    this.earliestEndDate = lastServiceDeliveryDate;
    // Kept as an Integer, so null is stored and returned as given.
    this.totalNumberOfUnitsConsumed = totalNumberOfUnitsConsumed;

  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.financial.impl.ServiceDeliverySummaryInformation#getFirstServiceDeliveryDate()
   */
  @Override
  public Date getFirstServiceDeliveryDate() {
    return latestStartDate;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.financial.impl.ServiceDeliverySummaryInformation#getLastServiceDeliveryDate()
   */
  @Override
  public Date getLastServiceDeliveryDate() {
    return earliestEndDate;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.financial.impl.ServiceDeliverySummaryInformation#getTotalNumberOfUnitsConsumed()
   */
  @Override
  public Integer getTotalNumberOfUnitsConsumed() {
    return totalNumberOfUnitsConsumed;
  }

}
