/*
 * Drives the performance measure facades through one measure's life, and through attaching
 * measures to a provider and to its offering. Every facade call is preceded by start, which opens
 * a new online transaction, and the rollback after each test undoes the data. The measure helper
 * builds the details that each creation needs, and pm gives a fresh PerformanceMeasure facade for
 * each call. The provider test counts the measures on offer with the Search action, and attaches
 * one with the Finish action and a list of IDs.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainPerformanceMeasureFactory;
import norvora.cpm.facade.intf.MaintainPerformanceMeasure;
import norvora.cpm.facade.struct.AddPerformanceMeasureDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PerformanceMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the performance measure pages ({@link MaintainPerformanceMeasure}) and of the
 * measures of providers and their offerings ({@link norvora.cpm.facade.intf.PerformanceMeasure}).
 */
public class PerformanceMeasureTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Opens an online transaction. The tests call it before each facade call instead of sharing one
   * transaction across calls.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Builds creation details from a measure code and an applicable-to code. The output code is
   * fixed at PMO2 for every measure made here.
   */
  static PerformanceMeasureDetails measure(final String measure, final String applicable) {
    final PerformanceMeasureDetails details = new PerformanceMeasureDetails();
    details.measure = measure;
    details.applicableTo = applicable;
    details.measureOutput = "PMO2";
    return details;
  }

  /** A measure: create, view, update, list and cancel. */
  @Test
  public void performanceMeasure() throws Exception {
    final MaintainPerformanceMeasure facade = MaintainPerformanceMeasureFactory.newInstance();
    start();
    final PerformanceMeasureKey key = facade.createPerformanceMeasure(measure("PMN5", "PMA1"));
    start();
    final PerformanceMeasureDetails view = facade.viewPerformanceMeasure(key);
    // The measure helper does not set the type, so this value comes from the facade at creation or
    // view.
    assertEquals("PMT3", view.type);
    view.comments = "Clients a month";
    start();
    facade.updatePerformanceMeasure(view);
    start();
    // Assumes the updated measure comes first in the list. The comments set on the view must
    // survive the update for this check to pass.
    final PerformanceMeasureDetails listed = facade.listPerformanceMeasure().detailsList.get(0);
    assertEquals("Clients a month", listed.comments);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = listed.performanceMeasureID;
    // The version comes from the list read after the update, so the delete carries the current
    // version.
    cancel.version = listed.versionNo;
    start();
    facade.deletePerformanceMeasure(cancel);
    start();
    // The measure can still be viewed after the delete, and only its status is checked.
    assertEquals("RST2", facade.viewPerformanceMeasure(key).status);
  }

  /** A new facade, as each page call gets. */
  private static norvora.cpm.facade.intf.PerformanceMeasure pm() {
    return norvora.cpm.facade.fact.PerformanceMeasureFactory.newInstance();
  }

  /** Measures of a provider and of its offering: search, add, list, read and remove. */
  @Test
  public void providerMeasures() throws Exception {
    // ProviderOfferingTest.provider and serviceOffering supply the IDs, and the offering is then
    // made through the ProviderOffering facade.
    final long providerID = ProviderOfferingTest.provider("Sunrise Care");
    final norvora.cpm.sl.entity.struct.ProviderOfferingDtls offer =
      new norvora.cpm.sl.entity.struct.ProviderOfferingDtls();
    offer.providerConcernRoleID = providerID;
    offer.serviceOfferingID = ProviderOfferingTest.serviceOffering("Home Care");
    offer.startDate = norvora.util.type.Date.getCurrentDate();
    start();
    final norvora.cpm.sl.entity.struct.ProviderOfferingKey offering =
      norvora.cpm.facade.fact.ProviderOfferingFactory.newInstance().createProviderOffering(offer);
    start();
    final long incidents = MaintainPerformanceMeasureFactory.newInstance()
      .createPerformanceMeasure(measure("PMN7", "PMA2")).key.performanceMeasureID;
    start();
    // The two measures have different applicable-to codes. The provider search below returns both
    // (2), while the offering search returns one.
    final long clients = MaintainPerformanceMeasureFactory.newInstance()
      .createPerformanceMeasure(measure("PMN5", "PMA1")).key.performanceMeasureID;

    final AddPerformanceMeasureDetails add = new AddPerformanceMeasureDetails();
    add.resourceID = providerID;
    add.type = "PMT1";
    // With the Search action, the call returns the candidate measures, and the count of 2 covers
    // both measures made above.
    add.actionString = "Search";
    start();
    assertEquals(2, pm().addPerformancesMeasureForProvider(add).detailsList.size());
    add.actionString = "Finish";
    // Finish attaches the measures whose IDs are in the tab list. Here the list holds one ID, the
    // incidents measure.
    add.performanceMeasureTabList = String.valueOf(incidents);
    start();
    pm().addPerformancesMeasureForProvider(add);
    final norvora.cpm.sl.entity.struct.ProviderKey provider =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    provider.providerConcernRoleID = providerID;
    start();
    final norvora.cpm.facade.struct.PerformanceMeasureDtls listed =
      pm().listPerformanceMeasureForProvider(provider).dtlsList.get(0);
    assertEquals("PMN7", listed.measure);

    final norvora.cpm.sl.entity.struct.PerformanceMeasureLinkKey link =
      new norvora.cpm.sl.entity.struct.PerformanceMeasureLinkKey();
    link.performanceMeasureLinkID = listed.performanceMeasureLinkID;
    start();
    // Reading the link back gives the provider as its resource, so the link belongs to the
    // provider and not to the offering.
    assertEquals(providerID, pm().readPerformanceMeasureLinkDetails(link).details.resourceID);
    start();
    pm().removePerformanceMeasure(link);
    start();
    // After the removal, the provider lists no measures.
    assertEquals(0, pm().listPerformanceMeasureForProvider(provider).dtlsList.size());

    // The same add details are reused with the offering ID as the resource. The type and action
    // carry over until they are changed.
    add.resourceID = offering.providerOfferingID;
    add.actionString = "Search";
    start();
    assertEquals(1, pm().addPerformancesMeasureForProviderOffering(add).detailsList.size());
    add.actionString = "Finish";
    add.performanceMeasureTabList = String.valueOf(clients);
    start();
    pm().addPerformancesMeasureForProviderOffering(add);
    start();
    assertEquals("PMN5", pm().listPerformanceMeasuresForProviderOffering(offering).dtlsList
      .get(0).measure);

    add.resourceID = providerID;
    // An empty ID list, with the Finish action still set, must fail with an InformationalException
    // whose message asks for at least one measure.
    add.performanceMeasureTabList = "";
    start();
    try {
      pm().addPerformancesMeasureForProvider(add);
      fail("adding no measure is refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("at least one"));
    }
  }

  /** The measure types to search by, "All Types" first; the warning of a custom measure. */
  @Test
  public void typesAndCustomMeasureWarning() throws Exception {
    start();
    final norvora.cpm.facade.struct.PerformanceMeasureTypeDetailsList types =
      pm().listPerformanceMeasureTypes();
    // The first two type codes are fixed in order, and the last entry is read at index size minus
    // one.
    assertEquals("PMT1", types.detailsList.get(0).typeCode);
    assertEquals("PMT2", types.detailsList.get(1).typeCode);
    assertEquals("Incident", types.detailsList.get(types.detailsList.size() - 1)
      .typeDescription);
    start();
    final String warning = pm().viewInformationalForCustomPerformanceMeasure().dtls.get(0)
      .informationMsgTxt;
    // The warning text comes from the first informational entry and is matched without regard to
    // case.
    assertTrue(warning, warning.toLowerCase().contains("calculation"));
  }
}
