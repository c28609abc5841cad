/*
 * Holds one snapshot of a service invoice line item's details in a single history row, read
 * through the history interface and written through the creator interface. Setters write straight
 * into the shared dtls struct, trimming most text fields. Related entities are stored as IDs and
 * read back through the injected DAOs, with 0 meaning no link. Inserting stamps the change time,
 * writes the row, then copies every client of the line item into a client history row linked to
 * this record and its correction. The line item should therefore be set before insert, since the
 * client lookup starts from it.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.SILIHistoryDtls;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.Set;

public class ServiceInvoiceLineItemHistoryImpl
  extends SingleTableEntityImpl<SILIHistoryDtls> implements ServiceInvoiceLineItemHistory, ServiceInvoiceLineItemHistoryCreator {

  /**
   * Resolves the stored line item ID back to an entity in getServiceInvoiceLineItem, which insert
   * also uses for its client lookup.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Turns the stored service ID back into an offering in getServiceOffering.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Creates one client history row per line item client during insert.
   */
  @Inject
  protected SILIClientHistoryDAO siliClientHistoryDAO;

  /**
   * Supplies the clients of this record's line item when insert copies them.
   */
  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  /**
   * Resolves the stored correction ID in getServiceInvoiceLineItemCorrection.
   */
  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;

  /** Constructor for injection **/
  protected ServiceInvoiceLineItemHistoryImpl() {
    // Method required for guice
  }

  /**
   * These three validation hooks add no checks of their own for history rows.
   */
  @Override
  public void mandatoryFieldValidation() {
    // method is empty
  }

  @Override
  public void crossFieldValidation() {
    // method is empty
  }

  @Override
  public void crossEntityValidation() {
    // method is empty
  }

  /**
   * Defines relation to silihistory.
   *
   * @param value
   * {@link ServiceInvoiceLineItemHistory}
   *
   */
  public void setSILIHistory(ServiceInvoiceLineItemHistory value) {
    // Set the silihistory ID based on the inputed function parameter
    getDtls().siliHistoryID = (Long) value.getID();

    // Changing this link is refused once the row is on the database, so it can only be set on a
    // record not yet inserted.
    if (getRowManager().isOnDatabase()) {
      throw new RuntimeException(
        SERVICEINVOICELINEITEM.NOT_ALLOWED_TO_MODIFY_SILI_HISTORY.getMessageText(
          TransactionInfo.getProgramLocale()));
    }

    // The linked history record is then locked through the transaction helper.
    getTransactionHelper().lock(value);
  }

  /**
   * @throws InformationalException
   */
  @Override
  public void insert() throws InformationalException {
    // set the date time of the change of status
    setDateTimeChanged(DateTime.getCurrentDateTime());

    // The history row is written first, before any client history row that points to it.
    super.insert();

    // get clients associated to the service invoice line item
    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
      serviceInvoiceLineItemClientDAO
        .searchByServiceInvoiceLineItem(getServiceInvoiceLineItem());

    // An empty client set writes no client history rows.
    for (ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {
      // create a client history object per client on the siliClient object
      SILIClientHistory siliClientHistory = siliClientHistoryDAO.newInstance();
      siliClientHistory
        .setClientReferenceNo(serviceInvoiceLineItemClient.getClientReferenceNo());
      siliClientHistory.setClientDOB(serviceInvoiceLineItemClient.getClientDOB());
      siliClientHistory
        .setClientFirstName(serviceInvoiceLineItemClient.getClientFirstName());
      siliClientHistory
        .setClientLastName(serviceInvoiceLineItemClient.getClientLastName());
      siliClientHistory.setClientID(serviceInvoiceLineItemClient.getClientID());
      // set up relationship between siliClientHistory and this siliHistoy object
      siliClientHistory.setServiceInvoiceLineItemHistory(this);
      // set up relationship between siliClientHistory and its correction
      siliClientHistory.setServiceInvoiceLineItemCorrection(getServiceInvoiceLineItemCorrection());
      // Each client row links to this record and to the same correction, or to none when
      // getServiceInvoiceLineItemCorrection gives null; an InformationalException from this insert
      // propagates after the history row was already written.
      siliClientHistory.insert();

    }
  }

  @Override
  public String getClientFirstName() {
    return getDtls().clientFirstName;
  }

  @Override
  public String getClientLastName() {
    return getDtls().clientLastName;
  }

  @Override
  public String getProviderName() {
    return getDtls().providerName;
  }

  @Override
  public String getPayeeName() {
    return getDtls().payeeName;
  }

  @Override
  public String getCaseReferenceNumber() {
    return getDtls().caseReferenceNo;
  }

  @Override
  public String getClientReferenceNumber() {
    return getDtls().clientReferenceNo;
  }

  @Override
  public String getProviderReferenceNumber() {
    return getDtls().providerReferenceNo;
  }

  @Override
  public String getPayeeReferenceNumber() {
    return getDtls().payeeReferenceNo;
  }

  @Override
  public void setCaseReferenceNumber(String value) {
    // Text setters pass values through StringHelper.trim, so the struct keeps the trimmed form.
    getDtls().caseReferenceNo = StringHelper.trim(value);
  }

  @Override
  public void setClientReferenceNumber(String value) {
    getDtls().clientReferenceNo = StringHelper.trim(value);
  }

  @Override
  public void setClientFirstName(String value) {
    getDtls().clientFirstName = StringHelper.trim(value);
  }

  @Override
  public void setClientLastName(String value) {
    getDtls().clientLastName = StringHelper.trim(value);
  }

  @Override
  public void setProviderReferenceNumber(String value) {
    getDtls().providerReferenceNo = StringHelper.trim(value);
  }

  @Override
  public void setProviderName(String value) {
    getDtls().providerName = StringHelper.trim(value);
  }

  @Override
  public void setPayeeReferenceNumber(String value) {
    getDtls().payeeReferenceNo = StringHelper.trim(value);
  }

  @Override
  public void setPayeeName(String value) {
    getDtls().payeeName = StringHelper.trim(value);
  }

  @Override
  public void setClientDateOfBirth(Date value) {
    // Dates, unit counts and money values are stored as given, with no trimming or conversion.
    getDtls().clientDOB = value;
  }

  @Override
  public Date getClientDateOfBirth() {
    return getDtls().clientDOB;
  }

  @Override
  public ServiceOffering getServiceOffering() {
    // An ID of 0 stands for no service offering, so null is returned without querying the DAO.
    long serviceOfferingID = getDtls().serviceID;

    return serviceOfferingID == 0 ? null
      : serviceOfferingDAO.get(serviceOfferingID);
  }

  /**
   * @return number of units
   */
  @Override
  public int getNumberOfUnits() {
    return getDtls().noOfUnits;
  }

  @Override
  public Money getAmountInvoiced() {
    return getDtls().amountInvoiced;
  }

  @Override
  public void setServiceOffering(ServiceOffering value) {
    // Mirrors the getter: setServiceOffering(null) stores 0, and getServiceOffering() then returns
    // null.
    getDtls().serviceID = (value == null) ? 0 : value.getID();

  }

  @Override
  public void setNumberOfUnits(int value) {
    getDtls().noOfUnits = value;
  }

  @Override
  public void setAmountInvoiced(Money value) {
    getDtls().amountInvoiced = value;
  }

  @Override
  public ServiceInvoiceLineItem getServiceInvoiceLineItem() {
    // Same 0-means-none rule as the service offering: a 0 ID returns null without a DAO lookup.
    long serviceInvoiceLineItemID = getDtls().serviceInvoiceLineItemID;

    return serviceInvoiceLineItemID == 0 ? null
      : serviceInvoiceLineItemDAO.get(serviceInvoiceLineItemID);
  }

  @Override
  public void setServiceInvoiceLineItem(ServiceInvoiceLineItem value) {
    // A null line item is stored as 0, which the getter reads back as null.
    getDtls().serviceInvoiceLineItemID = (value == null) ? 0 : value.getID();
  }

  /**
   * @return the service date from
   */
  @Override
  public Date getServiceDateFrom() {
    return getDtls().serviceDateFrom;
  }

  /**
   * @return the service date to
   */
  @Override
  public Date getServiceDateTo() {
    return getDtls().serviceDateTo;
  }

  @Override
  public void setServiceDateFrom(Date value) {
    getDtls().serviceDateFrom = value;
  }

  @Override
  public void setServiceDateTo(Date value) {
    getDtls().serviceDateTo = value;
  }

  /**
   * @return the unitAmount
   */
  @Override
  public Money getUnitAmount() {
    return getDtls().unitAmount;
  }

  /**
   * Set the unitAmount
   *
   * @param value - the amount per unit
   */
  @Override
  public void setUnitAmount(Money value) {
    getDtls().unitAmount = value;
  }

  /**
   * @return SA reference number
   */
  @Override
  public String getServiceAuthorizationReferenceNumber() {
    return getDtls().saReferenceNo;
  }

  @Override
  public void setServiceAuthorizationReferenceNumber(String value) {
    // Unlike the other text setters, the authorization reference number is stored exactly as
    // given, without trimming.
    getDtls().saReferenceNo = value;
  }

  /**
   * Returns status of SILI
   *
   * @return a SILI's status
   */
  @Override
  public ServiceInvoiceLineItemStatusEntry getStatus() {
    // The status is kept as its string code and turned back into an entry by
    // ServiceInvoiceLineItemStatusEntry.get.
    return ServiceInvoiceLineItemStatusEntry.get(getDtls().status);
  }

  /**
   * Sets SILI's status
   *
   * @param value - the status of the SILI
   */
  @Override
  public void setStatus(ServiceInvoiceLineItemStatusEntry value) {
    // Writes the same status column as setCorrectionStatus, so whichever of the two runs last
    // decides the stored value; a null value throws at toString.
    getDtls().status = value.toString();
  }

  /**
   * Returns date and time of status change
   *
   * @return the date of status change
   */
  @Override
  public DateTime getDateTimeChanged() {
    return getDtls().dateTimeChanged;
  }

  /**
   * Sets the date of status change
   *
   * @param value - date of status change
   */
  protected void setDateTimeChanged(DateTime value) {
    // Protected so outside callers cannot set it; insert stamps it with the current date time.
    getDtls().dateTimeChanged = value;
  }

  /**
   * No defaults are applied, so a new instance keeps whatever its struct starts with.
   */
  @Override
  public void setNewInstanceDefaults() {
    // method is empty
  }
  /**
   * Sets the serviceInvoiceLineItemCorrection
   * @param serviceInvoiceLineItemCorrection
   * {@inheritDoc}
   */
  @Override
  public void setServiceInvoiceLineItemCorrection(ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {
    // A null correction is ignored, leaving any earlier stored correction ID in place rather than
    // clearing it.
    if(null!= serviceInvoiceLineItemCorrection ){
    getDtls().siliCorrectionID = (Long) serviceInvoiceLineItemCorrection.getID();
    }

  }
  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection() {
    // 0 marks no correction; otherwise the DAO result is cast to the correction type.
    if (0l != getDtls().siliCorrectionID) {
    return (ServiceInvoiceLineItemCorrection) serviceInvoiceLineItemCorrectionDAO.get(getDtls().siliCorrectionID);
    }
    return null;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void setCorrectionStatus(
    ServiceInvoiceLineItemCorrectionStatusEntry status) {
    // Shares the status column with setStatus and stores the entry's string form.
    getDtls().status = status.toString();

  }
  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceInvoiceLineItemCorrectionStatusEntry getCorrectionStatus() {
    // Reads the shared status column as a correction status, so a code written by setStatus is
    // also decoded here through the correction status entry's get.
    return ServiceInvoiceLineItemCorrectionStatusEntry.get(getDtls().status);
  }

}
