/*
 * Drives the two evaluation criterion facades. It creates criteria, scores their responses and
 * edits the scores, searches and lists criteria, then cancels scores and criteria. A second part
 * links new and existing criteria to a service offering. Scores are set by editing the
 * response-score string the facade returns with regular expressions, then handing it back. Each
 * facade call runs in a fresh online transaction, and the store is rolled back after each test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import norvora.cpm.facade.fact.MaintainServiceEvaluationCriteriaFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingEvaluationCriterionFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria;
import norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion;
import norvora.cpm.facade.struct.CreateResponseScoreDetails;
import norvora.cpm.facade.struct.CreateServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.CriterionResponseTypeDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ResponseScoreDetails;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.facade.struct.ServiceEvaluationCriterionDetails;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.ViewServiceEvaluationCriterionDetails;
import norvora.cpm.sl.entity.struct.ResponseScoreKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the evaluation criteria pages: {@link MaintainServiceEvaluationCriteria} and
 * {@link MaintainServiceOfferingEvaluationCriterion}.
 */
public class ServiceEvaluationCriteriaTest {

  /**
   * Shared by the criterion helper and the tests that create criteria and scores directly.
   */
  private final MaintainServiceEvaluationCriteria criteria =
    MaintainServiceEvaluationCriteriaFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Creates a criterion of response type SRDT2 with the given text in its own transaction, and
   * returns its key.
   */
  private ServiceEvaluationCriterionKey criterion(final String text) throws Exception {
    final ServiceEvaluationCriterionDetails details = new ServiceEvaluationCriterionDetails();
    details.dtls.criterion = text;
    details.dtls.responseType = "SRDT2";
    start();
    return criteria.createServiceEvaluationCriterion(details);
  }

  /** Create a rated criterion, score its responses, view, modify, search and list it. */
  @Test
  public void criterionAndScores() throws Exception {
    final ServiceEvaluationCriterionKey key = criterion("Punctuality");

    start();
    // The responses of the criterion's type come back as one string. The next lines edit this
    // string before it is sent back with addResponseScore.
    final CreateResponseScoreDetails scores = criteria.retrieveResponsesForCreate(key);
    // In a Java replacement, "$11" with only one group means group 1 followed by a literal "1".
    // Each replaceFirst therefore writes a score right after the first score opening tag that
    // follows the given response: SRV3 gets 1 and SRV7 gets 5. The non-greedy ".*?" stops at the
    // nearest score tag.
    scores.responseScoreDetails = scores.responseScoreDetails
      .replaceFirst("(>SRV3</response>.*?<score[^>]*>)", "$11")
      .replaceFirst("(>SRV7</response>.*?<score[^>]*>)", "$15");
    start();
    criteria.addResponseScore(scores);

    start();
    final ViewServiceEvaluationCriterionDetails view = criteria.viewServiceEvaluationCriterion(key);
    assertEquals("Punctuality", view.details.dtls.criterion);
    // Only the two responses that were given a score appear in the view's response list.
    assertEquals(2, view.responseList.details.size());

    final ServiceEvaluationCriterionDetails modify = new ServiceEvaluationCriterionDetails();
    // assign copies every field of the viewed details, version included, so only the comments
    // change.
    modify.dtls.assign(view.details.dtls);
    modify.dtls.comments = "Arrives on time";
    start();
    criteria.modifyServiceEvaluationCriterion(modify);

    final SearchServiceEvaluationCriterionKey search = new SearchServiceEvaluationCriterionKey();
    // The partial text "Punctual" is expected to find exactly the one criterion.
    search.key.criterion = "Punctual";
    start();
    assertEquals(1, criteria.searchServiceEvaluationCriterion(search).dtlsList.dtls.size());
    start();
    assertEquals("Arrives on time",
      criteria.listServiceEvaluationCriterion().details.get(0).dtls.comments);
    start();
    // The criterion's response type is expected to have five child codes.
    assertEquals(5, criteria.listCriterionResponseTypeChildCodes(key).details.size());
  }

