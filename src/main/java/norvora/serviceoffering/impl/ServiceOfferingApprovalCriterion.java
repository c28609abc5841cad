package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * This is used to represent the service offering approval criterion
 * information.
 */
@ImplementedBy(ServiceOfferingApprovalCriterionImpl.class)
public interface ServiceOfferingApprovalCriterion extends Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, DateRanged, Commented,
  ServiceOfferingApprovalCriterionAccessor {

  /**
   * Hooks around insertion of an approval criterion; either may veto by raising an
   * InformationalException.
   */
  public interface ServiceOfferingApprovalCriterionInsertEvents {
    /**
     * Runs before the criterion is stored.
     */
    public void preInsert(
      ServiceOfferingApprovalCriterionAccessor serviceOfferingApprovalCriterion)
      throws InformationalException;

    /**
     * Runs after the criterion is stored.
     */
    public void postInsert(
      ServiceOfferingApprovalCriterionAccessor serviceOfferingApprovalCriterion)
      throws InformationalException;
  }

  /**
   * Hooks around modification; modificationType is boxed and may be null.
   */
  public interface ServiceOfferingApprovalCriterionModifyEvents {
    public void preModify(
      ServiceOfferingApprovalCriterionAccessor serviceOfferingApprovalCriterion,
      Integer modificationType) throws InformationalException;

    public void postModify(
      ServiceOfferingApprovalCriterionAccessor serviceOfferingApprovalCriterion,
      Integer modificationType) throws InformationalException;
  }

  /**
   * Hooks around logical deletion, carrying the cancel reason.
   */
  public interface ServiceOfferingApprovalCriterionCancelEvents {
    public void preCancel(
      ServiceOfferingApprovalCriterionAccessor serviceOfferingApprovalCriterion,
      int cancelReason) throws InformationalException;

    public void postCancel(
      ServiceOfferingApprovalCriterionAccessor serviceOfferingApprovalCriterion,
      int cancelReason) throws InformationalException;
  }

  /**
   * Sets the criterion type.
   *
   * @param criterionType The criterion type
   */
  public void setCriterionType(final ApprovalCriterionEntry criterionType);

  /**
   * Sets the date range.
   *
   * @param dateRange The date range
   */
  public void setDateRange(final DateRange dateRange);

  /**
   * Sets the approval criterion's service offering.
   *
   * @param serviceOffering The approval criterion's service offering
   */
  public void setServiceOffering(final ServiceOffering serviceOffering);

  /**
   * Gets the approval criterion's service offering.
   *
   * @return the approval criterion's service offering
   */
  public ServiceOffering getServiceOffering();

}
