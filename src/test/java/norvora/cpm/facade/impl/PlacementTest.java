package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.PlacementFactory;
import norvora.cpm.facade.intf.Placement;
import norvora.cpm.facade.struct.PlacementInformation;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.TransferPlacementDetails;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.place.impl.PlacementAPI;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The placement pages: a client placed in a place is listed for the provider, viewed, and
 * transferred to another place of the provider.
 */
public class PlacementTest {

  private final Placement facade = PlacementFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
    System.clearProperty(Date.kCurrentDateProperty);
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static void done() throws Exception {
    TransactionInfo.getInformationalManager().failOperation();
  }

  /** Place a client, list and view the placement, then transfer the client. */
  @Test
  public void placeListViewAndTransfer() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();

    System.setProperty(Date.kCurrentDateProperty, Date.getCurrentDate().addDays(-60).toString());
    start();
    final long placementID = (Long) GuiceWrapper.getInjector().getInstance(PlacementAPI.class)
      .createPlacement(fixture.clientRoleID, fixture.serviceOfferingID, fixture.providerID,
        fixture.firstPlace, new DateTimeRange(DateTime.getCurrentDateTime(),
          DateTime.kZeroDateTime), new Money(30), false, "First placement", false).getID();
    done();
    System.clearProperty(Date.kCurrentDateProperty);

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    assertEquals(1, facade.listPlacementsForProvider(provider).details.size());
    final PlacementKey key = new PlacementKey();
    key.placementID = placementID;
    final PlacementInformation view = facade.viewPlacement(key);
    assertEquals("Room 1", view.placeName);
    assertEquals("Foster Care", view.serviceName);
    assertEquals("First placement", view.comments);
    assertTrue(view.clientName, view.clientName.contains("Hale"));

    final TransferPlacementDetails transfer = new TransferPlacementDetails();
    transfer.placementID = placementID;
    transfer.placeID = fixture.secondPlace;
    transfer.startDate = DateTime.getCurrentDateTime();
    transfer.placementVersionNo = view.versionNo;
    assertEquals(0, facade.viewPlacementTransferSummary(transfer).msg.dtls.size());
    final PlacementKey moved = facade.transferClient(transfer);
    done();

    start();
    assertEquals("Room 2", facade.viewPlacement(moved).placeName);
    assertEquals(2, facade.listPlacementsForProvider(provider).details.size());
  }
}
