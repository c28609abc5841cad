package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.struct.AddressDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.Date;

/**
 * Describes a PRLIClientHistory
 * 
 * 
 */
@ImplementedBy(PRLIClientHistoryImpl.class)
public interface PRLIClientHistory
  extends Insertable, OptimisticLockModifiable, PRLIClientHistoryAccessor {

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
   * 
   * @param addressID the address ID.
   */
  public void setAddressID(long addressID);

  /**
   * Set the related PRLIHistory.
   * 
   * @param historyRosterLineItem
   */
  public void setPRLIHistory(PRLIHistory historyRosterLineItem);

  
}
