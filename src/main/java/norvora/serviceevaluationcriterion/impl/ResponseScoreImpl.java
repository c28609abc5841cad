/*
 * Maintains response-score records, each pairing a response code with an integer score under one
 * evaluation criterion, by reading and writing the details row held by the base entity class.
 * Insert, cancel and modify each wrap the base operation between pre and post event dispatches, so
 * a listener that throws before the base call stops it. insertMultipleResponseScore and modify
 * both reject a response already held by a NORMAL score of the same criterion. They queue errors
 * in the validation manager and raise them through ValidationHelper.failIfErrorsExist.
 */
package norvora.serviceevaluationcriterion.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.message.impl.RESPONSESCOREExceptionCreator;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

import java.util.Set;

/**
 * This entity class is responsible for maintenance of the RESPONSESCORE table.
 */
public class ResponseScoreImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ResponseScoreDtls>
  implements ResponseScore {

  /**
   * Turns the stored criterion ID back into an entity on every getServiceEvaluationCriterion call.
   */
  @Inject
  protected ServiceEvaluationCriterionDAO serviceEvaluationCriterionDAO;

  /**
   * Finds sibling scores of the same criterion for the duplicate-response checks.
   */
  @Inject
  protected ResponseScoreDAO responseScoreDAO;

  /**
   * Each factory supplies the dispatcher used around its matching base operation, fetched afresh
   * on each insert, cancel or modify call.
   */
  @Inject
  protected EventDispatcherFactory<ResponseScoreInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ResponseScoreCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ResponseScoreModifyEvents> modifyEventDispatcherFactory;

  /**
   * Default constructor for the ResponseScore class.
   */
  protected ResponseScoreImpl() {

    // Empty constructor
  }

  /**
   * Sets the value of the 'response' attribute.
   */
  @Override
  public void setResponse(final SECRESPONSEVALUEEntry value) {

    // Only the entry's code is stored; getResponse rebuilds the entry from that code.
    getDtls().response = value.getCode();
  }

  /**
   * Sets the value of the 'score' attribute.
   */
  @Override
  public void setScore(final int value) {

    getDtls().score = value;
  }

  @Override
  public void setServiceEvaluationCriterion(
    final ServiceEvaluationCriterion value) {

    // Keeps just the criterion's ID, cast to Long; the entity is looked up again on each read.
    getDtls().serviceEvaluationCriterionID = (Long) value.getID();
  }

  /**
   * Returns the value of the 'response' attribute.
   */
  @Override
  public SECRESPONSEVALUEEntry getResponse() {

    return SECRESPONSEVALUEEntry.get(getDtls().response);
  }

  /**
   * Returns the value of the 'score' attribute.
   */
  @Override
  public int getScore() {

    return getDtls().score;
  }

  @Override
  public ServiceEvaluationCriterion getServiceEvaluationCriterion() {

    return serviceEvaluationCriterionDAO
      .get(getDtls().serviceEvaluationCriterionID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // If preInsert throws, the base insert never runs; postInsert runs only after a successful
    // insert.
    insertEventDispatcherFactory.get(ResponseScoreInsertEvents.class)
      .preInsert(this);
    super.insert();
    insertEventDispatcherFactory.get(ResponseScoreInsertEvents.class)
      .postInsert(this);
  }

  /**
   * This method is responsible for persisting the ResponseScore records.
   *
   * @param responseScoreSet
   * The response scores to insert.
   *
   * @throws InformationalException
   * When errors occur and to abort the transaction.
   */
  @Override
  public void insertMultipleResponseScore(
    final Set<ResponseScore> responseScoreSet)
    throws InformationalException {

    // The criterion comes from this instance's own details, so setServiceEvaluationCriterion must
    // be called first; every incoming score is checked against this criterion, not its own.
    final ServiceEvaluationCriterion serviceEvaluationCriterion =
      getServiceEvaluationCriterion();

    if (serviceEvaluationCriterion.getLifecycleState()
      .equals(RECORDSTATUSEntry.CANCELLED)) {
      // A cancelled criterion takes no new scores; the next line throws before any lookup or
      // insert runs.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          RESPONSESCOREExceptionCreator
            .ERR_RESPONSESCORE_XRV_CRITERION_CANCELED_RESPONSE_SCORE_CANNOT_ADD(
              serviceEvaluationCriterion.getCriterion(),
              serviceEvaluationCriterion.getLifecycleState()
                .getCodeTableItemIdentifier()),
          "b",
          0);
    }

    ValidationHelper.failIfErrorsExist();

    final String norvoraModuleId = "b";

    // Only NORMAL records count as existing, so a response held only by a cancelled score can be
    // added again.
    final Set<ResponseScore> existingResponseScoreSet =
      LifecycleHelper.filter(responseScoreDAO.
        searchByServiceEvaluationCriterion(serviceEvaluationCriterion),
        RECORDSTATUSEntry.NORMAL);

    String responseStr = "";
    boolean exceptionFound = false;
    // Compares every incoming response with every existing one; e.g. incoming {A, B} against
    // existing {B, C} matches B and builds "B,".
    for (final ResponseScore userEnteredResponseScore : responseScoreSet) {
      for (final ResponseScore existingResponseScore : existingResponseScoreSet) {
        if (userEnteredResponseScore.getResponse()
          .equals(existingResponseScore.getResponse())) {
          exceptionFound = true;
          responseStr += existingResponseScore.getResponse().toUserLocaleString();
          responseStr += ",";
        }
      }
    }

    if (exceptionFound) {
      // The string is non-empty whenever exceptionFound is set, so dropping the trailing comma
      // stays in range: "B," becomes "B".
      responseStr = responseStr.substring(0, responseStr.length() - 1);
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          RESPONSESCOREExceptionCreator.ERR_RESPONSESCORE_XRV_RESPONSE_SCORE_ALREADY_EXISTS(
            responseStr),
          norvoraModuleId, 1);
    }

    ValidationHelper.failIfErrorsExist();

    // Inserting through insert() makes the insert events fire once per score.
    for (final ResponseScore userEnteredResponseScore : responseScoreSet) {
      userEnteredResponseScore.insert();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {

    // If preCancel throws, the base cancel never runs; postCancel follows only a successful
    // cancel.
    cancelEventDispatcherFactory.get(ResponseScoreCancelEvents.class)
      .preCancel(this, versionNo);
    super.cancel(versionNo);
    cancelEventDispatcherFactory.get(ResponseScoreCancelEvents.class)
      .postCancel(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // The pre-modify event runs before the duplicate check, and the base modify is reached only if
    // both pass.
    modifyEventDispatcherFactory.get(ResponseScoreModifyEvents.class)
      .preModify(this, versionNo);
    validateModifyResponseScore();
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(ResponseScoreModifyEvents.class)
      .postModify(this, versionNo);
  }

  /**
   * No cross-entity or cross-field rules here; duplicate responses are checked in
   * insertMultipleResponseScore and validateModifyResponseScore instead.
   */
  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

    // A response left at NOT_SPECIFIED counts as empty; the error is queued in the validation
    // manager rather than thrown here.
    if (getResponse().equals(SECRESPONSEVALUEEntry.NOT_SPECIFIED)) {

      ValidationManagerFactory.getManager().
        addValidationHelperExceptionWithLookup(
          RESPONSESCOREExceptionCreator.ERR_RESPONSESCORE_FV_RESPONSE_EMPTY(),
          "b",
          0);

    }
  }

  /**
   * Rejects a changed response that a NORMAL score of the same criterion already holds.
   */
  protected void validateModifyResponseScore()
    throws InformationalException {

    final Set<ResponseScore> responseScoreSet =
      LifecycleHelper.filter(responseScoreDAO.
        searchByServiceEvaluationCriterion(getServiceEvaluationCriterion()),
        RECORDSTATUSEntry.NORMAL);

    String responseStr = "";
    boolean exceptionFound = false;
    // Only check for duplicates when the response has been changed.
    if (!getResponse().getCode().equals(getRowManager()
      .getOriginalDtls().response)) {
      // Since the response differs from the stored original, this record's own stored row cannot
      // match; e.g. changing A to B with siblings {A (this row), B} reports "B".
      for (final ResponseScore responseScore : responseScoreSet) {
        if (getResponse().equals(responseScore.getResponse())) {
          exceptionFound = true;
          responseStr += responseScore.getResponse().toUserLocaleString();
          responseStr += ",";
        }
      }
      if (exceptionFound) {
        responseStr = responseStr.substring(0, responseStr.length() - 1);
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            RESPONSESCOREExceptionCreator.ERR_RESPONSESCORE_XRV_RESPONSE_SCORE_ALREADY_EXISTS(
              responseStr),
            "b",
            0);
      }

      // Raises the queued duplicate error, which stops modify before the base update.
      ValidationHelper.failIfErrorsExist();
    }
  }
}
