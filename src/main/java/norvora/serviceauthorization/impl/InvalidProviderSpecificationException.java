package norvora.serviceauthorization.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.DateRange;

/**
 * Represents an invalid provider specification.
 *
 */
final class InvalidProviderSpecificationException
	extends AppException {
	/**
	 * Reason enumerator to describe error.
	 *
	 */
	public static enum InvalidProviderSpecificationReason {

		/**
		 * Provider status must be approved.
		 */
		PROVIDER_MUST_BE_APPROVED,

		/**
		 * Provider Associated Service status must be approved.
		 *
		 */
		PROVIDER_SERVICE_MUST_BE_APPROVED,

		/**
		 * The provider does not have the selected service.
		 */
		PROVIDER_DOES_NOT_HAVE_SELECTED_SERVICE,

		/**
		 * The provider is not active for the period specified.
		 */
		PROVIDER_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,

		/**
		 * The provider is not active for the period specified and provider end date is empty.
		 */
        PROVIDER_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED_AND_PROVIDER_ENDDATE_IS_EMPTY,

        /**
         * The Provider Service Rate is not active for the period specified
         */
        PROVIDER_SERVICE_RATE_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,

        /**
         * The Provider Service Rate is not active for the period specified and provider end date is empty.
         */
        PROVIDER_SERVICE_RATE_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED_AND_PROVIDER_ENDDATE_IS_EMPTY;
	}

	/**
	 * The provider period which made the exception.
	 */
	protected DateRange providerPeriod;

	/**
	 * The reason for the exception.
	 */
	protected InvalidProviderSpecificationReason reason;

	/**
	 * A constructor for the specialized <code>AppException</code> for
	 * invalid provider specification.
	 *
	 * @param message
	 *            Message associated to the exception.
	 *
	 * @param reason Reason for the exception.
	 */
	public InvalidProviderSpecificationException(
		CatEntry message, final InvalidProviderSpecificationReason reason) {

		// The provider period stays null with this constructor; getProviderPeriod must be checked
		// for null.
		super(message);
		this.reason = reason;
	}

	/**
	 * A constructor for the specialized <code>AppException</code> for
	 * invalid provider specification.
	 *
	 * @param message             The message associated to the exception.
	 *
	 * @param reason  The reason of the exception.
	 *
	 * @param providerPeriod      Period for which the provider is not
	 *                            active.
	 */
	public InvalidProviderSpecificationException(
		final CatEntry message,
		final InvalidProviderSpecificationReason reason,
		final DateRange providerPeriod) {

		// Carries the provider period so the caller can report when the provider is actually
		// active.
		super(message);
		this.providerPeriod = providerPeriod;
		this.reason = reason;
	}

	/**
	 * Returns the supplied period for when the Provider
	 * is not active during the period defined by the supplied
	 * serviceAuthorization.
	 *
	 * @return period The period for which the provider is
	 * not active.
	 */
	public DateRange getProviderPeriod() {

		// Null when the exception was built without a period.
		return providerPeriod;
	}

	/**
	 * Returns the reason for the exception.
	 *
	 * @return reason
	 */
	public InvalidProviderSpecificationReason getReason() {

		return reason;
	}
}
