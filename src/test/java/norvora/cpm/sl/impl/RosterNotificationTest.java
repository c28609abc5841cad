package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.sl.fact.RosterNotificationFactory;
import norvora.cpm.sl.struct.RosterNotificationKey;
import norvora.provider.impl.CommunicationPRLILink;
import norvora.provider.impl.CommunicationPRLILinkDAO;
import norvora.provider.impl.RosterNotificationEventEntry;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.xml.impl.XMLPrintStream;
import org.junit.After;
import org.junit.Test;

/**
 * The letter to a provider that a line of its roster is denied: printed, recorded for the
 * provider and linked to the line with its roster event.
 */
public class RosterNotificationTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  @Test
  public void lineDeniedLetterLinkedToTheLine() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Elm Court");
    fixture.addClient("Gus");
    final long lineID = fixture.lineItemID();

    final RosterNotificationKey key = new RosterNotificationKey();
    key.event = RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED.getCode();
    key.providerRosterLineItemID = lineID;
    RosterFixture.start();
    RosterNotificationFactory.newInstance().createNotification(key);

    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    final String text = printed.get(printed.size() - 1);
    assertTrue(text, text.contains("Roster line denied") && text.contains("Elm Court"));
    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = fixture.providerID;
    final ConcernRoleCommunicationDtls letter = norvora.core.fact.ConcernRoleCommunicationFactory
      .newInstance().searchByConcernRole(provider).dtls.get(0);
    final CommunicationPRLILink link = GuiceWrapper.getInjector()
      .getInstance(CommunicationPRLILinkDAO.class).get(letter.communicationID);
    assertEquals(RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED, link.getRosterEvent());
    assertEquals(lineID, (long) (Long) link.getProviderRosterLineItem().getID());
  }
}
