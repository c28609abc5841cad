/*
 * Tests the roster notifications: a denied roster line produces a printed letter, a communication
 * recorded for the provider, and a link from that communication to the line that carries the
 * denial event. It also tests the reminder and overdue batches, which act only on rosters not yet
 * submitted. Each batch runs through a helper that brackets it with the fixture's start and done
 * calls. The store is rolled back after every test. The batch test moves the fixture's clock and
 * restores it in a finally block.
 */
package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.sl.fact.RosterNotificationFactory;
import norvora.cpm.sl.fact.RosterSubmissionDueFactory;
import norvora.cpm.sl.fact.RosterSubmissionReminderFactory;
import norvora.cpm.sl.struct.RosterNotificationKey;
import norvora.events.ROSTER;
import norvora.provider.impl.CommunicationPRLILink;
import norvora.provider.impl.CommunicationPRLILinkDAO;
import norvora.provider.impl.RosterNotificationEventEntry;
import norvora.util.dataaccess.Store;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.xml.impl.XMLPrintStream;
import org.junit.After;
import org.junit.Test;

/**
 * The letter to a provider that a line of its roster is denied: printed, recorded for the
 * provider and linked to the line with its roster event; the reminders and overdue notices of
 * rosters not submitted.
 */
public class RosterNotificationTest {

  @After
  public void rollBack() {
    // Rolls back after every test, so rosters, letters and links made by one test never reach the
    // next.
    Store.rollback();
  }

  @Test
  public void lineDeniedLetterLinkedToTheLine() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Elm Court");
    fixture.addClient("Gus");
    final long lineID = fixture.lineItemID();

    final RosterNotificationKey key = new RosterNotificationKey();
    // The key names both the event and the roster line, which the letter and its link must carry.
    key.event = RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED.getCode();
    key.providerRosterLineItemID = lineID;
    RosterFixture.start();
    RosterNotificationFactory.newInstance().createNotification(key);

    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    // The letter is taken as the last printed document, since setting up the fixture may print
    // others first.
    final String text = printed.get(printed.size() - 1);
    // The whole letter is the failure message, so a failing run shows what was printed.
    assertTrue(text, text.contains("Roster line denied") && text.contains("Elm Court"));
    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = fixture.providerID;
    final ConcernRoleCommunicationDtls letter = norvora.core.fact.ConcernRoleCommunicationFactory
      .newInstance().searchByConcernRole(provider).dtls.get(0);
    final CommunicationPRLILink link = GuiceWrapper.getInjector()
      .getInstance(CommunicationPRLILinkDAO.class).get(letter.communicationID);
    assertEquals(RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED, link.getRosterEvent());
    assertEquals(lineID, (long) link.getProviderRosterLineItem().getID());
  }

  /** The reminder batch writes once about a roster due at the end of the reminder period and not
   * yet submitted, which keeps its reminded flag; the overdue batch raises its event for a roster
   * due that day and not submitted. A submitted roster gets neither. */
  @Test
  public void remindersAndOverdueNoticesOnlyForRostersNotSubmitted() throws Exception {
    // Keeps the clock value that setToday returns, so the finally block can restore it even when
    // an assertion fails.
    final String clock = RosterFixture.setToday(Date.getDate("2026-03-08"));
    try {
      // Weekly rosters: the last one due today, the one before on 2026-03-01.
      final RosterFixture fixture = RosterFixture.withRoster("Bay Court");
      fixture.addClient("Gus", 7, 7, Date.getDate("2026-03-02"), Date.getDate("2026-03-08"));
      fixture.submitRoster();
      // Counts are taken after setup, so the assertions below measure only what the batch runs
      // add.
      final int letters = XMLPrintStream.getPrintedDocuments().size();
      final int events = EventService.getRaisedEvents().size();

      // Runs aimed at the submitted roster must add neither a letter nor an event.
      remind("2026-03-01");
      overdue("2026-03-08");
      assertEquals(letters, XMLPrintStream.getPrintedDocuments().size());
      assertEquals(events, EventService.getRaisedEvents().size());

      remind("2026-02-22");
      // Reminding twice on the same day adds only one letter, which shows the second run skips a
      // roster already reminded.
      remind("2026-02-22");
      overdue("2026-03-01");
      assertEquals(letters + 1, XMLPrintStream.getPrintedDocuments().size());
      final List<Event> raised = EventService.getRaisedEvents();
      assertEquals(events + 1, raised.size());
      // The first event after the counted ones is the overdue event for the earlier roster.
      assertEquals(ROSTER.ROSTER_NOT_SUBMITTED_AFTER_DUE_DATE, raised.get(events).eventKey);
      RosterFixture.start();
      final ProviderKey provider = new ProviderKey();
      provider.providerID = fixture.providerID;
      final RosterDtls earlier = MaintainExternalRosterFactory.newInstance().listRosterDetails(
        provider).rosterViewDetails.item(1).rosterDtls;
      // The overdue event carries the roster's ID as its primary data.
      assertEquals(earlier.rosterID, raised.get(events).primaryEventData);
      assertTrue(earlier.notifiedInd);
    } finally {
      RosterFixture.resetToday(clock);
    }
  }

  /**
   * Runs the reminder batch as of the given day, inside the fixture's start and done calls.
   */
  private static void remind(final String day) throws Exception {
    final BatchProcessingDate date = new BatchProcessingDate();
    date.processingDate = Date.getDate(day);
    RosterFixture.start();
    RosterSubmissionReminderFactory.newInstance().createNotification(date);
    RosterFixture.done();
  }

  /**
   * Runs the overdue batch as of the given day, bracketed in the same way as remind.
   */
  private static void overdue(final String day) throws Exception {
    final BatchProcessingDate date = new BatchProcessingDate();
    date.processingDate = Date.getDate(day);
    RosterFixture.start();
    RosterSubmissionDueFactory.newInstance().generateRosterNotification(date);
    RosterFixture.done();
  }
}
