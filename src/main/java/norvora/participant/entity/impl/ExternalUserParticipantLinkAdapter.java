package norvora.participant.entity.impl;

import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ExternalUserParticipantLink table, read for the external user accounts linked to a
 * participant.
 */
public class ExternalUserParticipantLinkAdapter extends
  EntityAdapter<ExternalUserParticipantLinkDtls> {

  /**
   * The adapter of the ExternalUserParticipantLink table.
   */
  public ExternalUserParticipantLinkAdapter() {

    // Rows are keyed by their own link ID; the participant is only a search column.
    super("ExternalUserParticipantLink", ExternalUserParticipantLinkDtls.class,
      "externalUserParticipantLinkID");
  }

  /**
   * The rows of the searchByParticipantRole search: the external user accounts linked to a
   * participant, in the order they were linked.
   *
   * @param participantRoleID the participant (concern role)
   * @return the rows found
   */
  public ExternalUserParticipantLinkDtls[] searchByParticipantRole(final long participantRoleID) {

    // Rows are filtered on participantRoleID and sorted by link ID. Callers take the first link
    // with a user name, so this order decides which name they return.
    return searchOrdered("searchByParticipantRole", "externalUserParticipantLinkID",
      "participantRoleID", participantRoleID);
  }
}
