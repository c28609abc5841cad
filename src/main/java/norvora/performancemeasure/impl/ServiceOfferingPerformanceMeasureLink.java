package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Entity interface to encapsulate the Service Offering Performance Measure
 * link entity's operations.
 */
@ImplementedBy(ServiceOfferingPerformanceMeasureLinkImpl.class)
public interface ServiceOfferingPerformanceMeasureLink
  extends Insertable, LogicallyDeleteable, OptimisticLockModifiable,
  ServiceOfferingPerformanceMeasureLinkAccessor {

  /**
   * Sets the associated performance measure for the service
   * offering performance measure link.
   *
   * @param performanceMeasure
   * Associated performance measure
   */
  public void setPerformanceMeasure(
    final PerformanceMeasure performanceMeasure);

  /**
   * Sets the <code>ServiceOffering</code> instance that is associated with this
   * <code>ServiceOfferingPerformanceMeasureLink.</code>
   *
   * @param serviceOffering
   * instance of <code>ServiceOffering.</code>
   */
  public void setServiceOffering(final ServiceOffering serviceOffering);

  /**
   * Enables different callback behaviour for the modify method.
   */
  public interface ServiceOfferingPerformanceMeasureLinkModifyEvents {

    /**
     * Pre modify callback method.
     *
     * @param serviceOfferingPerformanceMeasureAccessorMethods
     * a reference to the object being modified.
     * @param oldVersionNo
     * The old version number.
     *
     * @throws InformationalException
     * on the event of a modify error.
     */
    public void preModify(
      final ServiceOfferingPerformanceMeasureLinkAccessor serviceOfferingPerformanceMeasureAccessorMethods,
      final Integer oldVersionNo) throws InformationalException;

    /**
     * Post modify callback method.
     *
     * @param serviceOfferingPerformanceMeasureAccessorMethods
     * a reference to the object being modified.
     * @param oldVersionNo
     * The old version number.
     *
     * @throws InformationalException
     * on the event of a modify error.
     */
    public void postModify(
      final ServiceOfferingPerformanceMeasureLinkAccessor serviceOfferingPerformanceMeasureAccessorMethods,
      final Integer oldVersionNo) throws InformationalException;
  }

  /**
   * Enables different callback behaviour for the cancel method.
   */
  public interface ServiceOfferingPerformanceMeasureLinkCancelEvents {

    /**
     * Pre cancel callback method.
     *
     * @param serviceOfferingPerformanceMeasureAccessorMethods
     * a reference to the object being canceled.
     *
     * @throws InformationalException
     * on the event of a cancel error.
     */
    public void preCancel(
      final ServiceOfferingPerformanceMeasureLinkAccessor serviceOfferingPerformanceMeasureAccessorMethods)
      throws InformationalException;

    /**
     * Post cancel callback method.
     *
     * @param serviceOfferingPerformanceMeasureAccessorMethods
     * a reference to the object being canceled.
     *
     * @throws InformationalException
     * on the event of a cancel error.
     */
    public void postCancel(
      final ServiceOfferingPerformanceMeasureLinkAccessor serviceOfferingPerformanceMeasureAccessorMethods)
      throws InformationalException;
  }

  /**
   * Enables different callback behaviour for the insert method.
   */
  public interface ServiceOfferingPerformanceMeasureLinkInsertEvents {

    /**
     * Pre insert callback method.
     *
     * @param serviceOfferingPerformanceMeasureAccessorMethods
     * a reference to the object being created.
     *
     * @throws InformationalException
     * on the event of a creating error.
     */
    public void preInsert(
      final ServiceOfferingPerformanceMeasureLinkAccessor serviceOfferingPerformanceMeasureAccessorMethods)
      throws InformationalException;

    /**
     * Post insert callback method.
     *
     * @param serviceOfferingPerformanceMeasureAccessorMethods
     * a reference to the object being created.
     *
     * @throws InformationalException
     * on the event of a creating error.
     */
    public void postInsert(
      final ServiceOfferingPerformanceMeasureLinkAccessor serviceOfferingPerformanceMeasureAccessorMethods)
      throws InformationalException;
  }
}
