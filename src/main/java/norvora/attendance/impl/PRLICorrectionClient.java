package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.struct.AddressDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

/**
 * A client listed on a correction. It is removed logically by a status change rather than by
 * deleting the row.
 */
@ImplementedBy(PRLICorrectionClientImpl.class)
public interface PRLICorrectionClient extends PRLICorrectionClientAccessor, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable {

  /*
   * Methods for setting field values.
   */
  /**
   * Sets the client reference number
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
   * Sets the DOB of the client
   *
   * @param clientDOB
   */
  public void setClientDOB(Date clientDOB);

  /**
   * Sets the address ID of the client
   *
   * @param clientAddressID
   */
  public void setClientAddressID(long clientAddressID);

  /**
   * Sets the client address details
   *
   * @param addressDtls
   * @throws AppException
   * @throws InformationalException
   */
  public void setClientAddress(AddressDtls addressDtls)
    throws InformationalException, AppException;

  /**
   * Sets the status of the Provider Roster Line Item Client Correction
   *
   * @param recordStatusEntry
   */
  public void setStatus(RECORDSTATUSEntry recordStatusEntry);

  /*
   * Methods for setting entity relationships. These will
   * typically be invoked by managers of other entities.
   */

  /**
   * Sets the parent correction
   * @param prliCorrection
   */
  public void setPRLICorrection(PRLICorrection prliCorrection);
}