  /** Link a new and an existing criterion to an offering, list, view and cancel a link. */
  @Test
  public void offeringCriteria() throws Exception {
    final MaintainServiceOfferingEvaluationCriterion facade =
      MaintainServiceOfferingEvaluationCriterionFactory.newInstance();
    start();
    // The offering comes from the helper in MaintainServiceOfferingTest.
    final ServiceOfferingKey offering = MaintainServiceOfferingFactory.newInstance()
      .createServiceOffering(MaintainServiceOfferingTest.offering("Home Care"));

    final CreateServiceOfferingEvaluationCriterionDetails create =
      new CreateServiceOfferingEvaluationCriterionDetails();
    create.serviceOfferingID = offering.serviceOfferingID;
    create.details.dtls.criterion = "Courtesy";
    create.details.dtls.responseType = "SRDT1";
    start();
    // One call both creates the "Courtesy" criterion and links it to the offering.
    facade.createEvaluationCriterionForServiceOffering(create);

    final ServiceEvaluationCriterionKey existing = criterion("Cleanliness");
    final SearchServiceEvaluationCriterionKey select = new SearchServiceEvaluationCriterionKey();
    select.actionString = "Select";
    select.serviceOfferingID = offering.serviceOfferingID;
    // The selection is a string of criterion IDs, here holding one ID. Later, the empty string is
    // refused.
    select.serviceEvaluationCriterionIDTabList = String.valueOf(existing.serviceEvaluationCriterionID);
    start();
    facade.searchAndAddExistingEvaluationCriterionToServiceOffering(select);

    start();
    final java.util.List<ServiceOfferingEvaluationCriterionDetails> listed =
      facade.listEvaluationCriterionForServiceOffering(offering).details;
    assertEquals(2, listed.size());
    // Two links are expected, with "Cleanliness" first, so the second one is the Courtesy link.
    assertEquals("Cleanliness", listed.get(0).criterion);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    // The Courtesy link is cancelled using its own link ID and version.
    cancel.id = listed.get(1).dtls.soEvaluationCriterionID;
    cancel.version = listed.get(1).dtls.versionNo;
    start();
    facade.deleteEvaluationCriterionForServiceOffering(cancel);
    final norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionKey viewKey =
      new norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionKey();
    viewKey.key.soEvaluationCriterionID = cancel.id;
    start();
    // A cancelled link can still be viewed and is flagged as cancelled.
    assertTrue(facade.viewServiceOfferingEvaluationCriterion(viewKey).canceledInd);

    select.serviceEvaluationCriterionIDTabList = "";
    start();
    try {
      facade.searchAndAddExistingEvaluationCriterionToServiceOffering(select);
      fail("a selection of no criterion is refused");
    } catch (final InformationalException e) {
      // The message is lowercased, so the check ignores case.
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("must be selected"));
    }
  }

  /** View, rescore and cancel one response score, cancel the criterion, list response types. */
  @Test
  public void responseScoreAndCancelCriterion() throws Exception {
    final ServiceEvaluationCriterionKey key = criterion("Tidiness");
    start();
    final CreateResponseScoreDetails scores = criteria.retrieveResponsesForCreate(key);
    // These are the same two edits as in criterionAndScores: SRV3 is scored 1 and SRV7 is scored
    // 5.
    scores.responseScoreDetails = scores.responseScoreDetails
      .replaceFirst("(>SRV3</response>.*?<score[^>]*>)", "$11")
      .replaceFirst("(>SRV7</response>.*?<score[^>]*>)", "$15");
    start();
    criteria.addResponseScore(scores);
    start();
    final ResponseScoreKey poor = new ResponseScoreKey();
    // Index 1 of the response list holds the SRV3 score, as the assertions below confirm.
    poor.responseScoreID =
      criteria.viewServiceEvaluationCriterion(key).responseList.details.get(1).dtls.responseScoreID;

    start();
    final ResponseScoreDetails viewed = criteria.viewResponseScore(poor);
    assertEquals("SRV3", viewed.dtls.response);
    assertEquals(1, viewed.dtls.score);
    assertEquals(key.serviceEvaluationCriterionID, viewed.dtls.serviceEvaluationCriterionID);

    // The score is changed from 1 to 2 on the viewed details, which are then sent back.
    viewed.dtls.score = 2;
    start();
    criteria.modifyResponseScore(viewed);
    start();
    final ResponseScoreDetails rescored = criteria.viewResponseScore(poor);
    assertEquals(2, rescored.dtls.score);

    // Moving this score to SRV7 would give SRV7 a second score, and the facade refuses it.
    rescored.dtls.response = "SRV7";
    start();
    try {
      criteria.modifyResponseScore(rescored);
      fail("a response already scored is refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Response score already exists"));
    }

    final KeyVersionDetails cancelScore = new KeyVersionDetails();
    cancelScore.id = poor.responseScoreID;
    // The version comes from the read after the successful modify. The refused modify in between
    // leaves that version usable for the cancel.
    cancelScore.version = rescored.dtls.versionNo;
    start();
    criteria.deleteResponseScore(cancelScore);
    start();
    // A cancelled score can still be viewed and carries the cancelled flag.
    assertTrue(criteria.viewResponseScore(poor).scoreCanceledInd);

    start();
    final ViewServiceEvaluationCriterionDetails before = criteria.viewServiceEvaluationCriterion(key);
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.serviceEvaluationCriterionID;
    // The version is read again so the cancel matches the criterion as it now stands.
    cancel.version = before.details.dtls.versionNo;
    start();
    criteria.deleteServiceEvaluationCriterion(cancel);
    start();
    final ViewServiceEvaluationCriterionDetails after = criteria.viewServiceEvaluationCriterion(key);
    assertTrue(after.details.canceledInd);
    // Index 0 is now the SRV7 score, which was still active. Cancelling the criterion cancels it
    // too.
    assertTrue("its active score is cancelled with it",
      after.responseList.details.get(0).scoreCanceledInd);

    start();
    final List<CriterionResponseTypeDetails> types =
      criteria.listCriterionResponseTypeCodes().details;
    // Two response type codes exist, SRDT1 first.
    assertEquals(2, types.size());
    assertEquals("SRDT1", types.get(0).criterionResponseCode);
    assertEquals("Yes or No", types.get(0).criterionResponseCodeDescription);
    assertEquals("Rating", types.get(1).criterionResponseCodeDescription);
  }
}
