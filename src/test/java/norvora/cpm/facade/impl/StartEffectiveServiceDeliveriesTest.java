package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.cpm.facade.fact.StartEffectiveServiceDeliveriesFactory;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the process that starts the service deliveries whose start date has come.
 */
public class StartEffectiveServiceDeliveriesTest {

  /** Undoes what a test wrote and goes back to the system clock. */
  @After
  public void rollBack() {
    // Without this, a date set by a test would keep holding for later tests.
    System.clearProperty(Date.kCurrentDateProperty);
    Store.rollback();
  }

  /** An approved delivery starting in five days waits, and is started once that day comes. */
  @Test
  public void startsDueDeliveries() throws Exception {
    final Date startDate = Date.getCurrentDate().addDays(5);
    final long id = ServiceDeliveryFixture.serviceDelivery(startDate);
    final ServiceDeliveryDAO dao = GuiceWrapper.getInjector().getInstance(
      ServiceDeliveryDAO.class);
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // Read twice so the submit passes the version as currently stored.
    dao.get(id).submit(dao.get(id).getVersionNo());
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    StartEffectiveServiceDeliveriesFactory.newInstance().startEffectiveServiceDeliveries();
    // The start date is five days off, so the delivery stays not started.
    assertEquals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED, dao.get(id).getLifecycleState());

    // Makes the current date the delivery's start date, so the second run finds it due.
    System.setProperty(Date.kCurrentDateProperty, startDate.toString());
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    StartEffectiveServiceDeliveriesFactory.newInstance().startEffectiveServiceDeliveries();
    assertEquals(SERVICEDELIVERYSTATUSEntry.INPROGRESS, dao.get(id).getLifecycleState());
  }
}
