package norvora.cpm.eua.facade.intf;

import norvora.core.facade.struct.ReadParticipantAddressDetails;
import norvora.core.facade.struct.ReadParticipantAddressKey;
import norvora.core.facade.struct.ReadParticipantAddressList;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Contains methods to perform operations on addresses of participants.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalAddress {

  /**
   * Lists the participant's addresses. If the participant is a person,
   * addresses that have an END_DATE and the current date is greater than the
   * END_DATE are not included. For all participant types, addresses that have
   * an END_DATE, and another address has a START_DATE greater than the
   * END_DATE, are also not included. Addresses returned are ordered by
   * START_DATE, most recent first.
   *
   * @param concernRoleKey
   *          The key for the participant to be listed.
   * @return A list of addresses
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ReadParticipantAddressList listAddresses(
    ConcernRoleKey concernRoleKey) throws AppException, InformationalException;

  /**
   * Allows a user to view address details.
   *
   * @param addressKey
   * @return Collection of address fields
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ReadParticipantAddressDetails viewAddress(
    ReadParticipantAddressKey addressKey)
    throws AppException, InformationalException;

}
