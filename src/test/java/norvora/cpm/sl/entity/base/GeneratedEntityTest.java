package norvora.cpm.sl.entity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.sl.entity.fact.AccreditationPeriodFactory;
import norvora.cpm.sl.entity.intf.AccreditationPeriod;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.AccreditationPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.RecordChangedException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;
import org.junit.After;
import org.junit.Test;

/**
 * A generated entity writes to the store and reads back: insert, read, named search, modify
 * with its optimistic lock, remove and the not-found paths.
 */
public class GeneratedEntityTest {

  private final AccreditationPeriod entity = AccreditationPeriodFactory.newInstance();

  @After
  public void tearDown() {
    Store.rollback();
  }

  private AccreditationPeriodDtls insert(final long providerAccreditationID) throws Exception {
    final AccreditationPeriodDtls dtls = new AccreditationPeriodDtls();
    dtls.providerAccreditationID = providerAccreditationID;
    dtls.startDate = Date.getDate("2026-01-01");
    dtls.endDate = Date.getDate("2026-12-31");
    entity.insert(dtls);
    return dtls;
  }

  @Test
  public void insertedRowReadsBackAndIsFoundByItsParent() throws Exception {
    final AccreditationPeriodDtls dtls = insert(7001L);
    assertTrue(dtls.accreditationPeriodID != 0);

    final AccreditationPeriodKey key = new AccreditationPeriodKey();
    key.accreditationPeriodID = dtls.accreditationPeriodID;
    final AccreditationPeriodDtls read = entity.read(key);
    assertEquals(Date.getDate("2026-12-31"), read.endDate);
    assertEquals(7001L, read.providerAccreditationID);

    insert(7001L);
    insert(7002L);
    final ProviderAccreditationKey parent = new ProviderAccreditationKey();
    parent.providerAccreditationID = 7001L;
    assertEquals(2, entity.searchBy(parent).dtls.size());
  }

  @Test
  public void modifyChecksTheVersionAndRemoveLeavesNothing() throws Exception {
    final AccreditationPeriodDtls dtls = insert(7003L);
    final AccreditationPeriodKey key = new AccreditationPeriodKey();
    key.accreditationPeriodID = dtls.accreditationPeriodID;

    final AccreditationPeriodDtls current = entity.read(key);
    final AccreditationPeriodDtls stale = entity.read(key);
    current.endDate = Date.getDate("2027-06-30");
    entity.modify(key, current);
    assertEquals(Date.getDate("2027-06-30"), entity.read(key).endDate);
    try {
      entity.modify(key, stale);
      fail("a stale version must be refused");
    } catch (final RecordChangedException e) {
      // expected
    }

    entity.remove(key);
    final NotFoundIndicator indicator = new NotFoundIndicator();
    entity.read(indicator, key);
    assertTrue(indicator.isNotFound());
    try {
      entity.read(key);
      fail("a missing row must be reported");
    } catch (final RecordNotFoundException e) {
      assertFalse(e.getMessage().isEmpty());
    }
  }
}
