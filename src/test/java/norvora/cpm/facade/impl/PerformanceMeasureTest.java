package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainPerformanceMeasureFactory;
import norvora.cpm.facade.fact.MaintainSOPerformanceMeasureFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingEvaluationCriterionFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.intf.MaintainPerformanceMeasure;
import norvora.cpm.facade.intf.MaintainSOPerformanceMeasure;
import norvora.cpm.facade.struct.AddEvaluationCriteriaDetails;
import norvora.cpm.facade.struct.AddPerformanceMeasureDetails;
import norvora.cpm.facade.struct.CreateServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PerformanceMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureKey;
import norvora.cpm.facade.struct.SOPerformanceMeasureDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureKey;
import norvora.cpm.facade.struct.ScoreOutcomeDetails;
import norvora.cpm.facade.struct.ScoreOutcomeKey;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewSOPerformanceMeasureDetails;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the performance measure pages ({@link MaintainPerformanceMeasure}) and of the
 * measures of a service offering ({@link MaintainSOPerformanceMeasure}).
 */
public class PerformanceMeasureTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static PerformanceMeasureDetails measure(final String measure, final String applicable) {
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
    assertEquals("PMT3", view.type);
    view.comments = "Clients a month";
    start();
    facade.updatePerformanceMeasure(view);
    start();
    final PerformanceMeasureDetails listed = facade.listPerformanceMeasure().detailsList.get(0);
    assertEquals("Clients a month", listed.comments);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = listed.performanceMeasureID;
    cancel.version = listed.versionNo;
    start();
    facade.deletePerformanceMeasure(cancel);
    start();
    assertEquals("RST2", facade.viewPerformanceMeasure(key).status);
  }

  /** An offering's measures: create one, add an existing one, score outcomes and criteria. */
  @Test
  public void serviceOfferingMeasures() throws Exception {
    final MaintainSOPerformanceMeasure facade = MaintainSOPerformanceMeasureFactory.newInstance();
    start();
    final long offeringID = MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering("Home Care")).serviceOfferingID;

    final SOPerformanceMeasureDetails create = new SOPerformanceMeasureDetails();
    create.serviceOfferingID = offeringID;
    create.details.assign(measure("PMN3", "PMA3"));
    start();
    final SOPerformanceMeasureKey key = facade.createSOPerformanceMeasure(create);

    final ScoreOutcomeDetails outcome = new ScoreOutcomeDetails();
    outcome.soPerformanceMeasureLinkID = key.key.soPerformanceMeasureLinkID;
    outcome.minimumScore = 5;
    outcome.maximumScore = 10;
    outcome.outcome = "SO1";
    start();
    final ScoreOutcomeKey outcomeKey = facade.addScoreOutcome(outcome);
    start();
    final ScoreOutcomeDetails readOutcome = facade.viewScoreOutcome(outcomeKey);
    readOutcome.maximumScore = 12;
    start();
    facade.modifyScoreOutcome(readOutcome);
    start();
    assertEquals(12, facade.listScoreOutcome(key).details.get(0).maximumScore);

    final CreateServiceOfferingEvaluationCriterionDetails criterion =
      new CreateServiceOfferingEvaluationCriterionDetails();
    criterion.serviceOfferingID = offeringID;
    criterion.details.dtls.criterion = "Courtesy";
    criterion.details.dtls.responseType = "SRDT1";
    start();
    final long soCriterionID = MaintainServiceOfferingEvaluationCriterionFactory.newInstance()
      .createEvaluationCriterionForServiceOffering(criterion).key.soEvaluationCriterionID;
    start();
    assertEquals(1, facade.listEvaluationCriteriaForPerformanceMeasure(key).details.size());
    final AddEvaluationCriteriaDetails addCriteria = new AddEvaluationCriteriaDetails();
    addCriteria.soPerformanceMeasureLinkID = key.key.soPerformanceMeasureLinkID;
    addCriteria.evaluationCriteriaIDList = soCriterionID + "|Courtesy";
    start();
    facade.addEvaluationCriteria(addCriteria);

    start();
    final ViewSOPerformanceMeasureDetails view = facade.viewServiceOfferingPerformanceMeasure(key);
    assertEquals("PMN3", view.details.details.measure);
    assertEquals(1, view.outcomeList.details.size());
    assertEquals(1, view.criteriaDetailsList.size());
    start();
    assertEquals(0, facade.listEvaluationCriteriaForPerformanceMeasure(key).details.size());

    start();
    final long existing = MaintainPerformanceMeasureFactory.newInstance()
      .createPerformanceMeasure(measure("PMN11", "PMA1")).key.performanceMeasureID;
    final AddPerformanceMeasureDetails search = new AddPerformanceMeasureDetails();
    search.resourceID = offeringID;
    search.type = "PMT3";
    search.actionString = "Search";
    start();
    assertEquals(existing,
      facade.addPerformanceMeasureToServiceOffering(search).detailsList.get(0).performanceMeasureID);
    search.actionString = "Save";
    search.performanceMeasureTabList = String.valueOf(existing);
    start();
    facade.addPerformanceMeasureToServiceOffering(search);

    final ServiceOfferingKey offering = new ServiceOfferingKey();
    offering.key.key.serviceOfferingID = offeringID;
    start();
    assertEquals(2, facade.listServiceOfferingPerformanceMeasure(offering).details.size());

    search.performanceMeasureTabList = "";
    start();
    try {
      facade.addPerformanceMeasureToServiceOffering(search);
      fail("adding no measure is refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("at least one"));
    }
  }

  /** A new facade, as each page call gets. */
  private static norvora.cpm.facade.intf.PerformanceMeasure pm() {
    return norvora.cpm.facade.fact.PerformanceMeasureFactory.newInstance();
  }

  /** Measures of a provider and of its offering: search, add, list, read and remove. */
  @Test
  public void providerMeasures() throws Exception {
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
    final long clients = MaintainPerformanceMeasureFactory.newInstance()
      .createPerformanceMeasure(measure("PMN5", "PMA1")).key.performanceMeasureID;

    final AddPerformanceMeasureDetails add = new AddPerformanceMeasureDetails();
    add.resourceID = providerID;
    add.type = "PMT1";
    add.actionString = "Search";
    start();
    assertEquals(2, pm().addPerformancesMeasureForProvider(add).detailsList.size());
    add.actionString = "Finish";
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
    assertEquals(providerID, pm().readPerformanceMeasureLinkDetails(link).details.resourceID);
    start();
    pm().removePerformanceMeasure(link);
    start();
    assertEquals(0, pm().listPerformanceMeasureForProvider(provider).dtlsList.size());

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
    assertEquals("PMT1", types.detailsList.get(0).typeCode);
    assertEquals("Incident", types.detailsList.get(types.detailsList.size() - 1)
      .typeDescription);
    start();
    final String warning = pm().viewInformationalForCustomPerformanceMeasure().dtls.get(0)
      .informationMsgTxt;
    assertTrue(warning, warning.toLowerCase().contains("calculation"));
  }
}
