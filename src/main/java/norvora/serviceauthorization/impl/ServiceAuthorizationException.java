package norvora.serviceauthorization.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.DateRange;

/**
 * Represents an exception thrown when a service authorization line item fails
 * a validation check.
 *
 */
public class ServiceAuthorizationException extends AppException {

  /**
   * Represents various reasons that would cause a service authorization to be invalid.
   */
  public enum InvalidServiceAuthorizationReason {

    /**
     * The case participant role identifier is invalid.
     */
    CASEPARTICIPANTROLEID_IS_INVALID,

    /**
     * The units authorized value must be greater than zero.
     */
    UNITSAUTHORIZED_MUST_BE_GREATERTHAN_ZERO,

    /**
     * The service field must not be empty.
     */
    SERVICE_MUST_BE_ENTERED,

    /**
     * The start date field must not be empty.
     */
    FROMDATE_MUST_BE_ENTERED,

    /**
     * When the unit amount fixed indicator is selected, the unit amount field is
     * mandatory and must not be empty.
     */
    UINTAMOUNT_MUST_BE_ENTER_IF_UINTAMOUNT_FIXED_INDICATOR_IS_SELECTED,

    /**
     * The unit amount field must be greater than or equal to zero.
     */
    UNITAMOUNT_GREATERTHAN_OR_EQUAL_TO_ZERO,

    /**
     * Maximum units is a mandatory field and must not be empty, if maximum unit
     * frequency option is selected.
     */
    MAXUNITS_MUST_NOT_BE_EMPTY_IF_MAXUNITFREQUENCY_OPTION_IS_SELECTED,

    /**
     * The maximum unit frequency must be entered, if maximum units is entered.
     */
    MAXUNITFREQUENCY_OPTION_MUST_BE_ENTERED_IF_MAXUINTS_IS_ENTERED,

    /**
     * The maximum number of units authorized must be greater than zero.
     */
    MAX_UNITS_MUST_BE_GREATERTHAN_ZERO,

    /**
     * The service authorization end date must be after or on the start date.
     */
    TODATE_MUST_BE_GRAETERTHAN_OR_EQUAL_TO_FROMDATE,

    /**
     * This service authorization line item cannot now be closed
     *  as it is already closed or cancelled.
     */
    TO_CLOSE_SALI_THE_DERIVEDSTATUS_MUST_BE_NOT_IN_CANCELED_STATE,

    /**
     * To close this service authorization line item, its close date must be on
     *  or before the date by which its service will be ended.
     */
    TO_CLOSE_SALI_THE_TODATE_MUST_BE_ON_OR_BEFORE_ENDDATE_OF_SERVICEOFFERING,

    /**
     * To close this service authorization line item, its end date must be
     * before the end date of the provider service delivery.
     */
    TO_CLOSE_SALI_TODATE_MUST_BE_BEFORE_THE_PROVIDERSERVICE_ENDDATE,

    /**
     * This service authorization line item cannot now be closed as it is
     *  not open.
     */
    TO_CLOSE_SALI_THE_SALI_MUST_BE_OPEN,

    /**
     * The start date for the service authorization line item must be earlier than or
     *  equal to the earliest start date of any service implementation level item
     *  associated with that service authorization line item.
     */
    SALIFROMDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SILI_FROMDATE,

    /**
     * The end date for the service authorization line item must be earlier than or
     *  equal to the end date of the associated provider service delivery.
     */
    SALICLOSEDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_PROVIDER_ENDDATE,

    /**
     * The units authorized must be greater than or equal to the amount consumed by implementation level items related to this service authorization item.
     */
    SALI_UNITS_AUTHORIZED_MUST_BE_GREATER_OR_EQUAL_TO_CONSUMED_UNITS,
  }

  /**
   * Stays null when the two-argument constructor is used, so readers of getProviderPeriod must
   * handle a missing period. It is set only at construction and never changed afterwards.
   */
  protected DateRange providerPeriod;

  /**
   * Lets callers branch on which validation failed without parsing the message text. Nothing here
   * rejects null, so a null reason passed in is stored and returned as given.
   */
  protected InvalidServiceAuthorizationReason reason;

  /**
   * Create a new ServiceAuthorizationException.
   *
   * @param message The {@link CatEntry} message text to display in the exception.
   * @param reason The {@link InvalidServiceAuthorizationReason} of the exception.
   */
  public ServiceAuthorizationException(CatEntry message, InvalidServiceAuthorizationReason reason) {
    // The message goes to the base exception first, because a constructor must call super before
    // any field can be assigned.
    super(message);
    // Only the reason is kept here. This exception carries no provider date range.
    this.reason = reason;
  }

  /**
   * Create a new ServiceAuthorizationException.
   *
   * @param message The {@link CatEntry} message text to display in the exception.
   * @param reason The {@link InvalidServiceAuthorizationReason} of the exception.
   * @param providerPeriod The date range of the provider to include in the message.
   */
  public ServiceAuthorizationException(CatEntry message,
    InvalidServiceAuthorizationReason reason, DateRange providerPeriod) {
    // The message is handled the same way as in the shorter constructor. The only difference is
    // that the provider period is recorded too.
    super(message);
    // The range is kept as the same reference the caller passed in. Later changes to that object
    // by the caller will show through getProviderPeriod.
    this.providerPeriod = providerPeriod;
    this.reason = reason;
  }

  /**
   * Getter for the provider period of the exception.
   *
   * @return an instance of {@link DateRange} representing the date range of the
   * provider.
   */
  public DateRange getProviderPeriod(){
    // Returns null unless the three-argument constructor supplied a period. The stored reference
    // is returned directly, with no copy made.
    return this.providerPeriod;
  }

  /**
   * Getter for the reason of the exception.
   *
   * @return an instance of {@link InvalidServiceAuthorizationReason}
   * representing the reason of the exception.
   */
  public InvalidServiceAuthorizationReason getReason(){
    // Returns exactly the value given at construction, which may be null if a caller passed null.
    return this.reason;
  }
}
