/*
 * Backs a status history entry with a single details record. The setters write the service
 * delivery ID and status code into that record, and the getters turn the stored values back into
 * objects through the injected DAOs and the code table. New instances take the current program
 * user and date-time as defaults. Mandatory validation reports a missing delivery ID or status to
 * the validation manager instead of throwing.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtls;
import norvora.message.impl.SERVICEDELIVERYSTATUSHISTORYExceptionCreator;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

/**
 * Implementation of ServiceDeliveryStatusHistory.
 *
 *
 */
public class ServiceDeliveryStatusHistoryImpl extends
  SingleTableEntityImpl<ServiceDeliveryStatusHistoryDtls> implements
  ServiceDeliveryStatusHistory {

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected UserDAO userDAO;

  @Override
  public void mandatoryFieldValidation() {
    // check mandatory on "serviceDeliveryID":field "service delivery"

    if (getDtls().serviceDeliveryID == 0) {

      // A zero ID means no delivery was set, since setServiceDelivery leaves the field untouched
      // when it is given null.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYSTATUSHISTORYExceptionCreator.ERR_INSERTSTATUSHISTORY_FV_SERVICE_DELIVERY_MUST_BE_ENTERED(),
        "b",
        0);
    }
    // check mandatory on "status" : field "status"

    if (StringHelper.isEmpty(getDtls().status)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYSTATUSHISTORYExceptionCreator.ERR_INSERTSTATUSHISTORY_FV_STATUS_MUST_BE_ENTERED(),
        "b",
        0);
    }

  }

  @Override
  public void crossFieldValidation() {
    // no cross field validation
  }

  @Override
  public void crossEntityValidation() {
    // no cross entity validation
  }

  @Override
  public void setNewInstanceDefaults() {

    // No setters exist for createdBy or the effective date, so these two values come only from the
    // transaction context when the entry is created.
    getDtls().createdBy = TransactionInfo.getProgramUser();
    getDtls().effectiveDateTime = DateTime.getCurrentDateTime();
  }

  @Override
  public void setServiceDelivery(ServiceDelivery serviceDelivery) {

    if (serviceDelivery != null) {
      // A null argument is ignored, which leaves the ID at zero for mandatory validation to catch.
      getDtls().serviceDeliveryID = (Long) serviceDelivery.getID();
    }

  }

  @Override
  public void setStatus(SERVICEDELIVERYSTATUSEntry status) {

    // Unlike setServiceDelivery, a null status throws here, because getCode is called directly on
    // it.
    getDtls().status = status.getCode();

  }

  @Override
  public ServiceDelivery getServiceDelivery() {

    return serviceDeliveryDAO.get(getDtls().serviceDeliveryID);
  }

  @Override
  public SERVICEDELIVERYSTATUSEntry getStatus() {
    return SERVICEDELIVERYSTATUSEntry.get(getDtls().status);
  }

  @Override
  public User getCreatedBy() {
    return userDAO.get(getDtls().createdBy);
  }

  @Override
  public Date getEffectiveDate() {
    // Converts the stored date-time through its Calendar and a java.util.Date into the Date type
    // the interface returns.
    return Date.getFromJavaUtilDate(getDtls().effectiveDateTime.getCalendar()
      .getTime());
  }

}
