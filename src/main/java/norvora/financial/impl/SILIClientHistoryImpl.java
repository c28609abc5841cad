/*
 * Entity for one client history row. Each accessor reads or writes a field of the underlying
 * details struct. The history and correction links are stored as numeric IDs and resolved through
 * the injected DAOs when they are read, with an ID of 0 meaning there is no link.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.SILIClientHistoryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

public class SILIClientHistoryImpl
  extends
    SingleTableEntityImpl<SILIClientHistoryDtls>
  implements
    SILIClientHistory {

  @Inject
  protected ServiceInvoiceLineItemHistoryDAO serviceInvoiceLineItemHistoryDAO;

  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;

  protected SILIClientHistoryImpl() {

  }

  /**
   * The validation hooks and setNewInstanceDefaults have empty bodies, so inserting a record runs
   * no checks and sets no defaults from this class.
   */
  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  public void setNewInstanceDefaults() {

  }

  @Override
  public void setClientDOB(final Date clientDOB) {
    this.getDtls().clientDOB = clientDOB;
  }

  @Override
  public void setClientFirstName(final String clientFirstName) {
    this.getDtls().clientFirstName = clientFirstName;
  }

  @Override
  public void setClientID(final long clientID) {
    this.getDtls().clientID = clientID;
  }

  @Override
  public void setClientLastName(final String clientLastName) {
    this.getDtls().clientLastName = clientLastName;
  }

  @Override
  public void setClientReferenceNo(final String clientReferenceNo) {
    this.getDtls().clientReferenceNo = clientReferenceNo;
  }

  @Override
  public Date getClientDOB() {
    return this.getDtls().clientDOB;
  }

  @Override
  public String getClientFirstName() {
    return this.getDtls().clientFirstName;
  }

  @Override
  public long getClientID() {
    return this.getDtls().clientID;
  }

  @Override
  public String getClientLastName() {
    return this.getDtls().clientLastName;
  }

  @Override
  public String getClientReferenceNo() {
    return this.getDtls().clientReferenceNo;
  }

  @Override
  public ServiceInvoiceLineItemHistory getServiceInvoiceLineItemHistory() {
    // An ID of 0 is treated as no linked history and returns null instead of calling the DAO.
    return (this.getDtls().siliHistoryID == 0) ? null
      : this.serviceInvoiceLineItemHistoryDAO.get(this.getDtls().siliHistoryID);
  }

  @Override
  public void setServiceInvoiceLineItemHistory(
    final ServiceInvoiceLineItemHistory serviceInvoiceLineItemHistory) {
    // Only the ID is stored; the history object itself is loaded again on each get.
    this.getDtls().siliHistoryID =
      (Long) serviceInvoiceLineItemHistory.getID();
  }

  @Override
  public void setServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {
    // Passing null leaves any stored correction ID as it was rather than setting it back to 0.
    if (null != serviceInvoiceLineItemCorrection) {
      this.getDtls().siliCorrectionID =
        (Long) serviceInvoiceLineItemCorrection.getID();
    }
  }

  @Override
  public ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection() {
    // The correction is looked up only for a non-zero ID; otherwise there is no linked correction
    // and null is returned.
    if (0 != this.getDtls().siliCorrectionID) {
      return this.serviceInvoiceLineItemCorrectionDAO.get(this.getDtls().siliCorrectionID);
    }
    return null;
  }
}
