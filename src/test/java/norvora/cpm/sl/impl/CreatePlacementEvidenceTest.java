package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.fact.ProductFactory;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.ProductDtls;
import norvora.cpm.facade.impl.PlaceFixture;
import norvora.cpm.sl.fact.CreatePlacementEvidenceFactory;
import norvora.financial.impl.ProviderPlacementEvidence;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The batch process that brings the utilization evidence of placements paid as placements up to
 * the batch date, run through its factory as the batch launcher runs it.
 */
public class CreatePlacementEvidenceTest {

  /**
   * Rolling back undoes everything the test stored, and clearing the date property makes later
   * tests read the real current date.
   */
  @After
  public void rollBack() {
    Store.rollback();
    System.clearProperty(Date.kCurrentDateProperty);
  }

  /**
   * Opens an online transaction; each step that writes runs in a transaction of its own.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * A client placed 60 days ago in a service paid by placement, at a fixed 30, has evidence up
   * to the first payment date after the placement; the batch today replaces it with evidence from
   * the placement's start to the day before the next payment date, the only one active.
   */
  @Test
  public void evidenceIsBroughtUpToTheNextPaymentDate() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    start();
    final ServiceOffering service = GuiceWrapper.getInjector().getInstance(
      ServiceOfferingDAO.class).get(fixture.serviceOfferingID);
    // Only services paid by placement are picked up by the batch, so the flag must be set and
    // saved with the current version number.
    service.setPlacementPaymentInd(true);
    service.modify(service.getVersionNo());
    // The placement's payment case is of the provider placement product.
    final ProductDtls product = new ProductDtls();
    product.name = "Provider Placement";
    product.typeCode = "PTY6";
    product.productType = "PTY6";
    product.statusCode = "RST1";
    product.benefitInd = true;
    ProductFactory.newInstance().insert(product);
    TransactionInfo.getInformationalManager().failOperation();

    // Going back 60 days puts at least one monthly payment date between the placement and today.
    final Date placedOn = Date.getCurrentDate().addDays(-60);
    // The placement is created as if on that earlier date, so its first evidence ends at the first
    // payment date after it.
    System.setProperty(Date.kCurrentDateProperty, placedOn.toString());
    start();
    final long placementID = GuiceWrapper.getInjector().getInstance(PlacementAPI.class)
      .createPlacement(fixture.clientRoleID, fixture.serviceOfferingID, fixture.providerID,
        fixture.firstPlace, new DateTimeRange(new DateTime(placedOn),
          DateTime.kZeroDateTime), new Money(30), true, "Paid placement", false).getID();
    TransactionInfo.getInformationalManager().failOperation();
    // Cleared before the batch so the batch and the expected end date both use today's date.
    System.clearProperty(Date.kCurrentDateProperty);
    final Placement placement = GuiceWrapper.getInjector().getInstance(PlacementDAO.class)
      .get(placementID);

    // The evidence process runs as a batch, so it gets a batch transaction.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kBatch);
    final BatchProcessingDate today = new BatchProcessingDate();
    today.processingDate = Date.getCurrentDate();
    CreatePlacementEvidenceFactory.newInstance().createPlacementEvidence(today);

    // Payments fall on the first Monday of each month (the default frequency).
    final ProviderPlacementEvidence latest = placement.getLatestEvidence();
    // The replacing evidence keeps the placement's own start rather than starting at the batch
    // date.
    assertEquals(placedOn, latest.getDateRange().start());
    assertEquals(new FrequencyPattern("200120101").getNextOccurrence(today.processingDate)
      .addDays(-1), latest.getDateRange().end());
    assertEquals(new Money(30), latest.getAmountPayment());
    // Replaced evidence must no longer be active; a count other than 1 means old and new evidence
    // overlap.
    int active = 0;
    for (final ProviderPlacementEvidence evidence : placement.getProviderPlacementEvidences()) {
      active += evidence.isActive() ? 1 : 0;
    }
    assertEquals(1, active);

    // A second run the same day finds the evidence up to date.
    final int records = placement.getProviderPlacementEvidences().size();
    CreatePlacementEvidenceFactory.newInstance().createPlacementEvidence(today);
    assertEquals(records, placement.getProviderPlacementEvidences().size());
  }
}
