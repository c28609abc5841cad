/*
 * Persisted history entry for a correction, backed by one SILICorrectionHistoryDtls row. When a
 * new instance is created, its defaults record the current date-time and the current user's name.
 * setSILICorrection stores the correction's ID and copies its status at that moment, so the record
 * keeps a snapshot of that status. getStatus and getLifecycleState both read the same recordStatus
 * field. The correction object is not cached: it is fetched through the injected DAO each time it
 * is asked for.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.core.fact.SystemUserFactory;
import norvora.core.intf.SystemUser;
import norvora.cpm.sl.struct.SILICorrectionHistoryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;

public class ServiceInvoiceLineItemCorrectionHistoryImpl
  extends SingleTableEntityImpl<SILICorrectionHistoryDtls>
  implements ServiceInvoiceLineItemCorrectionHistory {

  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO siliCorrectionDAO;

  protected ServiceInvoiceLineItemCorrectionHistoryImpl() {
    super();
  }

  @Override
  public ServiceInvoiceLineItemCorrection getSILICorrection() {
    // Each call performs a fresh DAO lookup by the stored ID.
    return siliCorrectionDAO
      .get(getDtls().siliCorrectionID);
  }

  @Override
  public DateTime getDateTime() {
    return getDtls().dateTime;
  }

  @Override
  public ServiceInvoiceLineItemCorrectionStatusEntry getStatus() {
    return ServiceInvoiceLineItemCorrectionStatusEntry
      .get(getDtls().recordStatus);
  }

  @Override
  public String getUserName() {
    return getDtls().userName;
  }

  @Deprecated
  @Override
  public void setSILICorrection(final ServiceInvoiceLineItemCorrection value) {
    getDtls().siliCorrectionID = value.getID();
    // The status is copied only once, at this call; later status changes on the correction do not
    // reach this record.
    setStatus(value.getStatus());
  }

  @Override
  public ServiceInvoiceLineItemCorrectionStatusEntry getLifecycleState() {
    return ServiceInvoiceLineItemCorrectionStatusEntry
      .get(getDtls().recordStatus);
  }

  public void setNewInstanceDefaults() {
    getDtls().dateTime = DateTime.getCurrentDateTime();

    // Any failure while reading the user details is rethrown as an unchecked AppRuntimeException,
    // so the defaults are never left without a user name.
    final SystemUser systemUser = SystemUserFactory.newInstance();
    try {
      getDtls().userName = systemUser.getUserDetails().userName;
    } catch (final Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  public void mandatoryFieldValidation() {

  }

  public void crossFieldValidation() {

  }

  public void crossEntityValidation() {

  }

  protected void setStatus(
    final ServiceInvoiceLineItemCorrectionStatusEntry value) {

    // The status is stored as the entry's string form, which getStatus and getLifecycleState turn
    // back into an entry with ServiceInvoiceLineItemCorrectionStatusEntry.get.
    getDtls().recordStatus = value.toString();
  }

}
