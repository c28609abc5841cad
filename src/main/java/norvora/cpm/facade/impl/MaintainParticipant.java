package norvora.cpm.facade.impl;

import norvora.core.facade.struct.AllParticipantSearchKey;
import norvora.core.facade.struct.AllParticipantSearchResult;
import norvora.cpm.sl.impl.ParticipantSearchRouter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Facade providing the methods for searching participants.
 */
public class MaintainParticipant extends
  norvora.cpm.facade.base.MaintainParticipant {

  /**
   * Searches the participants.
   *
   * @param allParticipantSearchKey {@linkplain AllParticipantSearchKey}
   * @return {@linkplain AllParticipantSearchResult}
   * @throws AppException the application exception
   * @throws InformationalException the informational exception
   */
  @Override
  public AllParticipantSearchResult searchAllParticipant(
      final AllParticipantSearchKey allParticipantSearchKey)
    throws AppException, InformationalException {
    ParticipantSearchRouter participantSearchRouterObj =
      new ParticipantSearchRouter();

    AllParticipantSearchResult participantSearchResult =
      new AllParticipantSearchResult();

    // The router performs the search; this facade only wraps its result in the returned struct, so
    // a new router and result are built on every call and no state is kept between searches.
    participantSearchResult.dtls = participantSearchRouterObj.searchAll(allParticipantSearchKey.key);

    return participantSearchResult;
  }
}
