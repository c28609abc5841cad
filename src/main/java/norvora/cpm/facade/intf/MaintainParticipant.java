package norvora.cpm.facade.intf;

import norvora.core.facade.struct.AllParticipantSearchKey;
import norvora.core.facade.struct.AllParticipantSearchResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This facade searches the participants of all kinds.
 */
public interface MaintainParticipant {

  /**
   * Searches the participants.
   *
   * @param allParticipantSearchKey the search criteria
   * @return the participants found
   * @throws AppException the application exception
   * @throws InformationalException the informational exception
   */
  public AllParticipantSearchResult searchAllParticipant(
    AllParticipantSearchKey allParticipantSearchKey) throws AppException,
    InformationalException;
}
