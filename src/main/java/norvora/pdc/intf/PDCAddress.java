package norvora.pdc.intf;

import norvora.pdc.struct.ParticipantAddressDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Process Business Interface class for the addresses of participants: an address together with its
 * link to the participant who has it.
 */
public interface PDCAddress {

  /**
   * Changes an address of a participant: the address data, and the type and period of the
   * participant's link to it.
   *
   * @param details the address (addressID, addressData) and the link (concernRoleAddressID,
   * typeCode, startDate, endDate, versionNo)
   * @throws AppException when the address or the link is not found
   * @throws InformationalException when a row cannot be written
   */
  public void modify(ParticipantAddressDetails details)
    throws AppException, InformationalException;
}
