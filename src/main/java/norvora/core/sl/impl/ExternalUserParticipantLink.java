package norvora.core.sl.impl;

import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList;
import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.core.sl.struct.ExternalUsersRoleAndRelTypeDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.transaction.TransactionInfo;

/**
 * The links of external users to the participants they act for.
 */
public abstract class ExternalUserParticipantLink implements
  norvora.core.sl.intf.ExternalUserParticipantLink {

  /**
   * Made by the factory only.
   */
  protected ExternalUserParticipantLink() {
  }

  /**
   * Reads the participant of a link and the relationship of the link; with no link given, the
   * participant that the external user of the transaction acts for (its first link).
   *
   * @param key the link; 0 for the user of the transaction
   * @return the participant role and the relationship type
   * @throws AppException when the user is linked to no participant
   * @throws InformationalException when the links cannot be read
   */
  public ExternalUsersRoleAndRelTypeDetails readParticipantRoleID(
    final ExternalUserParticipantLinkKey key) throws AppException, InformationalException {

    final ExternalUserParticipantLinkDtls link;
    // A zero ID means no link was given. Any other ID is read directly and raises if that link
    // does not exist.
    if (key.externalUserParticipantLinkID != 0L) {
      final norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey linkKey =
        new norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey();
      linkKey.externalUserParticipantLinkID = key.externalUserParticipantLinkID;
      link = ExternalUserParticipantLinkFactory.newInstance().read(linkKey);
    } else {
      final ExternalUserKey userKey = new ExternalUserKey();
      userKey.userName = TransactionInfo.getProgramUser();
      final ExternalUserParticipantLinkDtlsList links = ExternalUserParticipantLinkFactory
        .newInstance().searchByUsername(userKey);
      // A user with no links raises instead of returning empty details, so callers never get a
      // participant role of zero from here.
      if (links.dtls.isEmpty()) {
        throw new RecordNotFoundException("ExternalUserParticipantLink userName="
          + userKey.userName);
      }
      // When the user has several links, only the first in the search's order is used.
      link = links.dtls.item(0);
    }
    final ExternalUsersRoleAndRelTypeDetails result = new ExternalUsersRoleAndRelTypeDetails();
    result.participantRoleID = link.participantRoleID;
    result.relationshipType = link.relationshipType;
    return result;
  }
}
