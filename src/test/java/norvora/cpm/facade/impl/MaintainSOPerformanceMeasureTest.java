package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.MaintainSOPerformanceMeasureFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingEvaluationCriterionFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.intf.MaintainSOPerformanceMeasure;
import norvora.cpm.facade.struct.AddEvaluationCriteriaDetails;
import norvora.cpm.facade.struct.CreateServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureKey;
import norvora.cpm.facade.struct.ScoreOutcomeDetails;
import norvora.cpm.facade.struct.ViewSOPerformanceMeasureDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the facade of a service offering's performance measures.
 */
public class MaintainSOPerformanceMeasureTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Delete a score outcome and an evaluation criterion of an offering's measure. */
  @Test
  public void deleteOutcomeAndCriterion() throws Exception {
    final MaintainSOPerformanceMeasure facade = MaintainSOPerformanceMeasureFactory.newInstance();
    start();
    final long offeringID = MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering("Respite")).serviceOfferingID;
    final SOPerformanceMeasureDetails create = new SOPerformanceMeasureDetails();
    create.serviceOfferingID = offeringID;
    create.details.measure = "PMN3";
    create.details.applicableTo = "PMA3";
    create.details.measureOutput = "PMO2";
    start();
    final SOPerformanceMeasureKey key = facade.createSOPerformanceMeasure(create);
    final ScoreOutcomeDetails outcome = new ScoreOutcomeDetails();
    outcome.soPerformanceMeasureLinkID = key.key.soPerformanceMeasureLinkID;
    outcome.minimumScore = 1;
    outcome.maximumScore = 4;
    outcome.outcome = "SO1";
    start();
    facade.addScoreOutcome(outcome);
    final CreateServiceOfferingEvaluationCriterionDetails criterion =
      new CreateServiceOfferingEvaluationCriterionDetails();
    criterion.serviceOfferingID = offeringID;
    criterion.details.dtls.criterion = "Punctuality";
    criterion.details.dtls.responseType = "SRDT1";
    start();
    final long criterionID = MaintainServiceOfferingEvaluationCriterionFactory.newInstance()
      .createEvaluationCriterionForServiceOffering(criterion).key.soEvaluationCriterionID;
    final AddEvaluationCriteriaDetails add = new AddEvaluationCriteriaDetails();
    add.soPerformanceMeasureLinkID = key.key.soPerformanceMeasureLinkID;
    add.evaluationCriteriaIDList = criterionID + "|Punctuality";
    start();
    facade.addEvaluationCriteria(add);

    start();
    ViewSOPerformanceMeasureDetails view = facade.viewServiceOfferingPerformanceMeasure(key);
    final KeyVersionDetails deleteOutcome = new KeyVersionDetails();
    deleteOutcome.id = view.outcomeList.details.get(0).scoreOutcomeID;
    deleteOutcome.version = view.outcomeList.details.get(0).versionNo;
    start();
    facade.deleteScoreOutcome(deleteOutcome);
    final KeyVersionDetails deleteCriterion = new KeyVersionDetails();
    deleteCriterion.id = view.criteriaDetailsList.get(0).secDetails.soPerformMsrEvalCrtLnkID;
    deleteCriterion.version = view.criteriaDetailsList.get(0).secDetails.versionNo;
    start();
    facade.deleteEvaluationCriteria(deleteCriterion);

    start();
    view = facade.viewServiceOfferingPerformanceMeasure(key);
    assertEquals("RST2", view.outcomeList.details.get(0).recordStatus);
    assertEquals("RST2", view.criteriaDetailsList.get(0).secDetails.status);
  }
}
