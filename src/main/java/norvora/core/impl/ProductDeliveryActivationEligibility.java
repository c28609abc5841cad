package norvora.core.impl;

import norvora.codetable.CASESTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseIDDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Decides whether approved product delivery cases may be activated, and activates them.
 */
public abstract class ProductDeliveryActivationEligibility implements
  norvora.core.intf.ProductDeliveryActivationEligibility {

  /**
   * Made by the factory only.
   */
  protected ProductDeliveryActivationEligibility() {
  }

  /**
   * Assesses a case for activation: an approved case that has started (its start date is not
   * after today) is activated; any other case is left as it is.
   *
   * @param key the case
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be changed
   */
  public void assessEligibilityForCase(final CaseIDDetails key) throws AppException,
    InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    // Only an approved case whose start date is today or earlier is activated. A case starting
    // later stays approved, and other statuses are left as they are without an error.
    if (CASESTATUS.APPROVED.equals(caseHeader.statusCode)
      && !caseHeader.startDate.after(norvora.util.transaction.TransactionInfo.getSystemDate())) {
      CaseStatusTransition.changeStatus(key.caseID, CoreCodes.kCaseStatusActive, "");
    }
  }
}
