package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.RateReader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.Implementable;

import java.util.Set;

/**
 * An interface defining a method for determining which rates apply for an
 * entity for a specified date period. If it is determined that a rate does
 * not apply for a specific period then a gap in the rates for the period
 * should be returned.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(RateDeterminationImpl.class)
public interface RateDetermination {
  /**
   * Returns an appropriate set of rates for a given entity and date range.
   *
   * @param dateRange
   * The date range for which rates are determined
   *
   * @param evidenceInformation
   * The evidence information from which rate determination is based
   *
   * @return A set of rates which has been determined for the period. As the
   * implementation needs to have a granularity of a day minimum, so the
   * implementation may determine that a gap in the period of rates may need
   * to be returned due to a variety of reasons, such as a requested date
   * period is in the future at which point there is no known rate to apply
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Implementable
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<RateReader> getRatesForPeriod(DateRange dateRange,
    DeliveryEvidenceInformation evidenceInformation)
    throws AppException, InformationalException;

  /**
   * Interface defining events to be raised when the getRatesForPeriod method is
   * called.
   *
   */
  public interface RateDeterminationGetRatesForPeriodEvents {

    /**
     * This event will be raised before the getRatesForPeriod method is called.
     *
     * @param rateDetermination
     * This instance of RateDetermination.
     * @param evidenceInformation
     * The evidence information from which rate determination is based
     * @param dateRange
     * The date range for which rates are determined
     */
    public void preGetRatesForPeriod(RateDetermination rateDetermination,
      DeliveryEvidenceInformation evidenceInformation, DateRange dateRange);

    /**
     * This event will be raised after the getRatesForPeriod method is called.
     *
     * @param rateDetermination
     * This instance of RateDetermination.
     * @param evidenceInformation
     * The evidence information from which rate determination is based
     * @param dateRange
     * The date range for which rates are determined
     * @param rates
     * A set of rates which has been determined for the period. As the
     * implementation needs to have a granularity of a day minimum, so the
     * implementation may determine that a gap in the period of rates may need
     * to be returned due to a variety of reasons, such as a requested date
     * period is in the future at which point there is no known rate to apply
     */
    public void postGetRatesForPeriod(RateDetermination rateDetermination,
      DeliveryEvidenceInformation evidenceInformation, DateRange dateRange,
      Set rates);
  }
}
