package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.struct.AddressDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.Date;

/**
 * Defines a participant that successfully matches the details for a <code>
 * ProviderRosterLineItemClient</code>.
 */
@ImplementedBy(PRLIClientImpl.class)
public interface PRLIClient
  extends Insertable, OptimisticLockModifiable, PRLIClientAccessor {

  /**
   * Individual set methods to allow for a partial population in unit testing.
   * 
   * @param clientReferenceNo
   */
  public void setClientReferenceNo(String clientReferenceNo);

  /**
   * Individual set methods to allow for a partial population in unit testing.
   * 
   * @param clientFirstName
   */
  public void setClientFirstName(String clientFirstName);

  /**
   * Individual set methods to allow for a partial population in unit testing.
   * 
   * @param clientLastName
   */
  public void setClientLastName(String clientLastName);

  /**
   * Individual set methods to allow for a partial population in unit testing.
   * 
   * @param clientDOB
   */
  public void setClientDOB(Date clientDOB);

  /**
   * Stores the data found in the addressDtls.data attribute as XML.
   * 
   * @param addressDtls
   * @throws AppException
   * @throws InformationalException
   */
  public void setAddress(AddressDtls addressDtls)
    throws AppException, InformationalException;


  /**
   * Set the related ProviderRosterLineItem.
   * 
   * @param rosterLineItem
   */
  public void setProviderRosterLineItem(ProviderRosterLineItem rosterLineItem);

  /**
   * Sets the concernRole if data is not null
   * 
   * @throws AppException 
   * @throws InformationalException 
   */
  public void setConcernRoleIfExists() throws AppException, InformationalException;
  
  /**
   * 
   * @param status
   */
  public void setStatus(RECORDSTATUSEntry status);
 
  /**
   * Cancel this PRLIClient. Canceling this entity will cause
   * a cascading cancellation of any {@link AttendanceHistory} records
   * associated with this PRLIClient. 
   * 
   * <b>This operation will NOT cascade to other 
   * ProviderRosterLineItemHistory records</b>
   * @param version The version of this PRLIClient when it was cancelled
   * 
   * @throws InformationalException
   */
  public void cancel(int version) throws InformationalException;
  
  /**
   * 
   * @param addressID the address Id.
   */
  public void setAddressID(long addressID);
  
  /**
   * Allows PRLIClient object to be copied to the PRLI being corrected if 
   * the correction maps to an existing PRLI
   * 
   * @throws InformationalException
   */
  public void cancelToCorrectRLI() throws InformationalException;
 
  /**
   * 
   * @throws InformationalException
   */
  public void addClientToCorrectRLI() throws InformationalException;
   
}
