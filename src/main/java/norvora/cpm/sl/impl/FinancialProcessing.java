/*
 * Handles one workflow payment step. It reads the payment-processing record keyed by instDataID.
 * When that record's payment type is the provider attendance code, it loads the roster line item
 * named by relatedPaymentID and passes it to attendance payment processing. The record is then
 * removed whatever its type, so each record is acted on once.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendancePaymentProcessing;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.cpm.sl.fact.WMPaymentProcessingFactory;
import norvora.cpm.sl.intf.WMPaymentProcessing;
import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.cpm.sl.struct.WMPaymentProcessingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Class collecting financial processing functions together
 */

public abstract class FinancialProcessing extends norvora.cpm.sl.base.FinancialProcessing {

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected AttendancePaymentProcessing attendancePaymentProcessing;

  public FinancialProcessing(){
    // The injected fields stay null until this call fills them, so processPayments depends on the
    // constructor having run it.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void processPayments(long ticketID, long instDataID, boolean flag)
  throws AppException, InformationalException {
    WMPaymentProcessing wmPaymentProcessing = WMPaymentProcessingFactory.newInstance();
    WMPaymentProcessingKey wmPaymentProcessingKey = new WMPaymentProcessingKey();
    wmPaymentProcessingKey.wmPaymentProcessingID = instDataID;
    WMPaymentProcessingDtls wmPaymentProcessingDtls = wmPaymentProcessing.read(wmPaymentProcessingKey);

    if (wmPaymentProcessingDtls.paymentType.equals(PRODUCTTYPEEntry.PROVIDERATTENDANCE.getCode())) {
      ProviderRosterLineItem providerRosterLineItem = providerRosterLineItemDAO.get(wmPaymentProcessingDtls.relatedPaymentID);
      attendancePaymentProcessing.processPaymentForProviderRosterLineItem(providerRosterLineItem);
    }

    // This runs for every record after the type check, so records of other payment types are
    // deleted with no further processing.
    wmPaymentProcessing.remove(wmPaymentProcessingKey);
  }

}
