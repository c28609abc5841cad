/*
 * Implements the service evaluation criterion entity. It stores a trimmed criterion text with an
 * upper-cased copy, a response type code and comments in one logically deleteable table. Setters
 * queue field errors with the validation manager instead of throwing, and the validation hooks add
 * mandatory and duplicate checks. insert, cancel and modify each wrap the base operation between a
 * pre and a post event dispatch. Cancel and modify first check the service offering links that use
 * this criterion, queue any errors, and call failIfErrorsExist before the base call. Cancel then
 * cascades to the criterion's active response scores.
 */
package norvora.serviceevaluationcriterion.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.message.impl.SERVICEEVALUATIONCRITERIONExceptionCreator;
import norvora.servicedeliveryevaluation.impl.SDCriterionEvaluation;
import norvora.servicedeliveryevaluation.impl.SDCriterionEvaluationDAO;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluationDAO;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterionDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.StringHelper;

import java.util.List;
import java.util.Set;

public class ServiceEvaluationCriterionImpl
  extends
    SingleTableLogicallyDeleteableEntityImpl<ServiceEvaluationCriterionDtls>
    implements
      ServiceEvaluationCriterion {

  protected ServiceEvaluationCriterionImpl() {
    super();
  }

  /**
   * Finds response scores by criterion; getResponseScores and the cascade in cancel both read
   * through it.
   */
  @Inject
  protected ResponseScoreDAO responseScoreDAO;

  @Inject
  protected ServiceEvaluationCriterionDAO serviceEvaluationCriterionDAO;

  /**
   * Finds the links between service offerings and this criterion; cancel and modify both search it
   * for links still in NORMAL status.
   */
  @Inject
  protected SOEvaluationCriterionDAO serviceOfferingEvaluationCriterionDAO;

  @Inject
  protected SDCriterionEvaluationDAO sdCriterionEvaluationDAO;

  @Inject
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;

  /**
   * Each event factory is asked for its dispatcher by interface class at call time, once before
   * and once after the base operation.
   */
  @Inject
  protected EventDispatcherFactory<ServiceEvaluationCriterionInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceEvaluationCriterionCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceEvaluationCriterionModifyEvents> modifyEventDispatcherFactory;

  @Override
  public void setCriterion(String value) {
    // The trimmed text is stored before the length check, so surrounding spaces do not count
    // toward the 100-character limit. An overlong value is still stored and only a queued error is
    // added.
    getDtls().criterion = StringHelper.trim(value);
    if (getCriterion().length() > 100) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_FV_CRITERION_LONG(
                  100), "b", 0);
    }
    // Kept in step with criterion on every set; getCriterionDuplicates likewise searches with an
    // upper-cased key.
    getDtls().criterionUpper = getCriterion().toUpperCase();
  }

  @Override
  public void setResponseType(SECRESPONSEDATATYPEEntry value) {
    // Only the code is stored; getResponseType maps it back to an entry.
    getDtls().responseType = value.getCode();
  }

  @Override
  public String getCriterion() {

    return getDtls().criterion;
  }

  public String getCriterionUpper() {

    return getDtls().criterionUpper;
  }

  @Override
  public SECRESPONSEDATATYPEEntry getResponseType() {

    return SECRESPONSEDATATYPEEntry.get(getDtls().responseType);
  }

  @Override
  public Set<ResponseScore> getResponseScores() {

    // Returns scores for this criterion in any record status; callers such as modify filter to
    // NORMAL themselves.
    return responseScoreDAO.searchByServiceEvaluationCriterion(this);
  }

  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory.get(ServiceEvaluationCriterionInsertEvents.class)
        .preInsert(this);
    // Status is forced to NORMAL before the base insert, whatever the caller set, so a new
    // criterion starts active.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    super.insert();
    insertEventDispatcherFactory.get(ServiceEvaluationCriterionInsertEvents.class)
        .postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(ServiceEvaluationCriterionCancelEvents.class)
        .preCancel(this, versionNo);
    // Cannot cancel if associated to active Service Offerings
    Set<SOEvaluationCriterion> serviceOfferingEvaluationCriteria = LifecycleHelper.filter(
        serviceOfferingEvaluationCriterionDAO.
            searchByServiceEvaluationCriterion(
                this), RECORDSTATUSEntry.NORMAL);
    // Builds the comma-separated offering names for the error text. For example, offerings A and B
    // give "A,B," and the trailing comma is cut below.
    String servicesStr = "";
    for (SOEvaluationCriterion serviceOfferingEvaluationCriterion : serviceOfferingEvaluationCriteria) {
      servicesStr += serviceOfferingEvaluationCriterion.getServiceOffering().getName();
      servicesStr += ",";
    }
    if (!serviceOfferingEvaluationCriteria.isEmpty()) {
      // The trim runs only when at least one name was appended, so substring never sees an empty
      // string.
      servicesStr = servicesStr.substring(0, servicesStr.length() - 1);
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ASSOCIATED_SERVICE_OFFERING_CANNOT_DELETE(
              getCriterion(), servicesStr), "b", 0);
    }

    // Called before the record changes, so errors from the check above, and any queued earlier by
    // setters, are evaluated first.
    ValidationHelper.failIfErrorsExist();

    super.cancel(versionNo);

    // Cancel the records in the table responsescore
    Set<ResponseScore> responseScoreSet = responseScoreDAO.searchByServiceEvaluationCriterion(this);

    for (ResponseScore responseScore : responseScoreSet) {

      if (responseScore.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {

        responseScore.cancel(responseScore.getVersionNo());
      }
    }
    cancelEventDispatcherFactory.get(ServiceEvaluationCriterionCancelEvents.class)
        .postCancel(this, versionNo);
  }

  @Override
  public String getComments() {
    return getDtls().comments;
  }

  @Override
  public void setComments(String value) {
    // Follows the same pattern as setCriterion, with a 300-character limit and the actual length
    // in the message. For example, 350 characters reports 350 against 300.
    getDtls().comments = StringHelper.trim(value);
    if (getComments().length() > 300) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
              SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_FV_COMMENTS_TOO_LONG(
                  getComments().length(), 300), "b", 0);
    }
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {
    modifyEventDispatcherFactory.get(ServiceEvaluationCriterionModifyEvents.class)
        .preModify(this, versionNo);
    // Compares the pending response type with the one originally loaded. A change is refused while
    // any NORMAL response score exists, and the message names the original type.
    if (!getResponseType().equals(
        SECRESPONSEDATATYPEEntry.get(getRowManager().getOriginalDtls().responseType))) {
      Set<ResponseScore> responseScoresList = LifecycleHelper.filter(
          getResponseScores(), RECORDSTATUSEntry.NORMAL);
      if (!responseScoresList.isEmpty()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ACTIVE_RESPONSE_SCORES_CANNOT_MODIFY_RESPONSE_TYPE(
                SECRESPONSEDATATYPEEntry.get(getRowManager().getOriginalDtls().responseType).getCodeTableItemIdentifier()), "b", 0);
      }
    }
    // Checked whether or not the response type changed. Each active offering link that has at
    // least one NORMAL service delivery criterion evaluation queues its own error.
    Set<SOEvaluationCriterion> serviceOfferingEvaluationCriterias = LifecycleHelper.filter(
      serviceOfferingEvaluationCriterionDAO.searchByServiceEvaluationCriterion(
        this), RECORDSTATUSEntry.NORMAL);
    for (SOEvaluationCriterion soEvaluationCriterion : serviceOfferingEvaluationCriterias) {
      try {
    List<SDCriterionEvaluation> sdCriterionEvalutions = sdCriterionEvaluationDAO.searchBySOEvaluationCriterionAndRecordStatus(
        soEvaluationCriterion, RECORDSTATUSEntry.NORMAL);
        if (sdCriterionEvalutions.size() > 0) {
          // The criterion named in the message is reached from the first evaluation back through
          // its offering link.
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_XRV_HAS_ACTIVE_SERVICE_EVALUATIONS_CANNOT_MODIFY(
                  sdCriterionEvalutions.
                      get(0).getSOEvaluationCriterion().getServiceEvaluationCriterion().getCriterion()), "b", 0);
          
        }
      } catch (AppException ae) {
        // An AppException from the search becomes a queued validation error, so the remaining
        // links are still checked and all problems surface together.
        ValidationHelper.addValidationError(ae);
      }
    }

    ValidationHelper.failIfErrorsExist();

    // The base modify runs only after all the checks above.
    super.modify(versionNo);
    
    modifyEventDispatcherFactory.get(ServiceEvaluationCriterionModifyEvents.class)
        .postModify(this, versionNo);
  }

  public void crossEntityValidation() {
    // Skipped when the text equals the originally loaded value, so saving an unchanged criterion
    // never reports a duplicate.
    if (!getCriterion().equals(getRowManager().getOriginalDtls().criterion)) {
      Set<ServiceEvaluationCriterion> criterionDuplicates = getCriterionDuplicates();
      // Reports only when more than one active match is found; a single match passes.
      if (criterionDuplicates.size() > 1) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_XRV_CRITERION_ALREADY_EXITS(
                getCriterion()), "b", 0);
      }
    }

  }

  protected Set<ServiceEvaluationCriterion> getCriterionDuplicates() {
    // Searches by the upper-cased criterion and keeps only NORMAL records.
    return LifecycleHelper.filter(
        serviceEvaluationCriterionDAO.searchByCriterion(getCriterion().toUpperCase()),
        RECORDSTATUSEntry.NORMAL);
  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {
    // Runs on the trimmed value, so a criterion of only spaces counts as empty.
    if (getCriterion().length() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_FV_CRITERION_EMPTY(),
          "b", 0);
    }
    // NOT_SPECIFIED counts as a missing response type.
    if (getResponseType().equals(SECRESPONSEDATATYPEEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEEVALUATIONCRITERIONExceptionCreator.ERR_SERVICEEVALUATIONCRITERION_FV_RESPONSE_TYPE_EMPTY(),
          "b", 0);
    }

  }
}
