/*
 * Checks the ordering of a wait list's entries: each test inserts a wait list for a provider
 * offering, then adds clients with join and reads entries back through the entry DAO to see their
 * stored positions and histories. The first test traces a move to the front and a removal through
 * every entry's position and its recorded history. The second test checks the messages of changes
 * the entry refuses, with assertRefused running each change in its own transaction.
 */
package norvora.waitlist.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.cpm.facade.impl.PlaceFixture;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The line of a wait list: entries join at the end, move, and leave with the ones behind moving
 * up, each change recorded; and the changes the entry refuses.
 */
public class WaitListEntryTest {

  /**
   * Rebuilt before each test, so entries never carry over between tests.
   */
  private WaitList waitList;

  @After
  public void rollBack() {
    // Undoes the inserts made by each test.
    Store.rollback();
  }

  private static <T> T get(final Class<T> type) {
    return GuiceWrapper.getInjector().getInstance(type);
  }

  /** A wait list of a provider offering. */
  @Before
  public void makeWaitList() throws Exception {
    // The list's resource is the first offering found for the fixture's provider.
    final PlaceFixture fixture = PlaceFixture.make();
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    waitList = get(WaitListDAO.class).newInstance();
    waitList.setResource(get(ProviderOfferingDAO.class).searchBy(
      get(ProviderDAO.class).get(fixture.providerID)).iterator().next());
    waitList.insert();
  }

  private WaitListEntry join(final long client) throws Exception {
    final WaitListEntry entry = get(WaitListEntryDAO.class).newInstance();
    entry.setWaitList(waitList);
    entry.setClient(client);
    // Ten days ahead, so the expiry date of five days set in refusedChanges falls before it.
    entry.setReviewDate(Date.getCurrentDate().addDays(10));
    entry.insert();
    return entry;
  }

  /**
   * Reads a fresh copy, since a move or removal changes other entries' stored positions, not the
   * objects already held.
   */
  private static WaitListEntry read(final WaitListEntry entry) {
    return get(WaitListEntryDAO.class).get(entry.getID());
  }

  private interface Change {
    void run() throws Exception;
  }

  /**
   * Passes only when the change throws an exception whose message contains the words given.
   */
  private static void assertRefused(final String words, final Change change) {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    try {
      change.run();
      // fail throws an AssertionError, which is not an Exception, so it escapes the catch below
      // and fails the test.
      fail("refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
    // Starts a new transaction so the steps after a refused change run in one of their own.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Three clients join; the last moves to the front; the middle one leaves; all recorded. */
  @Test
  public void entriesKeepTheirLine() throws Exception {
    final WaitListEntry first = join(1001L);
    final WaitListEntry second = join(1002L);
    final WaitListEntry third = join(1003L);
    assertEquals(3, third.getPosition());

    final WaitListEntry moving = read(third);
    moving.setPosition(1);
    // Moving position 3 to 1 pushes the first entry from 1 to 2 and the second from 2 to 3.
    moving.modify(moving.getVersionNo());
    assertEquals(2, read(first).getPosition());
    assertEquals(3, read(second).getPosition());
    assertEquals(1, read(third).getPosition());

    final WaitListEntry first2 = read(first);
    // Removal sets this entry's position to 0; the second moves up from 3 to 2, and the third,
    // ahead of it at 1, stays.
    first2.removeFromWaitList(WAITLISTREMOVALREASONEntry.CLIENT_WITHDREW, first2.getVersionNo());
    assertEquals(0, read(first).getPosition());
    assertEquals(2, read(second).getPosition());
    assertEquals(1, read(third).getPosition());

    // The second entry's history is 2 on joining, 3 when pushed back, then 2 when moved up.
    final List<WaitListEntryHistory> history = read(second).getHistory();
    assertEquals(3, history.size());
    assertEquals(2, history.get(0).getPosition());
    assertEquals(3, history.get(1).getPosition());
    assertEquals(2, history.get(2).getPosition());
    final List<WaitListEntryStatusHistory> statuses = read(first).getStatusHistory();
    assertEquals(2, statuses.size());
    assertEquals(WAITLISTENTRYSTATUSEntry.REMOVED, statuses.get(1).getStatus());
    assertEquals(0, statuses.get(1).getWaitListEntryHistory().getPosition());
  }

  /** The changes refused: a second entry of a client, bad positions and dates, closed entries. */
  @Test
  public void refusedChanges() throws Exception {
    final WaitListEntry entry = join(1001L);
    join(1002L);
    // The same client cannot hold two entries on one list.
    assertRefused("already waiting", () -> join(1001L));

    final WaitListEntry moving = read(entry);
    // With two entries only positions 1 to 2 are allowed, so 3 is refused.
    moving.setPosition(3);
    assertRefused("from 1 to 2", () -> moving.modify(moving.getVersionNo()));
    final WaitListEntry dated = read(entry);
    dated.setExpiryDate(Date.getCurrentDate().addDays(5));
    assertRefused("must not be after the expiry date", () -> dated.modify(
      dated.getVersionNo()));
    final WaitListEntry stale = read(entry);
    stale.setComments("stale");
    // Captured before current's modify, so it is out of date by the time stale uses it.
    final int version = stale.getVersionNo();
    final WaitListEntry current = read(entry);
    current.setComments("first");
    current.modify(current.getVersionNo());
    assertRefused("changed by another user", () -> stale.modify(version));

    final WaitListEntry leaving = read(entry);
    assertRefused("removal reason must be entered", () -> leaving.removeFromWaitList(
      WAITLISTREMOVALREASONEntry.NOT_SPECIFIED, leaving.getVersionNo()));
    // NOT_SPECIFIED was refused above; a real reason lets the removal go through.
    leaving.removeFromWaitList(WAITLISTREMOVALREASONEntry.NO_LONGER_ELIGIBLE,
      leaving.getVersionNo());
    final WaitListEntry removed = read(entry);
    removed.setComments("again");
    assertRefused("cannot be changed because it is Removed", () -> removed.modify(
      removed.getVersionNo()));
    assertRefused("cannot be marked as allocated because it is Removed", () -> removed
      .allocate(removed.getVersionNo()));
  }
}
