package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.RateReader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * An interface defining method to validate rates. If there are multiple
 * rates to be validated these should end on a date that is one day before
 * the start of the next rate effective date. An exception should be thrown
 * where a gap or overlap of rates is determined.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(RateValidatorImpl.class)
public interface RateValidator {
  /**
   * Validates the rates read from a ratable. If a gap is found then an
   * exception is thrown. If multiple rates overlap for any given date an
   * exception is thrown.
   *
   * @param rates
   * A set of readers for rates to validate
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void validateRates(Set<RateReader> rates)
    throws AppException, InformationalException;

  /**
   * Interface defining events to be raised when the validateRates method is
   * called.
   *
   */
  public interface RateValidatorValidateRatesEvents {

    /**
     * This event will be raised before the validateRates method is called.
     *
     * @param rateValidator
     * This instance of RateValidator.
     * @param rates
     * A set of readers for rates to validate
     *
     * @throws AppException
     * Generic Exception Signature
     * @throws InformationalException
     * Generic Exception Signature
     */
    public void preValidateRates(RateValidator rateValidator,
      Set<RateReader> rates)
      throws AppException, InformationalException;

    /**
     * This event will be raised after the validateRates method is called.
     *
     * @param rateValidator
     * This instance of RateValidator.
     * @param rates
     * A set of readers for rates to validate
     *
     * @throws AppException
     * Generic Exception Signature
     * @throws InformationalException
     * Generic Exception Signature
     */
    public void postValidateRates(RateValidator rateValidator,
      Set<RateReader> rates)
      throws AppException, InformationalException;
  }
}
