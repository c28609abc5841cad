package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.codetable.impl.SPECIALCONDITIONTYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.persistence.helper.Named;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.workspaceservices.localization.impl.LocalizableText;

import java.util.Set;

/**
 * This is used to represent the service offering information.
 */
@ImplementedBy(ServiceOfferingImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceOffering extends Insertable, LogicallyDeleteable,
  Named, Commented, DateRanged, OptimisticLockModifiable,
  ServiceOfferingAccessor {

  /**
   * Hooks run around insertion of a service offering; the pre hook sees the record before it is
   * stored and the post hook after, and either may raise an InformationalException to stop the
   * operation.
   */
  public interface ServiceOfferingInsertEvents {

    void preInsert(ServiceOfferingAccessor serviceOfferingPartner)
      throws InformationalException;

    void postInsert(ServiceOfferingAccessor serviceOfferingPartner)
      throws InformationalException;
  }

  /**
   * Hooks run around cancellation; the cancel reason is passed through unchanged so listeners can
   * act on why the record is being logically deleted.
   */
  public interface ServiceOfferingCancelEvents {

    void preCancel(ServiceOfferingAccessor object, int cancelReason)
      throws InformationalException;

    void postCancel(ServiceOfferingAccessor object, int cancelReason)
      throws InformationalException;
  }

  /**
   * Hooks run around modification; the modification type is a boxed Integer and so may be null
   * when no type was supplied.
   */
  public interface ServiceOfferingModifyEvents {

    void preModify(ServiceOfferingAccessor object, Integer modificationType)
      throws InformationalException;

    void postModify(ServiceOfferingAccessor object, Integer modificationType)
      throws InformationalException;
  }

  /**
   * Hooks run around the period rate lookup; the post hook receives the result set so a listener
   * can inspect or adjust it before it is returned.
   */
  public interface ServiceOfferingGetServiceRatesForPeriodEvents {

    void preGetServiceRatesForPeriod(ServiceOfferingAccessor object,
      DateRange dateRange);

    void postGetServiceRatesForPeriod(ServiceOfferingAccessor object,
      DateRange dateRange, Set<ServiceRate> output);

  }

  /**
   * Hooks run around adding a name translation; isPreviousMode is passed straight through from
   * addNameTextTranslation.
   */
  public interface ServiceOfferingAddNameTextTranslationEvents {

    void preAddNameTextTranslation(ServiceOfferingAccessor serviceOffering,
      boolean isPreviousMode) throws AppException, InformationalException;

    void postAddNameTextTranslation(ServiceOfferingAccessor serviceOffering,
      boolean isPreviousMode) throws AppException, InformationalException;
  }

  /**
   * Hooks run around adding a description translation, mirroring the name translation hooks.
   */
  public interface ServiceOfferingAddDescriptionTextTranslationEvents {

    void preAddDescriptionTextTranslation(
      ServiceOfferingAccessor serviceOffering, boolean isPreviousMode)
      throws AppException, InformationalException;

    void postAddDescriptionTextTranslation(
      ServiceOfferingAccessor serviceOffering, boolean isPreviousMode)
      throws AppException, InformationalException;
  }

  /**
   * Hooks run around changing an existing name translation.
   */
  public interface ServiceOfferingModifyNameTextTranslationEvents {

    void preModifyNameTextTranslation(ServiceOfferingAccessor serviceOffering,
      boolean isPreviousMode) throws AppException, InformationalException;

    void postModifyNameTextTranslation(ServiceOfferingAccessor serviceOffering,
      boolean isPreviousMode) throws AppException, InformationalException;
  }

  /**
   * Hooks run around changing an existing description translation.
   */
  public interface ServiceOfferingModifyDescriptionTextTranslationEvents {

    void preModifyDescriptionTextTranslation(
      ServiceOfferingAccessor serviceOffering, boolean isPreviousMode)
      throws AppException, InformationalException;

    void postModifyDescriptionTextTranslation(
      ServiceOfferingAccessor serviceOffering, boolean isPreviousMode)
      throws AppException, InformationalException;
  }

  /**
   * Gets the service groups associated with this service offering.
   *
   * @return the service groups associated with this service offering
   */
  public Set<ServiceGroup> getServiceGroups();

  /**
   * Gets the service rates associated with this service offering.
   *
   * @return the service rates associated with this service offering
   */
  public Set<ServiceRate> getServiceRates();

  /**
   * Gets the service evaluation criteria associated with this service
   * offering.
   *
   * @return the service evaluation criteria associated with this service
   * offering
   */
  public Set<SOEvaluationCriterion> getServiceEvaluationCriteria();

  /**
   * Sets the date range.
   *
   * @param dateRange The date range
   */
  public void setDateRange(final DateRange dateRange);

  /**
   * Sets the description.
   *
   * @param description The description
   * @deprecated Use {@link #setDescriptionTextID(long)}
   */
  @Deprecated
  public void setDescription(final String description);

  /**
   * Sets the maximum units.
   *
   * @param maximumUnits The maximum units
   */
  public void setMaximumUnits(final long maximumUnits);

  /**
   * Sets the unit frequency.
   *
   * @param unitFrequency The unit frequency
   */
  public void setUnitFrequency(final UnitFrequencyEntry unitFrequency);

  /**
   * Sets the placement payment indicator.
   *
   * @param placementPaymentInd The placement payment indicator
   */
  public void setPlacementPaymentInd(final boolean placementPaymentInd);

  /**
   * Sets the unit of measure.
   *
   * @param unitOfMeasure The unit of measure
   */
  public void setUnitOfMeasure(final UnitOfMeasureEntry unitOfMeasure);

  /**
   * Gets the approval criteria associated with this service offering.
   *
   * @return the approval criteria associated with this service offering
   */
  public Set<ServiceOfferingApprovalCriterion> getApprovalCriteria();

  /**
   * Retrieves the service rates valid in the specified period.
   *
   * @param dateRange The specified period
   * @return The service rates valid in the specified period
   */
  public Set<ServiceRate> getServiceRatesForPeriod(
    final DateRange dateRange);

  /**
   * Gets the training requirements associated with this service offering.
   *
   * @return the training requirements associated with this service offering
   */
  public Set<SOTrainingRequirement> getTrainingRequirements();

  /**
   * Sets the training indicator.
   *
   * @param trainingInd The training indicator
   */
  public void setTrainingInd(final boolean trainingInd);

  /**
   * Sets the special assistance placement inhibit indicator.
   *
   * @param SAPlmtInhibitInd The special assistance placement inhibit
   * indicator
   */
  public void setSAPlmtInhibitInd(final boolean SAPlmtInhibitInd);

  /**
   * Sets the pay based on attendance indicator.
   *
   * @param payBasedOnAttendanceInd The pay based on attendance indicator
   */
  public void setPayBasedOnAttendanceInd(
    final boolean payBasedOnAttendanceInd);

  /**
   * Sets the special condition type.
   *
   * @param specialConditionType The special condition type
   */
  public void setSpecialConditionType(
    final SPECIALCONDITIONTYPEEntry specialConditionType);

  /**
   * Sets the provision method.
   *
   * @param provisionMethod The provision method
   */
  public void setProvisionMethod(final PROVISIONMETHODEntry provisionMethod);

  /**
   * Sets the delivery frequency.
   *
   * @param deliveryFrequency The delivery frequency
   */
  public void setDeliveryFrequency(final String deliveryFrequency);

  /**
   * Sets the single or multiple clients.
   *
   * @param singleOrMultipleClients The single or multiple clients
   */
  public void setSingleOrMultipleClients(
    final SOSINGLEORMULTIPLECLIENTSEntry singleOrMultipleClients);

  /**
   * Gets the description text.
   *
   * @return the description
   */
  @Override
  public LocalizableText getDescriptionText();

  /**
   * Gets the name text.
   *
   * @return the name text
   */
  @Override
  public LocalizableText getNameText();

  /**
   * Sets the reference.
   *
   * @param reference The reference
   */
  public void setReference(final String reference);

  /**
   * Sets the description text.
   *
   * @param descriptionTextID The description text
   */
  public void setDescriptionTextID(final long descriptionTextID);

  /**
   * Sets the name text.
   *
   * @param nameTextID The name text
   */
  public void setNameTextID(final long nameTextID);

  /**
   * @return service offering based on the given reference.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOffering retrieveServiceOfferingByReference(
    String reference) throws InformationalException, AppException;

  /**
   * Sets the name text in the current locale; declared to throw AppException and
   * InformationalException.
   */
  public abstract void setLocalizedName(String localizedName)
    throws AppException, InformationalException;

  /**
   * Sets the description text in the current locale; declared to throw AppException and
   * InformationalException.
   */
  public abstract void setLocalizedDescription(String localizedDescription)
    throws AppException, InformationalException;

  /**
   * Adds a translation of the name using the locale and text set through setLocale and
   * setLocalizedText, so those should be set before this is called.
   */
  public abstract void addNameTextTranslation(boolean isPreviousMode)
    throws AppException, InformationalException;

  /**
   * Locale used by the translation operations that follow.
   */
  public abstract void setLocale(String locale);

  /**
   * Text used by the translation operations that follow.
   */
  public abstract void setLocalizedText(String localizedText);

  /**
   * Adds a translation of the description using the locale and text set beforehand.
   */
  public abstract void addDescriptionTextTranslation(boolean isPreviousMode)
    throws AppException, InformationalException;

  /**
   * Replaces the name translation for the locale set beforehand.
   */
  public abstract void modifyNameTextTranslation(boolean isPreviousMode)
    throws AppException, InformationalException;

  /**
   * Replaces the description translation for the locale set beforehand.
   */
  public abstract void modifyDescriptionTextTranslation(
    boolean isPreviousMode) throws AppException, InformationalException;

  /**
   * Sets the delivery type.
   *
   * @param deliveryType
   *     The delivery type
   */
  void setDeliveryType(SODELIVERYTYPEEntry deliveryType);

  /**
   * Sets the availability check exclude indicator.
   *
   * @param availabilityCheckExcludeInd
   *     The availability check exclude indicator
   */
  void setAvailabilityCheckExcludeInd(boolean availabilityCheckExcludeInd);

}
