/*
 * Turns two referral callbacks into platform events: each handler builds an Event carrying the
 * referral's ID as primary data and the matching REFERRAL type and class as its key, then raises
 * it. The handlers share no state, so they may be called in any order.
 */
package norvora.referral.impl;

import norvora.events.REFERRAL;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;

/**
 * This class implements event listeners
 */
public class ReferralListener implements Referral.ReferralEvents {

  /**
   * {@inheritDoc}
   */
  @Override
  public void clientContactedProvider(final Referral referral)
    throws InformationalException {

    final Event event = new Event();

    event.primaryEventData = referral.getID();
    event.eventKey.eventType = REFERRAL.REFERRAL_CLIENTCONTACTEDPROVIDER.eventType;
    event.eventKey.eventClass = REFERRAL.REFERRAL_CLIENTCONTACTEDPROVIDER.eventClass;

    // An AppException from raising is not rethrown; it is recorded as a validation error, which is
    // why the method declares only InformationalException.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void initiateFollowUpAlertProcess(final Referral referral)
    throws InformationalException {

    final Event event = new Event();

    event.primaryEventData = referral.getID();
    event.eventKey.eventType = REFERRAL.REFERRAL_INITIATEFOLLOWUPALERTPROCESS.eventType;
    event.eventKey.eventClass = REFERRAL.REFERRAL_INITIATEFOLLOWUPALERTPROCESS.eventClass;

    try {
      EventService.raiseEvent(event);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }
  }

}
