package norvora.serviceauthorization.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.DateRange;

/**
 * Represents an invalid service specification.
 *
 */
final class InvalidServiceSpecificationException extends AppException {

	/**
	 * Reason enumerator to describe the error.
	 *
	 */
	public static enum InvalidServiceOffereingReason {

		/**
		 * The service offering is not active.
		 */
		SERVICEOFFEREING_NOT_ACTIVE,

		/**
		 * The service offering is not active for the period specified.
		 */
		SERVICEOFFEREING_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,

		/**
		 * The service offering is not active for the period specified and service offering end date is empty.
		 */
		SERVICEOFFEREING_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED_AND_SERVICEOFFEREING_ENDDATE_IS_EMPTY;
	}

	/**
	 * Period in force for the service offering.
	 */
	protected DateRange servicePeriod;

	/**
	 * Reason for exception.
	 */
	protected InvalidServiceOffereingReason reason;

	/**
	 * A constructor for the specialized <code>AppException</code> for
	 * checking a service offering specification.
	 *
	 * @param message The message associated to the exception.
	 *
	 * @param reason Gives the reason for the exception
	 */
	public InvalidServiceSpecificationException(
		final CatEntry message, final InvalidServiceOffereingReason reason) {

		// The service period stays null with this constructor, so getServicePeriod returns null.
		super(message);
		this.reason = reason;
	}

	/**
	 * A constructor for the specialized <code>AppException</code> for
	 * checking a service offering specification.
	 *
	 * @param message The message associated to the exception.
	 *
	 * @param reason Gives the reason for the exception
	 *
	 * @param servicePeriod The period for which the Offering is active.
	 */
	public InvalidServiceSpecificationException(
		final CatEntry message,
		final InvalidServiceOffereingReason reason,
		final DateRange servicePeriod) {

		// Carries the offering's period in force, for the period-related reasons.
		super(message);
		this.reason = reason;
		this.servicePeriod = servicePeriod;
	}

	/**
	 * Returns the supplied period for when the Offering
	 * is not active during the period defined by the supplied
	 * serviceAuthorization.
	 *
	 * @return period The period for which the offering is
	 * not active.
	 */
	public DateRange getServicePeriod() {

		// Null when the exception was built without a period.
		return servicePeriod;
	}

	/**
	 * Returns reason.
	 *
	 * @return reason
	 */
	public InvalidServiceOffereingReason getReason() {

		return reason;
	}
}
