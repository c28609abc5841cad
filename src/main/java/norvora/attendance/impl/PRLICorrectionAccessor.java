package norvora.attendance.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Read-only view of a correction, given to the event hooks so they cannot change it.
 */
public interface PRLICorrectionAccessor extends StandardEntity {

  /*
   * Methods for reading field values.
   */
  /**
   * Returns the reason for the correction
   *
   * @return String - Reason
   */
  public String getReason();

  /**
   * Returns the SA reference number
   *
   * @return String - SA Reference Number
   */
  public String getSAReferenceNo();

  /**
   * Returns the case reference number
   *
   * @return String -Case Reference Number
   */
  public String getCaseReferenceNo();

  /**
   * Gets the date range of service after the correction
   *
   * @return DateRange
   */
  public DateRange getServiceDateRange();

  /**
   * Returns the client reference number
   *
   * @return String - Client Reference Number
   */
  public String getClientReferenceNo();

  /**
   * Returns the client first name
   *
   * @return String - Client First Name
   */
  public String getClientFirstName();

  /**
   * Returns the client last name
   *
   * @return String - Client Last Name
   */
  public String getClientLastName();

  /**
   * Returns the client date of birth
   *
   * @return Date - Date of Birth
   */
  public Date getClientDOB();

  /**
   * Returns the voucher number of the Provider Roster Line Item.
   *
   * @return String - Voucher number
   */
  public String getVoucherNo();

  /**
   * Returns the client address id
   *
   * @return long - Client Address ID
   */
  public long getClientAddressID();

  /**
   * Returns the address details of the client.
   *
   * @return Address Details
   * @throws InformationalException
   * @throws AppException
   */
  public String getClientAddressData()
    throws InformationalException, AppException;

  /**
   * Gets the total number of units delivered
   *
   * @return total
   */
  public int getTotalUnitsDeliverd();

  /*
   * Non-field accessor methods
   */
  public ProviderRosterLineItemAccessor getProviderRosterLineItem();

  /**
   * Check if there is a client associated with this correction
   *
   * @return boolean
   */
  public boolean isClientAttached();
}
