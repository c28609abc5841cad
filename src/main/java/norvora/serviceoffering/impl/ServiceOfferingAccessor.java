package norvora.serviceoffering.impl;

import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.codetable.impl.SPECIALCONDITIONTYPEEntry;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLinkAccessor;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityAdmin;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.workspaceservices.localization.impl.LocalizableTextAccessor;

import java.util.Set;

/**
 * Provides convenient access to the service offering information.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceOfferingAccessor extends OutcomePlanActivityAdmin {

  /**
   * Gets the name text.
   *
   * @return LocalizableTextAccessor
   */
  public LocalizableTextAccessor getNameText();

  /**
   * Gets the service groups associated with this service offering.
   *
   * @return the service groups associated with this service offering
   */
  public abstract Set<? extends ServiceGroupAccessor> getServiceGroups();

  /**
   * Gets the service rates associated with this service offering.
   *
   * @return the service rates associated with this service offering
   */
  public abstract Set<? extends ServiceRateAccessor> getServiceRates();

  /**
   * Gets the service evaluation criteria associated with this service
   * offering.
   *
   * @return the service evaluation criteria associated with this service
   * offering
   */
  public abstract Set<? extends SOEvaluationCriterionAccessor>
    getServiceEvaluationCriteria();

  /**
   * Gets the description.
   *
   * @return the description
   */
  public abstract String getDescription();

  /**
   * Gets the maximum units.
   *
   * @return the maximum units
   */
  public abstract long getMaximumUnits();

  /**
   * Gets the unit frequency.
   *
   * @return the unit frequency
   */
  public abstract UnitFrequencyEntry getUnitFrequency();

  /**
   * Indicates whether the placement payment indicator is set.
   *
   * @return <code>true</code> if the placement payment indicator is set,
   * <code>false</code> otherwise
   */
  public abstract boolean getPlacementPaymentInd();

  /**
   * Gets the unit of measure.
   *
   * @return the unit of measure
   */
  public abstract UnitOfMeasureEntry getUnitOfMeasure();

  /**
   * Gets the approval criteria associated with this service offering.
   *
   * @return the approval criteria associated with this service offering
   */
  public abstract Set<? extends ServiceOfferingApprovalCriterionAccessor>
    getApprovalCriteria();

  /**
   * Retrieves the service rates valid in the specified period.
   *
   * @param dateRange The specified period
   * @return The service rates valid in the specified period
   */
  public abstract Set<? extends ServiceRateAccessor>
    getServiceRatesForPeriod(final DateRange dateRange);

  /**
   * Gets the training requirements associated with this service offering.
   *
   * @return the training requirements associated with this service offering
   */
  public abstract Set<? extends SOTrainingRequirementAccessor>
    getTrainingRequirements();

  /**
   * Indicates whether the training indicator is set.
   *
   * @return <code>true</code> if the training indicator is set,
   * <code>false</code> otherwise
   */
  public abstract boolean getTrainingInd();

  /**
   * Indicates whether the special assistance placement inhibit indicator is
   * set.
   *
   * @return <code>true</code> if the special assistance placement inhibit
   * indicator is set, <code>false</code> otherwise
   */
  public abstract boolean getSAPlmtInhibitInd();

  /**
   * Indicates whether the pay based on attendance indicator is set.
   *
   * @return <code>true</code> if the pay based on attendance indicator is
   * set, <code>false</code> otherwise
   */
  public abstract boolean isPayBasedOnAttendance();

  /**
   * Gets the special condition type.
   *
   * @return the special condition type
   */
  public abstract SPECIALCONDITIONTYPEEntry getSpecialConditionType();

  /**
   * Gets the provision method.
   *
   * @return the provision method
   */
  public abstract PROVISIONMETHODEntry getProvisionMethod();

  /**
   * Gets the delivery frequency.
   *
   * @return the delivery frequency
   */
  public abstract String getDeliveryFrequency();

  /**
   * Gets the single or multiple clients.
   *
   * @return the single or multiple clients
   */
  public abstract SOSINGLEORMULTIPLECLIENTSEntry getSingleOrMultipleClients();

  /**
   * Gets the reference.
   *
   * @return the reference
   */
  public abstract String getReference();

  /**
   * Gets the description text Id.
   *
   * @return description text Id
   */
  public abstract long getDescriptionTextID();

  /**
   * Gets the name text Id.
   *
   * @return name text Id
   */
  public abstract long getNameTextID();

  /**
   * Gets the description text.
   *
   * @return LocalizableTextAccessor
   */
  public LocalizableTextAccessor getDescriptionText();

  /**
   * Gets the rule set configuration of this service offering.
   *
   * @return the rule set configuration
   */
  public abstract CreoleRuleSetLinkAccessor getCreoleRuleSetConfiguration()
    throws AppException, InformationalException;

  /**
   * Gets the service delivery configuration of this service offering.
   *
   * @return the service delivery configuration
   */
  public abstract ServiceDeliveryConfigurationAccessor
    getServiceDeliveryConfiguration();

  /**
   * Locale held for the next translation operation, as set through ServiceOffering.setLocale.
   */
  public abstract String getLocale();

  /**
   * Text held for the next translation operation, as set through ServiceOffering.setLocalizedText.
   */
  public abstract String getLocalizedText();

  /**
   * Gets the delivery type.
   *
   * @return The delivery type
   */
  SODELIVERYTYPEEntry getDeliveryType();

  /**
   * Indicates whether the availability check exclude indicator is set.
   *
   * @return <code>true</code> if the availability check exclude indicator is
   * set, <code>false</code> otherwise
   */
  public boolean getAvailabilityCheckExcludeInd();

}
