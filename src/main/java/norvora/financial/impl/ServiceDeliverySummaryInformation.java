package norvora.financial.impl;

import norvora.util.type.Date;

/**
 * Represents the summary information associated with a set of service delivery
 * records
 *
 *
 */
public interface ServiceDeliverySummaryInformation {

  /**
   * The first date on which the service was actually delivered
   *
   * @return first service delivery date
   */
  public Date getFirstServiceDeliveryDate();

  /**
   * The last date on which the service was actually delivered
   *
   * @return last service delivery date
   */
  public Date getLastServiceDeliveryDate();

  /**
   * the aggregate total number of units of service consumed
   *
   * @return total number of units
   */
  public Integer getTotalNumberOfUnitsConsumed();

}
