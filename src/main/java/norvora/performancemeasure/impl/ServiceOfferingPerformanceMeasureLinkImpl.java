/*
 * Persists the link between a service offering and a performance measure as a logically deletable
 * record, keeping its two foreign keys in the details struct and loading the linked entities
 * through their DAOs on demand. Each of insert, modify and cancel wraps the base-class operation
 * between pre and post event dispatches. Insert rejects measures applicable to providers only.
 * Cancel first cascades to the evaluation criteria and score outcomes that hang off this link,
 * then cancels the link itself.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetails;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetailsList;
import norvora.message.impl.PERFORMANCEMEASUREExceptionCreator;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * Service Offering Performance Measure Link entity
 */
public class ServiceOfferingPerformanceMeasureLinkImpl
  extends
  SingleTableLogicallyDeleteableEntityImpl<SOPerformanceMeasureLinkDtls>
  implements ServiceOfferingPerformanceMeasureLink {

  /**
   * Insert event dispatcher factory
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkInsertEvents> insertEventDispatcherFactory;

  /**
   * Cancel event dispatcher factory
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkCancelEvents> cancelEventDispatcherFactory;

  /**
   * Modify event dispatcher factory
   */
  @Inject
  protected EventDispatcherFactory<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkModifyEvents> modifyEventDispatcherFactory;

  /**
   * dao PerformanceMeasure
   */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  /**
   * dao Service Offering
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Performance Measure Service Evaluation Criteria DAO
   */
  @Inject
  protected PerformanceMeasureServiceEvaluationCriteriaDAO performanceMeasureServiceEvaluationCriteriaDAO;

  /**
   * Score Out Come DAO
   */
  @Inject
  protected ScoreOutcomeDAO scoreOutcomeDAO;

  /**
   * Constructor.
   */
  protected ServiceOfferingPerformanceMeasureLinkImpl() {

    super();

    // Fills the @Inject fields on this instance, so the DAOs and dispatcher factories are usable
    // even when the object is created with new rather than by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void setPerformanceMeasure(final PerformanceMeasure performanceMeasure) {
    // The argument must be non-null and already carry an ID, because only that ID is stored and
    // the measure is re-read from the DAO later.
    getDtls().performanceMeasureID = (Long) performanceMeasure.getID();
  }

  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {
    getDtls().serviceOfferingID = (Long) serviceOffering.getID();
  }

  @Override
  public void insert() throws InformationalException {

    // Listeners run before validation, so a preInsert listener sees the link before the
    // applicability check and before the record is written.
    insertEventDispatcherFactory.get(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkInsertEvents.class)
      .preInsert(this);

    /*
     * validations for insert of Service Offering Performance Measure Link
     * 1. Check the applicableTo field. It should not be 'prvdOnly'
     */
    if (getPerformanceMeasure().getApplicableTo()
      .equals(PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY)) {
      // The error is recorded with the validation manager rather than thrown directly from this
      // block.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          PERFORMANCEMEASUREExceptionCreator.ERR_SOPERFORMANCEMEASURE_XRV_APPLICABLE_TO_PROVIDER_ONLY_CANNOT_BE_ADDED(
            PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY.getCodeTableItemIdentifier()),
          "b",0);
    }

    // Writes the row; the record status was set to NORMAL earlier by setNewInstanceDefaults.
    super.insert();

    insertEventDispatcherFactory.get(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkInsertEvents.class)
      .postInsert(this);
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    // Listeners are told about the cancel before any dependent criteria or score outcomes are
    // touched.
    cancelEventDispatcherFactory.get(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkCancelEvents.class)
      .preCancel(this);
    // Dependents are cancelled before the link's own cancel, while getID still identifies the link
    // whose children are being searched.
    deleteServiceEvaluationCriteriaAndScoreOutCome();
    // The supplied version number applies only to this link row; each dependent is cancelled with
    // its own version number.
    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkCancelEvents.class)
      .postCancel(this);
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkModifyEvents.class)
      .preModify(this, versionNo);
    // The base modify applies the optimistic lock check using versionNo between the two event
    // dispatches.
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkModifyEvents.class)
      .postModify(this, versionNo);
  }

  @Override
  public PerformanceMeasure getPerformanceMeasure() {
    // An ID of 0 means no measure has been set, and null is returned without a DAO lookup; insert
    // relies on a measure being set, since it calls getApplicableTo on this result.
    return getDtls().performanceMeasureID == 0 ? null
      : performanceMeasureDAO.get(getDtls().performanceMeasureID);
  }

  @Override
  public ServiceOffering getServiceOffering() {
    return getDtls().serviceOfferingID == 0 ? null
      : serviceOfferingDAO.get(getDtls().serviceOfferingID);
  }

  @Override
  public void crossEntityValidation() {
  }

  @Override
  public void crossFieldValidation() {
  }

  @Override
  public void mandatoryFieldValidation() {
  }

  @Override
  public void setNewInstanceDefaults() {
    // Init the recordStatus of Service Offering Performance Measure Link to be
    // Normal.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * Cancels the Performance Measure Service Evaluation Criteria of this link
   * whose status is NORMAL, and cancels all ScoreOutCome whose recordStatus is
   * NORMAL.
   * @throws InformationalException validation runtime exception
   */
  protected void deleteServiceEvaluationCriteriaAndScoreOutCome()
    throws InformationalException {
    // Despite its name, this key only carries the link ID; the search is not restricted by status,
    // so the NORMAL filter is applied in the loop below.
    SearchBySOPerformanceMeasureKey searchBySOPerformanceMeasureStatusKey = new SearchBySOPerformanceMeasureKey();
    // get ID of Service Offering Performance Measure
    searchBySOPerformanceMeasureStatusKey.soPerformanceMeasureLinkID = getID();
    // Only the criteria search and cancels are inside this try, so a failure there becomes a
    // validation error and the score outcome cancellation below still runs.
    try {
      // search all Performance Measure Service Evaluation Criteria by Service
      // Offering Performance Measure ID
      final SearchBySOPerformanceMeasureStatusDetailsList soPerformanceMeasureStatusDetailsList = performanceMeasureServiceEvaluationCriteriaDAO
        .searchBySOPerformanceMeasureAndStaus(
          searchBySOPerformanceMeasureStatusKey);
      // cancel those PerformanceMeasureServiceEvaluationCriteria found whose
      // status is NORMAL
      for (final SearchBySOPerformanceMeasureStatusDetails searchBySOPerformanceMeasureStatusDetails : soPerformanceMeasureStatusDetailsList.dtls
        .items()) {
        // Comparing from the constant side means a null status counts as not NORMAL instead of
        // throwing; already cancelled criteria are skipped.
        if(RECORDSTATUSEntry.NORMAL.getCode().equals(
          searchBySOPerformanceMeasureStatusDetails.status)) {
          // Get KeyVersionDetails of PerformanceMeasureServiceEvaluationCriteria
          final KeyVersionDetails performanceMeasureServiceEvaluationCriteria = new KeyVersionDetails();
          // The KeyVersionDetails only holds the ID for the lookup; its version field is never set
          // or used.
          performanceMeasureServiceEvaluationCriteria.id = searchBySOPerformanceMeasureStatusDetails.soPerformMsrEvalCrtLnkID;
          // The cancel is given the version number of the linked service offering evaluation
          // criteria, not that of this criteria record.
          final PerformanceMeasureServiceEvaluationCriteria serviceEvaluationCriteria = performanceMeasureServiceEvaluationCriteriaDAO
            .get(performanceMeasureServiceEvaluationCriteria.id);
          // Cancel PerformanceMeasureServiceEvaluationCriteria as well as the
          // ServiceOfferingEvaluationCriteria(PerformanceMeasureEvaluationCriteria)
          // related to it
          serviceEvaluationCriteria.cancel(serviceEvaluationCriteria
            .getServiceOfferingEvaluationCriteria().getVersionNo());
        }
      }
    } catch (final AppException ae) {
      // Converts the AppException into a validation error so the rest of the cascade still runs.
      ValidationHelper.addValidationError(ae);
    }
    // get ScoreOutCome by Service Offering Performance Measure Link ID
    final SOPerformanceMeasureLinkKey soPerformanceMeasureLinkKey = new SOPerformanceMeasureLinkKey();
    // Score outcomes are listed by the same link ID used for the criteria search.
    soPerformanceMeasureLinkKey.soPerformanceMeasureLinkID = getID();
    for (final ScoreOutcome scoreOutCome : scoreOutcomeDAO
      .listScoreOutcomeBySOPerformanceMeasure(soPerformanceMeasureLinkKey)) {
      // Only outcomes whose lifecycle state is NORMAL are cancelled, each with its own current
      // version number.
      if(RECORDSTATUSEntry.NORMAL.equals(scoreOutCome.getLifecycleState())) {
        // cancel ScoreOutCome if its record status is NORMAL
        scoreOutCome.cancel(scoreOutCome.getVersionNo());
      }
    }
  }

}
