/*
 * Persists an evaluation of a service delivery together with one criterion evaluation per rated
 * service-offering criterion, and turns those ratings into per-performance-measure outcome
 * records. insert and modify write this record first and then create, update or cancel the child
 * criterion evaluations, with pre and post events from the injected dispatcher around them.
 * calculateOutcomeForServiceDeliveryEvaluation reads the active criterion evaluations and sums
 * response scores from retrieveResponseScore into a map keyed by performance measure link ID. It
 * then deletes the old outcome records and inserts fresh ones whose outcome comes from
 * retrieveOutcome. Provider and service offering are held as IDs in the details, where 0 means not
 * set.
 */
package norvora.servicedeliveryevaluation.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SCOREOUTCOMEEntry;
import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtls;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtlsList;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls;
import norvora.message.impl.SERVICEDELIVERYEVALUATIONExceptionCreator;
import norvora.performancemeasure.impl.PerformanceMeasureServiceEvaluationCriteriaDAO;
import norvora.performancemeasure.impl.ScoreOutcome;
import norvora.performancemeasure.impl.ScoreOutcomeAccessor;
import norvora.performancemeasure.impl.ScoreOutcomeDAO;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLinkDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceevaluationcriterion.impl.ResponseScore;
import norvora.serviceevaluationcriterion.impl.ResponseScoreDAO;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterionDAO;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterionDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Evaluation that is performed when a service delivery occurs.
 */
