/*
 * Checks a service invoice line item's unit count against its service authorization line item:
 * first against the total units authorized, then, for OPEN line items only, against the units
 * still remaining. Each failed check throws an AppException and also records a matching
 * ExceptionMessages on a MaintainOfflineException. That offline exception is read from transaction
 * facade scope under "SILIOfflineException" plus the line item's reference number. An authorized
 * count of -1 skips both checks.
 */
package norvora.financial.impl;

import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.transaction.TransactionInfo;

import java.util.Map;

/**
 * Implementation class for methods shared between
 * Authorized and Unauthorized invoices.
 */
public class ServiceInvoiceLineItemValidationStrategyImpl
  implements ServiceInvoiceLineItemValidationStrategy {

  /**
   * Map that the remaining-units failure stores in facade scope, keyed by the line item's
   * reference number.
   */
  Map<String, ExceptionMessagesIntf> SILIExceptionsMap;

  protected ServiceInvoiceLineItemValidationStrategyImpl() {

  }

  @Override
  public void validateNumberOfUnits(ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceInvoiceLineItem.getServiceAuthorizationLineItem();

    final int numberOfUnits = serviceInvoiceLineItem.getNumberOfUnits();

    // if units authorized is -1 skip checks because there's no limit
    if ((serviceAuthorizationLineItem.getUnitsAuthorized().intValue() == -1)) {

      return;
    }

    // Compares against the full authorization, ignoring what was already consumed; for example, 10
    // authorized and 12 invoiced fails here whatever the status.
    if (serviceAuthorizationLineItem.getUnitsAuthorized().intValue() <
      numberOfUnits) {

      final AppException appException = new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED)
          .arg(numberOfUnits).arg(
            serviceAuthorizationLineItem.getUnitsAuthorized());
      // Cast of a facade-scope object that must already have been stored under this key for the
      // same reference number.
      MaintainOfflineException maintainOfflineException =
        (MaintainOfflineException) TransactionInfo.getFacadeScopeObject(
          "SILIOfflineException"
            + serviceInvoiceLineItem.getReferenceNumber());
      ExceptionMessagesIntf exceptionMessage =
        new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED.getEntry());
      // Arguments are added in the same order as on the AppException, units invoiced first and
      // then units authorized.
      exceptionMessage.setArgument(Integer.valueOf(numberOfUnits));
      exceptionMessage.setArgument(serviceAuthorizationLineItem
        .getUnitsAuthorized());
      // The message is recorded before the throw, so it stays reachable through facade scope after
      // the exception unwinds.
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    // Units left on the authorization; for example, 10 authorized and 7 consumed leaves 3.
    final int noOfUnitsRemaining =
      ((int) (serviceAuthorizationLineItem.getUnitsAuthorized()
        .intValue() - serviceAuthorizationLineItem
          .getUnitsConsumed()));

    // Continuing that example, an OPEN item invoicing 5 units passes the first check (10 is not
    // below 5) but fails here, because 3 is below 5.
    if (ServiceInvoiceLineItemStatusEntry.OPEN
      .equals(serviceInvoiceLineItem.getStatus())
      && noOfUnitsRemaining < numberOfUnits) {

      final AppException appException = new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING)
          .arg(numberOfUnits).arg(noOfUnitsRemaining);

      MaintainOfflineException maintainOfflineException =
        (MaintainOfflineException) TransactionInfo.getFacadeScopeObject(
          "SILIOfflineException"
            + serviceInvoiceLineItem.getReferenceNumber());

      ExceptionMessagesIntf exceptionMessage =
        new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING
            .getEntry());
      exceptionMessage.setArgument(Integer.valueOf(numberOfUnits));
      exceptionMessage.setArgument(Integer.valueOf(noOfUnitsRemaining));
      maintainOfflineException.setException(exceptionMessage);

      // Only this branch stores the map in facade scope.
      TransactionInfo
        .setFacadeScopeObject(serviceInvoiceLineItem.getReferenceNumber(),
          SILIExceptionsMap);
      throw appException;

    }

  }

}
