package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.struct.AddressDtls;
import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * A correction to a provider roster line item; its lifecycle state runs through submit, approve,
 * deny and cancel.
 */
@ImplementedBy(PRLICorrectionImpl.class)
public interface PRLICorrection extends PRLICorrectionAccessor, Insertable,
  OptimisticLockModifiable, Lifecycle<PRLICorrectionStatusEntry> {

  /**
   * Returns the provider roster line item
   *
   * @return providerRosterLineItem
   */
  public ProviderRosterLineItem getProviderRosterLineItem();

  /**
   * Methods for setting field values.
   */
  /**
   * Sets the reason for the correction
   *
   * @param reason
   */
  public void setReason(String reason);

  /**
   * Sets the Self Attestation reference number
   *
   * @param sAReferenceNo
   */
  public void setSAReferenceNo(String sAReferenceNo);

  /**
   * Sets the Case reference number
   *
   * @param caseReferenceNo
   */
  public void setCaseReferenceNo(String caseReferenceNo);

  /**
   * Sets the Service date range.
   *
   * @param serviceDateRange
   */
  public void setServiceDateRange(DateRange serviceDateRange);

  /**
   * Sets the Client reference number
   *
   * @param clientReferenceNo
   */
  public void setClientReferenceNo(String clientReferenceNo);

  /**
   * Sets the first name of the client
   *
   * @param firstName
   */
  public void setClientFirstName(String firstName);

  /**
   * Sets the last name of the client
   *
   * @param lastName
   */
  public void setClientLastName(String lastName);

  /**
   * Sets the Date of birth of the client
   *
   * @param clientDOB
   */
  public void setClientDOB(Date clientDOB);

  /**
   * Sets the voucher number of the Provider Roster Line Item.
   *
   * @param voucherNo
   */
  public void setVoucherNo(String voucherNo);

  /**
   * Sets the client address id
   *
   * @param clientAddressID
   */
  public void setClientAddressID(long clientAddressID);

  /**
   * Sets the address details of the client
   *
   * @param addressDtls
   * @throws InformationalException
   */
  public void setClientAddress(AddressDtls addressDtls)
    throws InformationalException;

  /**
   * Sets the total number of units delivered
   *
   * @param totalUnitsDeliverd
   */
  public void setTotalUnitsDeliverd(int totalUnitsDeliverd);

  /*
   * Methods for setting other entity relationships
   */
  public void setProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem);

  /**
   * Approve the Correction
   *
   * @param versionNumber
   * @throws AppException
   * @throws InformationalException
   */
  public void approve(int versionNumber)
    throws AppException, InformationalException;

  /**
   * Deny the Corrections
   *
   * @param versionNumber
   * @throws AppException
   * @throws InformationalException
   */
  public void deny(int versionNumber)
    throws AppException, InformationalException;

  /**
   * Submits the correction to be processed by a case manager
   *
   * @param versionNumber
   * @throws AppException
   * @throws InformationalException
   */
  public void submit(int versionNumber)
    throws AppException, InformationalException;

  /*
   * Operation overrides
   */
  /**
   * {@inheritDoc}
   */
  public void cancel(final int versionNo) throws AppException,
    InformationalException;

  /**
   * Deletes client from the PRLI Client Correction
   *
   * @param versionNo
   * @throws AppException
   * @throws InformationalException
   */
  public void deleteClient(int versionNo)
    throws AppException, InformationalException;

  /**
   * Hooks run before and after approve; each receives the accessor and the version number being
   * approved.
   */
  public interface PRLICorrectionApproveEvents {

    public void preApprove(PRLICorrectionAccessor accessor, int versionNumber)
      throws AppException, InformationalException;

    public void postApprove(PRLICorrectionAccessor accessor, int versionNumber)
      throws AppException, InformationalException;
  }

  /**
   * Hooks run before and after deny; each receives the accessor and the version number.
   */
  public interface PRLICorrectionDenyEvents {

    public void preDeny(PRLICorrectionAccessor accessor, int versionNumber)
      throws AppException, InformationalException;

    public void postDeny(PRLICorrectionAccessor accessor, int versionNumber)
      throws AppException, InformationalException;
  }

  /**
   * Defines the before and after capabilities to submit event
   */
  public interface PRLICorrectionSubmitEvents {

    public void preSubmit(PRLICorrectionAccessor accessor, int versionNumber)
      throws AppException, InformationalException;

    public void postSubmit(PRLICorrectionAccessor accessor, int versionNumber)
      throws AppException, InformationalException;

  }

  /**
   * Defines the before and after capabilities to cancel event
   */
  public interface PRLICorrectionCancelEvents {

    public void preCancel(PRLICorrectionAccessor accessor, int versionNo)
      throws AppException, InformationalException;

    public void postCancel(PRLICorrectionAccessor accessor, int versionNo)
      throws AppException, InformationalException;
  }

  /**
   * Defines the before and after capabilities to insert event
   */
  public interface PRLICorrectionInsertEvents {

    public void preInsert(PRLICorrectionAccessor accessor)
      throws InformationalException;

    public void postInsert(PRLICorrectionAccessor accessor)
      throws InformationalException;
  }

  /**
   * Defines the before and after capabilities to modify event
   */
  public interface PRLICorrectionModifyEvents {

    /**
     * The version number here is an Integer, not an int as in the other event hooks.
     */
    public void preModify(PRLICorrectionAccessor accessor, Integer versionNo)
      throws InformationalException;

    public void postModify(PRLICorrectionAccessor accessor, Integer versionNo)
      throws InformationalException;
  }
}
