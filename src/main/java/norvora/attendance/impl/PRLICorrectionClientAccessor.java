package norvora.attendance.impl;

import norvora.participant.person.impl.Person;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Read-only view of a client on a correction.
 */
public interface PRLICorrectionClientAccessor extends StandardEntity {

  /*
   * Methods for reading field values.
   */
  /**
   * Returns the client reference number
   *
   * @return String - Client Reference Number
   */
  public String getClientReferenceNo();

  /**
   * Returns the first name of the client
   *
   * @return String - First Name
   */
  public String getClientFirstName();

  /**
   * Returns the last name of the client
   *
   * @return String - Last Name
   */
  public String getClientLastName();

  /**
   * Returns the DOB of the client
   *
   * @return Date - Date of Birth
   */
  public Date getClientDOB();

  /**
   * Returns the address ID of the client
   *
   * @return long - Address ID
   */
  public long getClientAddressID();

  /**
   * Returns the client address details
   *
   * @return Address Details
   * @throws InformationalException
   * @throws AppException
   */
  public String getClientAddressData()
    throws InformationalException, AppException;

  /*
   * Methods for reading other entity relationships
   */

  /**
   * Returns the client associated with this correction
   *
   * @return Person - Client
   */
  public Person getClient();

  /**
   * Returns the parent correction
   *
   * @return prliCorrection
   */
  public PRLICorrection getPRLICorrection();
}
