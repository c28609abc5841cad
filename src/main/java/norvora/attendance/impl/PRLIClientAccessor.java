package norvora.attendance.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.participant.person.impl.Person;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * A CER entity participant in a given ProviderRosterLineItem.
 * 
 * 
 */
public interface PRLIClientAccessor extends StandardEntity {

  /**
   * Returns the cluster address ID of the PRLIClient address cluster.
   * 
   * @return The address ID
   */
  public long getAddressID();

  /**
   * Returns the data attribute of the address cluster derived from the
   * identifier returned by getAddressID.
   * 
   * @return The address
   * @throws InformationalException
   * @throws AppException
   */
  public String getAddressData() throws InformationalException, AppException;

  /**
   * Returns the client reference number supplied.
   * 
   * @return The client reference number
   */
  public String getClientReferenceNo();

  /**
   * Returns the client first name supplied.
   * 
   * @return The client first name
   */
  public String getClientFirstName();

  /**
   * Returns the client last name supplied.
   * 
   * @return The client last name
   */
  public String getClientLastName();

  /**
   * Returns the client date of birth supplied.
   * 
   * @return The client date of birth
   */
  public Date getClientDOB();

  /**
   * Returns the related ProviderRosterLineItem that contains the details of
   * this PRLIClient.
   * 
   * @return The related ProviderRosterLineItem
   */
  public ProviderRosterLineItem getProviderRosterLineItem();

  /**
   * When the details of the PRLIClient successfully match an existing
   * concernRole this method returns the successful match. Otherwise this method
   * returns null.
   * 
   * @return The participant or null
   */
  public Person getClient();

  /**
   * @return The status
   */
  public RECORDSTATUSEntry getStatus();
}
