package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Mapping Service Offering Evaluation Criteria with Performance Measure.
 */
@ImplementedBy(PerformanceMeasureServiceEvaluationCriteriaImpl.class)
public interface PerformanceMeasureServiceEvaluationCriteria
  extends LogicallyDeleteable, Insertable,
  PerformanceMeasureServiceEvaluationCriteriaAccessor {

  /**
   * To set the Service Offering Evaluation Criteria reference.
   *
   * @param serviceOfferingEvaluationCriteria The Service Offering Evaluation Criteria
   */
  public void setServiceOfferingEvaluationCriteria(
    SOEvaluationCriterion serviceOfferingEvaluationCriteria);

  /**
   * To set the Service Offering Performance Measure reference.
   *
   * @param serviceFeaturePerformanceMeasure The Service Offering Performance Measure
   */
  public void setServiceOfferingPerformanceMeasure(
    ServiceOfferingPerformanceMeasureLink serviceFeaturePerformanceMeasure);

  /**
   * Event interface for work to be done by an event handler before and
   * after an instance is inserted into the data store
   */
  public interface PerformanceMeasureServiceEvaluationCriteriaInsertEvents {

    /**
     * Pre-insert event. Event method that is called before the creation of
     * a record in the data store.
     *
     * @param newEntityAccessorObj The object to create in the datastore
     *
     * @throws InformationalException A business warning
     */
    public void preInsert(
      PerformanceMeasureServiceEvaluationCriteriaAccessor newEntityAccessorObj)
      throws InformationalException;

    /**
     * Post-insert event. Event method that is called after the creation of
     * a record in the data store.
     *
     * @param newEntityAccessorObj The object created in the datastore
     *
     * @throws InformationalException A business warning
     */
    public void postInsert(
      PerformanceMeasureServiceEvaluationCriteriaAccessor newEntityAccessorObj)
      throws InformationalException;
  }

  /**
   * Custom cancel events
   *
   */
  public interface PerformanceMeasureServiceEvaluationCriteriaCancelEvents {

    /**
     * Pre-cancel event. Event method that is called before the record is
     * cancelled.
     *
     * @param existingEntityAccessorObj The object being cancelled
     *
     * @throws InformationalException A business warning
     */
    public void preCancel(
      PerformanceMeasureServiceEvaluationCriteriaAccessor existingEntityAccessorObj)
      throws InformationalException;

    /**
     * Post-cancel event. Event method that is called after the record is
     * cancelled.
     *
     * @param existingEntityAccessorObj The object being cancelled
     *
     * @throws InformationalException A business warning
     */
    public void postCancel(
      PerformanceMeasureServiceEvaluationCriteriaAccessor existingEntityAccessorObj)
      throws InformationalException;
  }
}
