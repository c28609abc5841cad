/*
 * Checks a service offering start date against the current date and records a validation error
 * when it lies in the past.
 */
package norvora.serviceoffering.impl;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.util.type.Date;

/**
 * Implementation class with validations on start date of a service offering.
 */
public class ServiceOfferingValidationImpl implements ServiceOfferingValidation {

  /**
   * ServiceOfferingValidationImpl constructor.
   */
  protected ServiceOfferingValidationImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateServiceOfferingStartDate(Date startDate) {

    // Only dates strictly before today fail, so a start date of today passes; the error is
    // recorded with the validation manager, not thrown here.
    if (startDate.before(Date.getCurrentDate())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator
            .ERR_SERVICEROFFERING_XRV_STARTDATE_EARLIER_THAN_CURRENT_BUSINESS_DATE(),
          "b", 0);
    }
  }

}
