package norvora.core.impl;

import norvora.codetable.CASEAPPROVALSTATUS;
import norvora.codetable.CASESTATUS;
import norvora.core.fact.CaseApprovalFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.intf.CaseApproval;
import norvora.core.sl.infrastructure.assessment.impl.AssessmentEngine;
import norvora.core.struct.CaseApprovalDtls;
import norvora.core.struct.CaseApprovalKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ProductDeliveryApprovalKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;

/**
 * Approves product delivery cases.
 */
public abstract class ProductDeliveryApproval implements
  norvora.core.intf.ProductDeliveryApproval {

  /** The error of approving a case that is neither open nor submitted for approval. */
  public static final CatEntry kNotOpen = new CatEntry("CORECASE",
    "ERR_APPROVE_CASE_XRV_NOT_OPEN",
    "Case %1$s cannot be approved: it is neither open nor submitted for approval.");

  /**
   * Made by the factory only.
   */
  protected ProductDeliveryApproval() {
  }

  /**
   * Approves a case: the case must be open or submitted for approval; its approval request
   * (when given) is approved today by the user, the case is assessed over its period and takes
   * the status approved.
   *
   * @param key the case and its approval request
   * @throws AppException when the case does not exist or is neither open nor submitted
   * @throws InformationalException when the case cannot be changed
   */
  public void approve(final ProductDeliveryApprovalKey key) throws AppException,
    InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    // A case is approved once submitted for approval (delayed processing), or straight from open.
    if (!CASESTATUS.OPEN.equals(caseHeader.statusCode)
      && !CASESTATUS.DELAYEDPROC.equals(caseHeader.statusCode)) {
      // The message shows the case reference, not the case ID.
      throw new AppException(kNotOpen).arg(caseHeader.caseReference);
    }
    // An approval ID of 0 means no approval request; the case is still approved.
    if (key.caseApprovalID != 0L) {
      final CaseApproval caseApprovalObj = CaseApprovalFactory.newInstance();
      final CaseApprovalKey approvalKey = new CaseApprovalKey();
      approvalKey.caseApprovalID = key.caseApprovalID;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final CaseApprovalDtls approval = caseApprovalObj.read(notFound, approvalKey);
      // A request that is not found is skipped without an error.
      if (!notFound.isNotFound()) {
        approval.approvalStatus = CASEAPPROVALSTATUS.APPROVED;
        approval.approvalDate = TransactionInfo.getSystemDate();
        // The approver is the user running the transaction.
        approval.userName = TransactionInfo.getProgramUser();
        caseApprovalObj.modify(approvalKey, approval);
      }
    }
    // The case is assessed before its status changes, so an assessment that fails throws before
    // the case is approved.
    new AssessmentEngine().reassess(key.caseID, caseHeader.startDate,
      caseHeader.expectedEndDate);
    CaseStatusTransition.changeStatus(key.caseID, CASESTATUS.APPROVED, "");
  }
}
