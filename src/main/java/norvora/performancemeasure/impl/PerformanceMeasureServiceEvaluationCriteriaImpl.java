package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtls;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterionDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * The entity links an evaluation criterion to a service offering
 * performance measure.
 *
 */
public class PerformanceMeasureServiceEvaluationCriteriaImpl
  extends
    SingleTableLogicallyDeleteableEntityImpl<SOPerformMsrEvalCrtLnkDtls>
  implements
    PerformanceMeasureServiceEvaluationCriteria {

  /**
   * The cancel and insert dispatchers are separate factories, so listeners registered for one
   * event type never see the other.
   */
  @Inject
  protected EventDispatcherFactory<PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected SOEvaluationCriterionDAO soEvaluationCriterionDAO;

  @Inject
  protected ServiceOfferingPerformanceMeasureLinkDAO serviceOfferingPerformanceMeasureLinkDAO;

  /** Default constructor for the class. This method is protected. */
  protected PerformanceMeasureServiceEvaluationCriteriaImpl() {
    super();
    // Instances are created by the persistence layer rather than by Guice, so the fields above
    // stay null until the members are injected here.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Gets the service offering evaluation criteria to which the actual
   * evaluation criteria score links.
   *
   * @return the service offering evaluation criterion, or null if none is set
   */
  @Override
  public SOEvaluationCriterion getServiceOfferingEvaluationCriteria() {
    // An ID of zero means no criterion is linked, so the DAO is never asked to read a zero key.
    return (getDtls().soEvaluationCriterionID == 0) ? null
      : soEvaluationCriterionDAO.get(
        getDtls().soEvaluationCriterionID);
  }

  /**
   * Gets the service offering performance link with which the actual
   * performance measure links.
   *
   * @return the service offering performance measure link, or null if none
   * is set
   */
  @Override
  public ServiceOfferingPerformanceMeasureLink getServiceOfferingPerformanceMeasure() {
    // A zero link ID stands for "not set" and gives null rather than a DAO lookup.
    return (getDtls().soPerformanceMeasureLinkID == 0) ? null
     : serviceOfferingPerformanceMeasureLinkDAO.get(
          getDtls().soPerformanceMeasureLinkID);
  }

  /**
   * Sets the service offering evaluaton link.
   *
   * @param soEvaluationCriterion
   *
   */
  @Override
  public void setServiceOfferingEvaluationCriteria(
    final SOEvaluationCriterion soEvaluationCriterion) {
    // A null criterion fails here with a NullPointerException; this setter never clears the link
    // back to zero.
    getDtls().soEvaluationCriterionID = ((Long) soEvaluationCriterion.getID())
      .longValue();
  }

  /**
   * Links the service offering performance measure.
   *
   * @param serviceOfferingPerformanceMeasureLink
   *
   */
  @Override
  public void setServiceOfferingPerformanceMeasure(
    ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasureLink) {
    // As with the criterion setter, a null link is not accepted and the stored ID can only be
    // replaced.
    getDtls().soPerformanceMeasureLinkID = ((Long) serviceOfferingPerformanceMeasureLink.getID()).longValue();
  }

  /**
   * Validates cross entity constraints on this class or any of its sub-classes.
   */
  public void crossEntityValidation() {
    // Cross entity validation performed by sub-classes.
  }

  /**
   * Validates cross field constraints on this class or any of its sub-classes.
   */
  public void crossFieldValidation() {
    // Cross field validation performed by sub-classes.
  }

  /**
   * Validates mandatory field constraints on this class or any of its
   * sub-classes.
   */
  public void mandatoryFieldValidation() {
    // Mandatory field validation performed by sub-classes.
  }

  /**
   * Executes pre-cancel and post-cancel events before and after delegating to
   * superclass cancel method.
   *
   * @throws InformationalException
   *           Multiple validation warnings may occur
   */
  @Override
  public void cancel()
    throws InformationalException {

    // Pre-cancel listeners run before the logical delete, so an exception thrown by one stops the
    // cancel.
    cancelEventDispatcherFactory.get(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaCancelEvents.class)
      .preCancel(this);
    // The post-cancel listeners run only if this call returns normally.
    super.cancel();
    cancelEventDispatcherFactory.get(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaCancelEvents.class)
      .postCancel(this);
  }

  /**
   * Executes pre-insert and post-insert events before and after delegating to
   * superclass insert method.
   *
   * @throws InformationalException
   *           Multiple validation warnings may occur
   */
  @Override
  public void insert()
    throws InformationalException {

    // Pre-insert listeners see the entity before it is stored and can block the insert by
    // throwing.
    insertEventDispatcherFactory.get(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaInsertEvents.class)
      .preInsert(this);
    super.insert();
    // Post-insert listeners run after a successful insert, when the stored record exists.
    insertEventDispatcherFactory.get(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaInsertEvents.class)
      .postInsert(this);
  }

}
