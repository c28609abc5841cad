package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.PlacementFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.intf.Placement;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The placement pages: a new provider has no placements, and an unknown placement is refused.
 */
public class PlacementTest {

  private final Placement facade = PlacementFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** List the placements of a new provider, then view a placement that does not exist. */
  @Test
  public void listAndViewPlacements() throws Exception {
    start();
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = "Oak Hollow";
    enrol.enrollmentDate = Date.getCurrentDate();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = ProviderFactory.newInstance().createProviderEnrollment(enrol)
      .concernRoleID;
    TransactionInfo.getInformationalManager().failOperation();

    start();
    assertEquals(0, facade.listPlacementsForProvider(provider).details.size());
    final PlacementKey key = new PlacementKey();
    key.placementID = 424242L;
    try {
      facade.viewPlacement(key);
      fail("an unknown placement was read");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("No record"));
    }
  }
}
