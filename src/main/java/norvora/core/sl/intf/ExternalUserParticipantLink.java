package norvora.core.sl.intf;

import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.core.sl.struct.ExternalUsersRoleAndRelTypeDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The links of external users to the participants they act for.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ExternalUserParticipantLink {

  /**
   * Reads the participant that the external user of the transaction acts for (its first link)
   * and the relationship of the link.
   *
   * @param key the link (the user of the transaction)
   * @return the participant role and the relationship type
   * @throws AppException when the user is linked to no participant
   * @throws InformationalException when the links cannot be read
   */
  ExternalUsersRoleAndRelTypeDetails readParticipantRoleID(ExternalUserParticipantLinkKey key)
    throws AppException, InformationalException;
}
