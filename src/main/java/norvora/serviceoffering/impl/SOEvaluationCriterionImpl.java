/*
 * Links a service offering to a service evaluation criterion as a logically deletable record whose
 * details hold the two IDs and a record status. The setters store only IDs, and the getters look
 * the entities up again through the injected DAOs on each call. Insert, modify and cancel each run
 * a guard first, then notify subscribers before and after calling the inherited operation. Insert
 * rejects a second active link to the same criterion on the offering. Modify and cancel are
 * refused once an active service delivery criterion evaluation references this record. New
 * instances start with NORMAL record status.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.message.impl.SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator;
import norvora.servicedeliveryevaluation.impl.SDCriterionEvaluation;
import norvora.servicedeliveryevaluation.impl.SDCriterionEvaluationDAO;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterionDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

import java.util.List;
import java.util.Set;

public class SOEvaluationCriterionImpl extends
  SingleTableLogicallyDeleteableEntityImpl<SOEvaluationCriterionDtls>
  implements SOEvaluationCriterion {

  /** Dependency injection for ServiceOffering */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** Dependency injection for ServiceEvaluationCriterion */
  @Inject
  protected ServiceEvaluationCriterionDAO serviceEvaluationCriterionDAO;

  /** Dependency injection for SOEvaluationCriterion */
  @Inject
  protected SOEvaluationCriterionDAO serviceOfferingEvaluationCriterionDAO;

  /** Dependency injection for EventDispatcherFactory */
  @Inject
  protected EventDispatcherFactory<SOEvaluationCriterionInsertEvents> insertEventDispatcherFactory;

  /** Dependency injection for EventDispatcherFactory */
  @Inject
  protected EventDispatcherFactory<SOEvaluationCriterionCancelEvents> cancelEventDispatcherFactory;

  /** Dependency injection for EventDispatcherFactory */
  @Inject
  protected EventDispatcherFactory<SOEvaluationCriterionModifyEvents> modifyEventDispatcherFactory;

  /** Dependency injection for SDCriterionEvaluationDAO */
  @Inject
  protected SDCriterionEvaluationDAO sdCriterionEvaluationDAO;

  /**
   * These validation hooks are empty, so this entity adds no checks of its own at these stages.
   */
  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  /**
   * protected constructor
   */
  protected SOEvaluationCriterionImpl() {
    super();

  }

  /**
   * Set serviceEvaluationCriterion
   */
  @Override
  public void setServiceEvaluationCriterion(
    final ServiceEvaluationCriterion serviceEvaluationCriterion) {

    // Only the ID is kept; getServiceEvaluationCriterion reads the entity back through its DAO.
    getDtls().serviceEvaluationCriterionID = serviceEvaluationCriterion
      .getID();
  }

  /**
   * Set serviceOffering
   */
  @Override
  public void setServiceOffering(final ServiceOffering serviceOffering) {

    getDtls().serviceOfferingID = serviceOffering.getID();
  }

  /**
   * read serviceEvaluationCriterion
   */
  @Override
  public ServiceEvaluationCriterion getServiceEvaluationCriterion() {

    // This is a fresh lookup on each call, so the duplicate loop in insert, which calls it once
    // per compared record, reads it repeatedly.
    return serviceEvaluationCriterionDAO
      .get(getDtls().serviceEvaluationCriterionID);

  }

  /**
   * read serviceOffering
   */
  @Override
  public ServiceOffering getServiceOffering() {

    return serviceOfferingDAO.get(getDtls().serviceOfferingID);

  }

  @Override
  public void mandatoryFieldValidation() {

  }

  /**
   * If one Service Offering Evaluation Criterion is used in any of the service
   * evaluation there should not be any modification to the same.
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    try {
      // Only evaluations in NORMAL status count, so evaluations that were already logically
      // deleted do not block the cancel.
      final List<SDCriterionEvaluation> sdCriterionEvaluations = sdCriterionEvaluationDAO
        .searchBySOEvaluationCriterionAndRecordStatus(this,
          RECORDSTATUSEntry.NORMAL);
      if (sdCriterionEvaluations.size() > 0) {
        // The error is queued with the validation manager rather than thrown, and the criterion
        // text is looked up only to fill in the message.
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator.ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_USED_IN_SERVICE_EVALUATION_CANNOT_DELETE(getServiceEvaluationCriterion()
              .getCriterion()), "b", 0);
      }

    } catch (final AppException ae) {

      // A failure in the search or lookup is also recorded as a validation error, so the single
      // failIfErrorsExist below reports both kinds together.
      ValidationHelper.addValidationError(ae);

    }

    // This check must come before the pre-cancel notification, so subscribers and the base cancel
    // never see a blocked record.
    ValidationHelper.failIfErrorsExist();

    // notify our cancel event subscribers
    cancelEventDispatcherFactory
      .get(SOEvaluationCriterionCancelEvents.class).preCancel(this, versionNo);

    // The inherited cancel does the logical delete; postCancel is sent only if it returns without
    // throwing.
    super.cancel(versionNo);

    // notify our cancel event subscribers
    cancelEventDispatcherFactory.get(SOEvaluationCriterionCancelEvents.class)
      .postCancel(this, versionNo);

  }

  /**
   * If one Service Offering Evaluation Criterion is used in any of the service
   * evaluation there should not be any modification to the same.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    try {
      // This is the same guard as cancel, with its own message: any NORMAL evaluation that
      // references this record blocks the change.
      final List<SDCriterionEvaluation> sdCriterionEvaluations = sdCriterionEvaluationDAO
        .searchBySOEvaluationCriterionAndRecordStatus(this,
          RECORDSTATUSEntry.NORMAL);
      if (sdCriterionEvaluations.size() > 0) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator.ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_USED_IN_SERVICE_EVALUATION_CANNOT_MODIFY(getServiceEvaluationCriterion()
              .getCriterion()), "b", 0);

      }

    } catch (final AppException ae) {

      ValidationHelper.addValidationError(ae);

    }

    ValidationHelper.failIfErrorsExist();

    // notify our modify event subscribers

    modifyEventDispatcherFactory
      .get(SOEvaluationCriterionModifyEvents.class).preModify(this, versionNo);

    // postModify follows only if the base modify returns without throwing.
    super.modify(versionNo);

    // notify our modify event subscribers
    modifyEventDispatcherFactory
      .get(SOEvaluationCriterionModifyEvents.class)
      .postModify(this, versionNo);

  }

  @Override
  public void setNewInstanceDefaults() {

    // New records default to NORMAL, which is the status the duplicate check in insert filters on.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();

  }

  @Override
  public void insert() throws InformationalException {

    // preInsert runs before the duplicate check, so subscribers are notified even for an insert
    // that the check then rejects.
    insertEventDispatcherFactory.get(SOEvaluationCriterionInsertEvents.class)
      .preInsert(this);

    // If creating serviceOfferingEvaluationCriterion check that there are not
    // any already added with the same serviceEvaluationCriterion.
    final Set<SOEvaluationCriterion> serviceOfferingEvaluationCriterionSet = LifecycleHelper.filter(
      serviceOfferingEvaluationCriterionDAO
        .searchByServiceOffering(getServiceOffering()),
        RECORDSTATUSEntry.NORMAL);

    // The set holds only NORMAL links for the same offering, so a cancelled link to the same
    // criterion does not block re-adding it. For example, if an offering has active links to
    // criteria A and B, inserting another link to A matches the first and fails, while inserting C
    // passes.
    for (final SOEvaluationCriterion serviceOfferingEvaluationCriterion : serviceOfferingEvaluationCriterionSet) {

      if (getServiceEvaluationCriterion().getID().equals(serviceOfferingEvaluationCriterion
        .getServiceEvaluationCriterion().getID())) {

        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator.ERR_SOEVALUATIONCRITERION_XRV_SERVICEEVALUATIONCRITERION_IS_ALREADY_ASSOCIATED_WITH_SERVICEOFFERING_CANNOT_ADD(getServiceEvaluationCriterion()
              .getCriterion(), getServiceOffering().getName()), "b", 0);

        // Failing inside the loop stops at the first match, so at most one duplicate message is
        // raised.
        ValidationHelper.failIfErrorsExist();
      }
    }

    // Reached only when no active link to the same criterion was found.
    super.insert();

    // notify our insert event subscribers
    insertEventDispatcherFactory.get(SOEvaluationCriterionInsertEvents.class)
      .postInsert(this);

  }

}
