package norvora.core.impl;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.MaintainProductDeliveryHeaderDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Maintains the further details of a product delivery case: its dates.
 */
public abstract class MaintainProductDeliveryFurtherDetails implements
  norvora.core.intf.MaintainProductDeliveryFurtherDetails {

  /**
   * Made by the factory only.
   */
  protected MaintainProductDeliveryFurtherDetails() {
  }

  /**
   * Sets the start date, expected end date and received date of a case. The start date must
   * not be after the expected end date (when there is one).
   *
   * @param details the case and its dates
   * @throws AppException when the case does not exist or the dates are wrong
   * @throws InformationalException when the case cannot be changed
   */
  public void modifyCaseHeader(final MaintainProductDeliveryHeaderDtls details)
    throws AppException, InformationalException {

    // The dates are checked before the case is read, so wrong dates fail without changing it. A
    // zero on either side skips the check. Equal dates pass, because after() is strict.
    if (!details.expectedEndDate.isZero() && !details.startDate.isZero()
      && details.startDate.after(details.expectedEndDate)) {
      throw new AppException(CaseRegistration.kStartAfterEnd).arg(details.startDate)
        .arg(details.expectedEndDate);
    }
    final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = details.caseID;
    final CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey, true);
    if (!details.startDate.isZero()) {
      caseHeaderDtls.startDate = details.startDate;
    }
    // Unlike the start and received dates, which keep the stored value when zero, the expected end
    // date is always copied, so a zero clears it.
    caseHeaderDtls.expectedEndDate = details.expectedEndDate;
    if (!details.receivedDate.isZero()) {
      caseHeaderDtls.receivedDate = details.receivedDate;
    }
    caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
  }
}
