package norvora.cpm.sl.entity.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.ProviderEnquiryFactory;
import norvora.cpm.sl.entity.struct.CloseProviderEnquiryDetails;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

/**
 * The provider enquiry entity, with what it adds to the generated operations: cancelling an
 * enquiry ends it on the day it is cancelled.
 */
public abstract class ProviderEnquiry extends norvora.cpm.sl.entity.base.ProviderEnquiry {

  /**
   * Fills the details of a cancellation: the status becomes cancelled and the enquiry ends
   * today. An enquiry that is already cancelled keeps the end date of its first cancellation.
   *
   * @param key the enquiry
   * @param details the values the cancellation writes
   * @throws AppException when the enquiry cannot be read
   * @throws InformationalException generic exception signature
   */
  @Override
  protected void precancelEnquiry(final ProviderEnquiryKey key,
    final CloseProviderEnquiryDetails details) throws AppException,
      InformationalException {

    // The enquiry is read through a new entity instance before anything is written, to learn
    // whether it is already cancelled. A missing enquiry stops the cancellation with AppException.
    final ProviderEnquiryDtls stored = ProviderEnquiryFactory.newInstance().read(key);

    // Cancelling a cancelled enquiry again keeps its first end date instead of moving it to today.
    if (RECORDSTATUS.CANCELLED.equals(stored.recordStatus)) {
      details.endDate = stored.endDate;
    } else {
      details.endDate = Date.getCurrentDate();
    }
    // This is set after both branches, so the written status is always cancelled.
    details.recordStatus = RECORDSTATUS.CANCELLED;
  }
}