public class ServiceDeliveryEvaluationImpl extends SingleTableLogicallyDeleteableEntityImpl<ServiceDeliveryEvaluationDtls>
  implements ServiceDeliveryEvaluation {

  protected ServiceDeliveryEvaluationImpl() {
    // Do nothing
  }

  /**
   * Supplies the listeners for the pre and post insert and modify events; insert and modify call
   * get on it before and after their writes.
   */
  @Inject

  protected EventDispatcherFactory<ServiceDeliveryEvaluationEvents> eventDispatcher;

  /**
   * Only cancel(int) uses this field; every other method reaches criterion evaluations through
   * sdCriterionEvaluationDAO, which is injected with the same type.
   */
  @Inject

  protected SDCriterionEvaluationDAO sDCriterionEvaluationDAO;

  @Inject
  protected UserDAO userDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Used for all criterion evaluation reads and writes except in cancel(int); callers treat a null
   * result from the per-criterion lookup as no active record.
   */
  @Inject
  protected SDCriterionEvaluationDAO sdCriterionEvaluationDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ResponseScoreDAO responseScoreDAO;

  @Inject
  protected SOEvaluationCriterionDAO soEvaluationCriterionDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected PerformanceMeasureServiceEvaluationCriteriaDAO performanceMeasureServiceEvaluationCriteriaDAO;

  /**
   * Source of the outcome rows that cancel() cancels and that
   * calculateOutcomeForServiceDeliveryEvaluation removes and recreates.
   */
  @Inject
  protected ServiceDeliveryEvaluationOutcomeDAO serviceDeliveryEvaluationOutcomeDAO;

  @Inject
  protected ServiceOfferingPerformanceMeasureLinkDAO serviceOfferingPerformanceMeasureLinkDAO;

  @Inject
  protected ServiceEvaluationCriterionDAO serviceEvaluationCriterionDAO;

  @Inject
  protected ScoreOutcomeDAO scoreOutcomeDAO;

  @Inject
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;

  /**
   * Dispatches the pre and post calculate-outcome events; the post event fires even when no
   * provider is set and nothing is recalculated.
   */
  @Inject
  protected EventDispatcherFactory<ServiceDeliveryEvalCalculateOutcomeForServiceDeliveryEvalEvents> CalculateOutcomeForServiceDeliveryEvalEventsDispatcherFactory;

  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // The evaluation itself is cancelled before its children, so an exception from this call stops
    // the loop from running.
    super.cancel(versionNo);

    // Cancel the active criterion evaluations of this evaluation as well
    for (final SDCriterionEvaluation sDCriterionEvaluation : sDCriterionEvaluationDAO
      .searchActiveByServiceDeliveryEvaluation(this)) {
      // The search returns only active criterion evaluations, so ones already cancelled are not
      // touched again.
      sDCriterionEvaluation.cancel();
    }
  }

  @Override
  public void setComments(final String comment) {
    getDtls().comments = comment;
  }

  @Override
  public void crossEntityValidation() {
    // No validation is performed
  }

  @Override
  public void crossFieldValidation() {
    // No validation is performed
  }

  @Override
  public void mandatoryFieldValidation() {

    // A zero date counts as not entered; setNewInstanceDefaults fills this field with the current
    // date for new records.
    if (getDtls().creationDate.isZero()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYEVALUATIONExceptionCreator.ERR_CREATESERVICEDELIVERYEVALUATION_FV_CREATION_DATE_MUST_BE_ENTERED(),
        "b", 0);
    }

    // An empty user name fails this check; new records get the program user from
    // setNewInstanceDefaults.
    if (StringHelper.isEmpty(getDtls().createdBy)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEDELIVERYEVALUATIONExceptionCreator.ERR_CREATESERVICEDELIVERYEVALUATION_FV_CREATED_BY_MUST_BE_ENTERED(),
        "b", 0);
    }
  }

  @Override
  public void setNewInstanceDefaults() {

    // These defaults give a new record both fields that mandatoryFieldValidation requires and
    // start it in the NORMAL record status.
    getDtls().creationDate = Date.getCurrentDate();
    getDtls().createdBy = TransactionInfo.getProgramUser();
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  @Override
  public String getComments() {
    return getDtls().comments;
  }

  @Override
  public User getCreatedBy() {
    // Resolves the stored user name to a User through the DAO on each call; nothing is cached
    // here.
    return userDAO.get(getDtls().createdBy);
  }

  @Override
  public Date getCreationDate() {
    return getDtls().creationDate;
  }

  @Override
  public void insert(final Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> evaluations)
    throws InformationalException {

    // Listeners see the evaluation and the ratings before anything is written, so if a pre-insert
    // listener throws, neither the parent nor any child row is inserted.
    eventDispatcher
      .get(
        norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation.ServiceDeliveryEvaluationEvents.class)
      .preInsert(this, evaluations);

    // The evaluation is inserted first; each child is then linked to it through
    // setServiceDeliveryEvaluation.
    this.insert();

    // One criterion evaluation is inserted per map key with that key's rating; an empty map leaves
    // the evaluation with no criterion evaluations.
    for (final SOEvaluationCriterion soEvaluationCriterion : evaluations.keySet()) {
      final SDCriterionEvaluation sdCriterionEvaluation = sdCriterionEvaluationDAO
        .newInstance();

      sdCriterionEvaluation.setRating(evaluations.get(soEvaluationCriterion));
      sdCriterionEvaluation.setServiceDeliveryEvaluation(this);
      sdCriterionEvaluation.setSOEvaluationCriterion(soEvaluationCriterion);
      sdCriterionEvaluation.insert();
    }

    eventDispatcher
      .get(
        norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation.ServiceDeliveryEvaluationEvents.class)
      .postInsert(this, evaluations);
  }

  @Override
  public void modify(
    final Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> evaluations,
    final List<SOEvaluationCriterion> blankScores, final Integer versionNo)
    throws InformationalException {

    eventDispatcher
      .get(
        norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation.ServiceDeliveryEvaluationEvents.class)
      .preModify(this, evaluations);

    // This record is modified with the caller's version number before any child is touched, so an
    // exception here leaves the children unchanged.
    this.modify(versionNo);

    // Each rated criterion is upserted: an existing active criterion evaluation gets the new
    // rating, otherwise a new one is created and linked to this evaluation.
    for (final SOEvaluationCriterion soEvaluationCriterion : evaluations.keySet()) {

      SDCriterionEvaluation sdCriterionEvaluation = sdCriterionEvaluationDAO
        .readActiveByServiceEvaluationSOEvaluationCriterion(this,
          soEvaluationCriterion);

      // No active row exists when the criterion was never rated or its earlier evaluation was
      // cancelled, for example through blankScores in a previous modify.
      if (sdCriterionEvaluation == null) {
        sdCriterionEvaluation = sdCriterionEvaluationDAO.newInstance();
        sdCriterionEvaluation.setRating(evaluations.get(soEvaluationCriterion));
        sdCriterionEvaluation.setServiceDeliveryEvaluation(this);
        sdCriterionEvaluation.setSOEvaluationCriterion(soEvaluationCriterion);
        sdCriterionEvaluation.insert();
      } else {
        sdCriterionEvaluation.setRating(evaluations.get(soEvaluationCriterion));
        sdCriterionEvaluation.modify();
      }
    }

    // Blank criteria are handled after the ratings, so a criterion present in both evaluations and
    // blankScores ends up cancelled.
    for (final SOEvaluationCriterion soEvaluationCriterion : blankScores) {

      final SDCriterionEvaluation sdCriterionEvaluation = sdCriterionEvaluationDAO
        .readActiveByServiceEvaluationSOEvaluationCriterion(this,
          soEvaluationCriterion);

      // A criterion left blank may have no active evaluation to cancel
      if (sdCriterionEvaluation != null) {
        sdCriterionEvaluation.cancel();
      }
    }

    // Like preModify, the post event receives only the rating map, not the list of blanked
    // criteria.
    eventDispatcher
      .get(
        norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation.ServiceDeliveryEvaluationEvents.class)
      .postModify(this, evaluations);
  }

  @Override
  public Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> listCriterionEvaluationsForServiceDeliveryEvaluation() {

    // Built from active criterion evaluations only, so cancelled or blanked criteria are absent;
    // with none active the map is empty.
    final Map<SOEvaluationCriterion, SECRESPONSEVALUEEntry> ratingsMap = new HashMap<>();

    final List<SDCriterionEvaluation> criteriaEvaluations = sdCriterionEvaluationDAO
      .searchActiveByServiceDeliveryEvaluation(this);

    for (final SDCriterionEvaluation sdCriterionEvaluation : criteriaEvaluations) {
      ratingsMap.put(sdCriterionEvaluation.getSOEvaluationCriterion(),
        sdCriterionEvaluation.getRating());
    }

    return ratingsMap;
  }

  @Override
  public Provider getProvider() {
    // An ID of 0 stands for no provider, so the DAO is not queried and null is returned.
    if (0 != getDtls().providerID) {
      return providerDAO.get(getDtls().providerID);
    }
    return null;
  }

  @Override
  public ServiceOffering getServiceOffering() {
    if (0 != getDtls().serviceOfferingID) {
      return serviceOfferingDAO.get(getDtls().serviceOfferingID);
    }
    return null;
  }

  @Override
  public void setProvider(final Provider provider) {
    // A null argument leaves the stored ID unchanged, so this setter and setServiceOffering cannot
    // clear a link back to 0.
    if (null != provider) {
      getDtls().providerID = provider.getID();
    }
  }

  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {
    if (null != serviceOffering) {
      getDtls().serviceOfferingID = serviceOffering.getID();
    }
  }

  @Override
  public Integer getScoreForCriterionEvaluation(
    final SOEvaluationCriterion soEvaluationCriterion) {

    // Looks up the active rating for this criterion and converts it to a score through the
    // response scores of the criterion's service evaluation criterion.
    final SDCriterionEvaluation sdCriterionEvaluation = sdCriterionEvaluationDAO
      .readActiveByServiceEvaluationSOEvaluationCriterion(this,
        soEvaluationCriterion);

    if (null != sdCriterionEvaluation) {

      final Set<ResponseScore> responseScores = responseScoreDAO
        .searchByServiceEvaluationCriterion(
          sdCriterionEvaluation.getSOEvaluationCriterion()
            .getServiceEvaluationCriterion());

      // The first NORMAL response score whose response equals the rating wins, in the order of the
      // Set the DAO returns. Example: a rating matching a score of 4 returns 4, while no active
      // rating or no matching active score gives 0.
      for (final ResponseScore responseScore : responseScores) {

        if (responseScore.getResponse()
          .equals(sdCriterionEvaluation.getRating())
          && RECORDSTATUSEntry.NORMAL.equals(responseScore.getLifecycleState())) {

          return responseScore.getScore();
        }
      }
    }

    return 0;
  }

  @Override
  public void cancel() throws InformationalException {

    // This overload cancels the evaluation and then its outcome rows, not its criterion
    // evaluations.
    super.cancel();

    try {

      final List<ServiceDeliveryEvaluationOutcome> serviceDeliveryEvaluationOutcomes = serviceDeliveryEvaluationOutcomeDAO
        .searchByServiceDeliveryEvaluation(this);

      for (final ServiceDeliveryEvaluationOutcome serviceDeliveryEvaluationOutcome : serviceDeliveryEvaluationOutcomes) {

        serviceDeliveryEvaluationOutcome.cancel();
      }

    } catch (final AppException ae) {
      // An AppException from searching or cancelling outcomes is recorded as a validation error
      // instead of propagating; outcomes not reached before the failure stay uncancelled.
      ValidationHelper.addValidationError(ae);
    }
  }

  @Override
  public SECRESPONSEVALUEEntry getResponseForCriterionEvaluation(
    final SOEvaluationCriterion soEvaluationCriterion) {

    final SDCriterionEvaluation sdCriterionEvaluation = sdCriterionEvaluationDAO
      .readActiveByServiceEvaluationSOEvaluationCriterion(this,
        soEvaluationCriterion);

    if (null != sdCriterionEvaluation) {
      return sdCriterionEvaluation.getRating();
    } else {
      // A criterion with no active evaluation reads as NOT_SPECIFIED rather than null, which
      // matches the blank state that modify creates by cancelling.
      return SECRESPONSEVALUEEntry.NOT_SPECIFIED;
    }

  }

  @Override
  public void calculateOutcomeForServiceDeliveryEvaluation()
    throws AppException, InformationalException {

    CalculateOutcomeForServiceDeliveryEvalEventsDispatcherFactory
      .get(ServiceDeliveryEvalCalculateOutcomeForServiceDeliveryEvalEvents.class)
      .preCalculateOutcomeForServiceDeliveryEvaluation(this);

    // The provider check uses the record re-read by ID through the DAO, not this instance's
    // in-memory details.
    final ServiceDeliveryEvaluation serviceDeliveryEvaluation = serviceDeliveryEvaluationDAO
      .get(this.getID());

    // Without a provider nothing is recalculated and any existing outcome rows are kept.
    if (null != serviceDeliveryEvaluation.getProvider()) {

      final List<SDCriterionEvaluation> sdCriterionEvaluations = sdCriterionEvaluationDAO
        .searchActiveByServiceDeliveryEvaluation(this);

      // Running total per performance measure link ID; its key set later decides which outcome
      // rows are created.
      final Map<Long, Integer> storeSDEvaluationOutcome = new HashMap<>();

      // One key object is reused for every search, with its ID overwritten on each pass.
      final SOEvaluationCriterionKey soEvaluationCriterionKey = new SOEvaluationCriterionKey();

      for (final SDCriterionEvaluation sdCriterionEvaluation : sdCriterionEvaluations) {
        int j = 0;

        final SOEvaluationCriterion soEvaluationCriterion = soEvaluationCriterionDAO
          .get(sdCriterionEvaluation.getSOEvaluationCriterion().getID());

        soEvaluationCriterionKey.soEvaluationCriterionID = soEvaluationCriterion
          .getID();

        // Finds every performance measure link this criterion contributes to; a criterion with no
        // links adds nothing to the totals.
        final SOPerformMsrEvalCrtLnkDtlsList soPerformMsrEvalCrtLnkDtlsList = performanceMeasureServiceEvaluationCriteriaDAO
          .searchBySOEvaluationCriteria(soEvaluationCriterionKey);

        for (final SOPerformMsrEvalCrtLnkDtls soPerformMsrEvalCrtLnkDtls : soPerformMsrEvalCrtLnkDtlsList.dtls
          .items()) {

          // Adds this criterion's score to the link's total if one exists, otherwise starts the
          // total. Example: criteria scoring 3 and 2 both linked to link 7 give {7: 5}; if the
          // first is also linked to link 9, that entry is {9: 3}.
          if (!storeSDEvaluationOutcome.isEmpty()
            && storeSDEvaluationOutcome.get(
              soPerformMsrEvalCrtLnkDtls.soPerformanceMeasureLinkID) != null) {

            // retrieveResponseScore searches all active criterion evaluations again on every call,
            // so the score it returns depends on the service evaluation criterion passed, not on
            // the loop's current record.
            j = storeSDEvaluationOutcome
              .get(soPerformMsrEvalCrtLnkDtls.soPerformanceMeasureLinkID)
              + retrieveResponseScore(
                soEvaluationCriterion.getServiceEvaluationCriterion());
            storeSDEvaluationOutcome.put(
              soPerformMsrEvalCrtLnkDtls.soPerformanceMeasureLinkID,
              Integer.valueOf(j));

          } else {

            final int i = retrieveResponseScore(
              soEvaluationCriterion.getServiceEvaluationCriterion());

            storeSDEvaluationOutcome.put(
              soPerformMsrEvalCrtLnkDtls.soPerformanceMeasureLinkID,
              Integer.valueOf(i));
          }
        }
      }
      final List<ServiceDeliveryEvaluationOutcome> serviceDeliveryEvaluationOutcomes = serviceDeliveryEvaluationOutcomeDAO
        .searchByServiceDeliveryEvaluation(this);

      // Old outcome rows are removed rather than cancelled as in cancel(), so each run replaces
      // the previous results.
      if (!serviceDeliveryEvaluationOutcomes.isEmpty()) {
        for (final ServiceDeliveryEvaluationOutcome serviceDeliveryEvaluationOutcome : serviceDeliveryEvaluationOutcomes) {
          serviceDeliveryEvaluationOutcome.remove();
        }
      }
      final Set<Long> sdEvaluationOutcomeKeySet = storeSDEvaluationOutcome
        .keySet();

      // One outcome row is inserted per link that received at least one score; the loop variable
      // is a performance measure link ID, used both to fetch the link and to read its total.
      for (final Long serviceOfferingPerformanceMeasureID : sdEvaluationOutcomeKeySet) {

        final Integer totalScore = storeSDEvaluationOutcome
          .get(serviceOfferingPerformanceMeasureID);

        final ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasureLink = serviceOfferingPerformanceMeasureLinkDAO
          .get(serviceOfferingPerformanceMeasureID);

        final ServiceDeliveryEvaluationOutcome serviceDeliveryEvaluationOutcome = serviceDeliveryEvaluationOutcomeDAO
          .newInstance();

        serviceDeliveryEvaluationOutcome
          .setServiceDeliveryEvaluation(this);
        serviceDeliveryEvaluationOutcome
          .setSOPerformanceMeasure(serviceOfferingPerformanceMeasureLink);

        // The score outcome lookup needs the link's ID wrapped in a key struct.
        final SOPerformanceMeasureLinkKey soPerformanceMeasureLinkKey = new SOPerformanceMeasureLinkKey();

        soPerformanceMeasureLinkKey.soPerformanceMeasureLinkID = serviceOfferingPerformanceMeasureLink
          .getID();

        // The stored score is the summed total, the same value matched against the link's score
        // outcome ranges.
        serviceDeliveryEvaluationOutcome.setScore(totalScore);

        final String scoreOutcome = retrieveOutcome(
          soPerformanceMeasureLinkKey, totalScore);

        if (null == scoreOutcome) {
          // If the outcome is null returned, then none of the score
          // outcome between the min/max occupies any value for success
          // or failure.
          serviceDeliveryEvaluationOutcome
            .setOutcome(SERVICEDELEVALOUTCOMEEntry.NOTDETERMINED);
        } else {
          // retrieveOutcome returns a code, which is converted back into the code-table entry
          // here.
          serviceDeliveryEvaluationOutcome
            .setOutcome(SERVICEDELEVALOUTCOMEEntry.get(scoreOutcome));
        }

        serviceDeliveryEvaluationOutcome.insert();
      }
    }

    // Fires whether or not a provider was found.
    CalculateOutcomeForServiceDeliveryEvalEventsDispatcherFactory
      .get(ServiceDeliveryEvalCalculateOutcomeForServiceDeliveryEvalEvents.class)
      .postCalculateOutcomeForServiceDeliveryEvaluation(this);

  }

  /**
   * Retrieve the responseScore for each service evaluation criterion
   * linked via the performance measure to obtain the total score.
   *
   * @param serviceEvaluationCriterion
   * The service evaluation criterion.
   * @return The score of the matching active response, or 0 if none matches.
   */
  protected int retrieveResponseScore(
    final ServiceEvaluationCriterion serviceEvaluationCriterion)
    throws AppException, InformationalException {

    // Stays 0 when no active rating matches a NORMAL response score of this criterion.
    int storeResponseScore = 0;

    // Every call reads all active criterion evaluations again, because the method receives only a
    // service evaluation criterion and must find the rating to score itself.
    final List<SDCriterionEvaluation> sdCriterionEvaluations = sdCriterionEvaluationDAO
      .searchActiveByServiceDeliveryEvaluation(this);

    final Set<ResponseScore> responseScores = responseScoreDAO
      .searchByServiceEvaluationCriterion(serviceEvaluationCriterion);

    for (final SDCriterionEvaluation sdCriterionEvaluation : sdCriterionEvaluations) {

      final SOEvaluationCriterion soEvaluationCriterion = soEvaluationCriterionDAO
        .get(sdCriterionEvaluation.getSOEvaluationCriterion().getID());

      for (final ResponseScore responseScore : responseScores) {

        // A score counts only if its response equals the rating, it is NORMAL, and it belongs to
        // the same service evaluation criterion as the rated offering criterion; that last
        // condition ties the score to the right rating among all active evaluations.
        if (responseScore.getResponse()
          .equals(sdCriterionEvaluation.getRating())
          && RECORDSTATUSEntry.NORMAL.equals(responseScore.getLifecycleState())
          && responseScore.getServiceEvaluationCriterion()
            .getID().equals(soEvaluationCriterion.getServiceEvaluationCriterion()
              .getID())) {

          // Later matches overwrite earlier ones, so when several ratings of the same service
          // evaluation criterion match, the last one in iteration order wins.
          storeResponseScore = responseScore.getScore();

        }
      }
    }

    return storeResponseScore;
  }

  /**
   * Retrieve the overall outcome from the score and record to be stored
   * to the Outcome column of ServiceDeliveryEvaluationOutcome table.
   *
   * @param soPerformanceMeasureLinkKey
   * The service performance measure.
   * @param totalScore
   * The total score.
   * @return The outcome code, or null if no score outcome range matches.
   */
  protected String retrieveOutcome(
    final SOPerformanceMeasureLinkKey soPerformanceMeasureLinkKey,
    final int totalScore) throws AppException, InformationalException {

    String outcome = null;
    // All score outcome ranges defined for this performance measure link.
    final Set<ScoreOutcome> scoreOutcomes = scoreOutcomeDAO
      .listScoreOutcomeBySOPerformanceMeasure(soPerformanceMeasureLinkKey);

    for (final ScoreOutcome scoreOutcome : scoreOutcomes) {

      // Ranges are inclusive at both ends. Example: with SUCCESS 5 to 10 and FAILURE 0 to 4, a
      // total of 5 gives SUCCESS, 4 gives FAILURE and 11 matches nothing.
      if (SCOREOUTCOMEEntry.SUCCESS
        .equals(((ScoreOutcomeAccessor) scoreOutcome).getOutcome())
        && totalScore <= scoreOutcome.getMaximumScore()
        && totalScore >= scoreOutcome.getMinimumScore()) {

        // The loop has no break, so if ranges overlap, the last matching score outcome in the
        // set's order decides.
        outcome = SERVICEDELEVALOUTCOMEEntry.SUCCESS.getCode();

      }

      else if (SCOREOUTCOMEEntry.FAILURE
        .equals(((ScoreOutcomeAccessor) scoreOutcome).getOutcome())
        && totalScore <= scoreOutcome.getMaximumScore()
        && totalScore >= scoreOutcome.getMinimumScore()) {

        outcome = SERVICEDELEVALOUTCOMEEntry.FAILURE.getCode();
      }

    }
    // Null when no range matched; the caller then records NOTDETERMINED.
    return outcome;
  }

}
