package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;

/**
 * The ProviderRosterLineItemHistory entity. This interface provides additional methods for inserting into the
 * underlying entity.
 */
@ImplementedBy(PRLIHistoryImpl.class)
public interface PRLIHistory extends PRLIHistoryAccessor, Insertable,
    Lifecycle<PRLIStatusEntry> {

  /**
   * Gets the provider roster line item entity associate with the PRLI History.
   */
  public ProviderRosterLineItem getProviderRosterLineItem();

  /**
   * Sets the Prli Correction for PRLI History.
   */
  public void setPRLICorrection(PRLICorrection prliCorrection);

  /**
   * Sets the provider roster line item entity associate with the
   * {@link ProviderRosterLineItemHistory}.
   */
  public void setProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem);

  /**
   * Sets the Voucher Number.
   */
  public void setVoucherNumber(String voucherNumber);

  /**
   * Gets the roster line item entity associate with the
   * {@link ProviderRosterLineItemHistory}.
   */
  public RosterLineItemHistory getRosterLineItemHistory();

  /**
   * Sets the status of PRLI History.
   */
  public void setStatus(PRLIStatusEntry status);

  /**
   * Sets the cancellationReason type code value for cancellation reason.
   */
  public void setCancellationReason(
    PRLICancelationReasonEntry cancellationReason);

  /**
   * set Denial Reason
   * Param denialReason.
   */
  public void setDenialReason(PRLIDenialReasonEntry denialReason);

  /**
   * Set First Name.
   * Param clientFirstName.
   */
  public void setClientFirstName(String clientFirstName);

  /**
   * Set Last Name.
   * Param clientLastName.
   */
  public void setClientLastName(String clientLastName);

  /**
   * Set  reference Number.
   * Param referenceNo.
   */
  public void setSAReferenceNo(String referenceNo);

  /**
   * Set client reference Number.
   * Param clientReferenceNo.
   */
  public void setClientReferenceNo(String clientReferenceNo);

  /**
   * Set  clientDOB.
   * Param clientDOB.
   */
  public void setClientDOB(Date clientDOB);

  /**Set RosterLineItem History.
   * Param rosterLineItemHistoryID.
   */
  public void setRosterLineItemHistory(long rosterLineItemHistoryID);

  /**
   * Gets the addressID.
   * 
   * return addressID.
   */
  public long getAddressID();

  /**
   * Read AddressData.
   * 
   * @return addressData.
   * @throws InformationalException
   * @throws AppException
   */
  public String getAddressData() throws AppException, InformationalException;

  /**
   * Returns whether a client is attached.
   */
  public boolean isClientAttached();

  /**
   * Sets the addressID.
   */
  public void setAddressID(long addressID);

  /**
   * Sets the correction reason.
   */
  public void setCorrectionReason(String correctionReason);

  /**
   * Sets the case reference number.
   */
  public void setCaseReferenceNumber(String caseReferenceNumber);

}
