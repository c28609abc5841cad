/*
 * Wraps one details record for a service authorization line item history row, and every getter and
 * setter reads or writes that record through getDtls(). The linked line item is kept only as its
 * ID and is loaded through the injected DAO on each read. The date range is stored as separate
 * from and to columns: it is split on write and rebuilt on read. The validation and default hooks
 * do nothing.
 */
package norvora.serviceauthorization.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Implementation class of ServiceAuthorizationLineItemHistory
 */
public class ServiceAuthorizationLineItemHistoryImpl extends
  SingleTableEntityImpl<norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtls>
  implements ServiceAuthorizationLineItemHistory {

  /**
   * Default constructor for the entity.
   */
  protected ServiceAuthorizationLineItemHistoryImpl() {

  }

  /**
   * Set by field injection, so it is only available after the injector has processed the instance;
   * its one use is resolving the stored line item ID.
   */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /**
   * {@inheritDoc}
   */

  @Override
  public void crossEntityValidation() {

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {
    // Builds a new DateRange on each call from the from and to columns that setDateRange writes.
    return new DateRange(getDtls().fromDate, getDtls().toDate);
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void mandatoryFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void setNewInstanceDefaults() {

  }

  @Override
  public DateTime getDateTimeChanged() {
    return getDtls().dateTimeChanged;
  }

  @Override
  public String getModificationReason() {
    return getDtls().modificationReason;
  }

  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {
    long serviceAuthorizationLineItemID = getDtls().serviceAuthorizationLIID;

    // An ID of 0 means no line item is linked, and null is returned without a DAO call; an ID of
    // 42, for example, is loaded with serviceAuthorizationLineItemDAO.get(42).
    return serviceAuthorizationLineItemID == 0L ? null
      : serviceAuthorizationLineItemDAO.get(serviceAuthorizationLineItemID);
  }

  @Override
  public String getStatus() {
    return getDtls().status;
  }

  @Override
  public Money getUnitAmount() {
    return getDtls().unitAmount;
  }

  @Override
  public boolean isUnitAmountFixed() {
    return false;
  }

  @Override
  public int getUnitsAuthorized() {
    return getDtls().unitsAuthorized;
  }

  @Override
  public void setDateTimeChanged(DateTime value) {
    getDtls().dateTimeChanged = value;
  }

  @Override
  public void setModificationReason(String value) {
    getDtls().modificationReason = value;
  }

  @Override
  public void
    setServiceAuthorizationLineItem(ServiceAuthorizationLineItem value) {
    // Only the line item's ID is kept, so a null value throws NullPointerException;
    // getServiceAuthorizationLineItem reloads the item from this ID.
    getDtls().serviceAuthorizationLIID = value.getID();
  }

  @Override
  public void setStatus(String value) {
    getDtls().status = value;
  }

  @Override
  public void setUnitAmount(Money value) {
    getDtls().unitAmount = value;
  }

  @Override
  public void setUnitAmountFixed(boolean value) {
    getDtls().unitAmountFixedInd = value;
  }

  @Override
  public void setUnitsAuthorized(int value) {
    getDtls().unitsAuthorized = value;
  }

  @Override
  public void setDateRange(DateRange dateRange) {
    // Splits the range into its start and end columns, which getDateRange later rebuilds; a null
    // range throws NullPointerException.
    getDtls().fromDate = dateRange.start();
    getDtls().toDate = dateRange.end();

  }
}
