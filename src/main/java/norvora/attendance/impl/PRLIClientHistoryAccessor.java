package norvora.attendance.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Provides accessor methods on a PRLIClientHistory entity.
 */
public interface PRLIClientHistoryAccessor extends StandardEntity {

  /**
   * The address of the client participant.
   * 
   * @return The address ID.
   */
  public long getAddressID();

  /**
   * The address data of this client participant.
   * 
   * @return The client address data.
   * @throws InformationalException
   * @throws AppException
   */
  public String getAddressData() throws InformationalException, AppException;

  /**
   * The client reference number.
   * 
   * @return The client reference number.
   */
  public String getClientReferenceNo();

  /**
   * The first name of the client participant.
   * 
   * @return The client participant's first name.
   */
  public String getClientFirstName();

  /**
   * The last name of the client participant.
   * 
   * @return The client participants last name.
   */
  public String getClientLastName();

  /**
   * The date of birth of the client participant.
   * 
   * @return The client participants date of birth.
   */
  public Date getClientDOB();

}
