package norvora.cpm.sl.entity.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ProviderGroupAssociateFactory;
import norvora.cpm.sl.entity.struct.CancelProviderGroupAssociateDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.message.impl.PROVIDERGROUPASSOCIATEExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * This class acts as wrapper for all methods related to handling the cancel
 * code.
 *
 */
public abstract class ProviderGroupAssociate extends
  norvora.cpm.sl.entity.base.ProviderGroupAssociate {

  /**
   * @see norvora.cpm.sl.entity.base.ProviderGroupAssociate#precancel(norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey,
   * norvora.cpm.sl.entity.struct.CancelProviderGroupAssociateDetails)
   */
  @Override
  protected void precancel(ProviderGroupAssociateKey key,
    CancelProviderGroupAssociateDetails details) throws AppException,
    InformationalException {

    // The stored record is read first, so the check uses the saved status and not the status the
    // caller sent.
    norvora.cpm.sl.entity.intf.ProviderGroupAssociate associateObj = ProviderGroupAssociateFactory
      .newInstance();
    ProviderGroupAssociateDtls dtls = associateObj.read(key);

    // A second cancel is rejected, which keeps the end date from the first cancel.
    if (dtls.recordStatus.equals(RECORDSTATUS.CANCELLED)) {

      // cannot cancel once it has been cancelled
      throw PROVIDERGROUPASSOCIATEExceptionCreator.ERR_PROVIDERGROUPASSOCIATE_XRV_CANNOT_CANCEL_CANCELLED_PROVIDERGROUPASSOCIATE();
    } else {

      // populate the end date and ensure the status is cancelled
      details.endDate = Date.getCurrentDate();
      // The status is set here whatever the caller supplied, so a cancel always saves CANCELLED
      // with today's date as the end date.
      details.recordStatus = RECORDSTATUS.CANCELLED;
    }

  }
}
