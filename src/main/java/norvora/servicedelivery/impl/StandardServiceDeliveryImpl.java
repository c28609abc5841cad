/*
 * Specialises the general service delivery entity for the standard delivery type. New instances
 * are stamped with that type before the parent's defaults run, and the type getter returns the
 * standard entry. Mandatory validation adds four field checks after the parent's own checks,
 * reporting missing fields to the validation manager instead of throwing.
 */
package norvora.servicedelivery.impl;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.message.impl.SERVICEDELIVERYExceptionCreator;
import norvora.serviceoffering.SODELIVERYTYPE;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.util.type.StringHelper;

/**
 * This class represents a standard service delivery.
 *
 *
 */
public class StandardServiceDeliveryImpl extends ServiceDeliveryImpl implements
  StandardServiceDelivery {

  public StandardServiceDeliveryImpl() {
    super();
  }

  @Override
  public void setNewInstanceDefaults() {
    // This is assigned before super.setNewInstanceDefaults runs, so if the parent also assigns
    // deliveryType, the parent's value is the one kept.
    getDtls().deliveryType = SODELIVERYTYPE.SERVICEDELIVERY;
    super.setNewInstanceDefaults();
  }

  @Override
  public void mandatoryFieldValidation() {
    // The parent's checks run first, so their errors are added before the ones below.
    super.mandatoryFieldValidation();
    // check mandatory on "coverPeriodStartDate":field "cover period startdate"
    if (getDtls().coverPeriodStartDate.isZero()) {
      // A zero date counts as not entered.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_FV_COVER_PERIOD_START_DATE_MUST_BE_ENTERED(),
        "b",
        0);
    }
    // check mandatory on "sensitivity":field "sensitivity of info"
    if (StringHelper.isEmpty(getDtls().sensitivity)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_FV_SENSITIVITY_MUST_BE_ENTERED(),
        "b",
        1);
    }
    // check mandatory on "unitsAuthorized":field "units authorised"
    if (0 == getDtls().unitsAuthorized) {
      // Zero units counts as not entered, so a delivery cannot be saved with zero units
      // authorised.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_FV_NUMBER_OF_UNITS_MUST_BE_ENTERED(),
        "b",
        2);
    }
    // check mandatory on "ownerUsername":field "owner"
    if (StringHelper.isEmpty(getDtls().ownerUsername)) {
      // An empty owner username is reported with the cross-field no-owner error code.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYExceptionCreator.ERR_CREATESERVICEDELIVERY_XFV_NO_OWNER_ENTERED(),
        "b",
        2);
    }
  }

  @Override
  public SODELIVERYTYPEEntry getDeliveryType() {
    // Returns a constant entry without reading the stored deliveryType field.
    return SODELIVERYTYPEEntry.SERVICEDELIVERY;
  }
}
