package norvora.servicedelivery.impl;

import com.google.inject.ImplementedBy;

import norvora.clientdiary.impl.ScheduledAppointment;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.financial.impl.PaymentInformation;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.attendance.impl.DailyAttendanceRelatedItem;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.impl.Note;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEACHIEVEDEntry;
import norvora.piwrapper.outcomeplan.codetable.impl.ACTIVITYOUTCOMEREASONEntry;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanDateTrackableItem;
import norvora.piwrapper.outcomeplan.impl.Reviewable;
import norvora.piwrapper.user.impl.User;
import norvora.progress.impl.Progressable;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.servicedeliveryevaluation.impl.ServiceDeliveryEvaluation;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.persistence.validation.customizable.CustomizableValidator;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Implementable;
import norvora.util.type.Money;

import java.util.List;

/**
 * This interface facilitates the instantiation of the  ServiceDelivery
 * entity
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceDelivery extends StandardEntity,
Lifecycle<SERVICEDELIVERYSTATUSEntry>, OptimisticLockModifiable, OutcomePlanActivity, Progressable, DailyAttendanceRelatedItem, 
                                    ScheduledAppointment, Reviewable, OutcomePlanDateTrackableItem {
            /**
   * Approves a ServiceDelivery.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void approve(int modifiedCounter)
    throws InformationalException, AppException;
 
  /**
   * Rejects a ServiceDelivery.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void reject(int modifiedCounter)
    throws InformationalException, AppException;
 
  /**
   * Submits a ServiceDelivery for approval.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void submit(int modifiedCounter)
    throws InformationalException, AppException;
 
  /**
   * Sets a ServiceDelivery to In Progress.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void start(int modifiedCounter)
    throws InformationalException, AppException;
 
  /**
   * Completes a ServiceDelivery.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void complete(int modifiedCounter)
    throws InformationalException, AppException;
    
  /**
   * Sets a ServiceDelivery to the in progress state.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void inProgress(int modifiedCounter) throws InformationalException, AppException;

  /**
   * Inserts a ServiceDelivery with dynamic participants.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void insert(List<CaseParticipantRole> participants)
    throws AppException, InformationalException;
 
 
  /**
   * Set a reference to ServiceOffering.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setServiceOffering(ServiceOffering serviceOffering);
 
  /**
   * Set Sensitivity item.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setSensitivity(SENSITIVITYEntry sensitivity);
   
  /**
   * Set Owner item.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setOwner(String owner);
   
  /**
   * Set Supervisor item.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setSupervisor(String supervisor);

  /**
   * Set ServiceDelivery Cover Period Start Date.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setCoverPeriodStartDate(Date coverPeriodStartDate);
 
  /**
   * Set ServiceDelivery cover period end date.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setCoverPeriodEndDate(Date coverPeriodEndDate);
 
  /**
   * Set ServiceDelivery Units Authorized.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setUnitsAuthorized(int unitsAuthorized);
 
  /**
   * Set ServiceDelivery reference to ServiceAuthorization.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setServiceAuthorization(
    ServiceAuthorization serviceAuthorization);
 
 
  /**
   * Modify the ServiceDelivery specific information and participants.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void modify(List<CaseParticipantRole> participants, int modifiedCounter)
    throws AppException, InformationalException;
   
  /**
   * Modify the participant and/or reason.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void modifyParticipants(List<CaseParticipantRole> participants, int modifiedCounter)
    throws AppException, InformationalException;     
   
  /**
   * {@inheritDoc}
   */
  @Override
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void cancel(int modifiedCounter)
    throws InformationalException, AppException;

  /**
   * Set Frequency Pattern.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setFrequencyPattern(String frequencyPattern);
  
  /**
   * Set authorized rate.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setAuthorizedRate(Money authorizedRate);
 
  /**
   * Set reason.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setReason(String reason);
 
  /**
   * Set provider.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setProvider(Provider provider);
  
  /**
   * Set provider type.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setProviderType(ProviderTypeNameEntry providerType);
  
  /**
   * Set nominee concernRole.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setNomimeeConcernRole(ConcernRole nomineeConcernRole);
  
  /**
   * Set outcome achieved.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setOutcomeAchieved(ACTIVITYOUTCOMEACHIEVEDEntry outcomeAchieved);

  /**
   * Set participation frequency pattern.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setParticipationFrequencyPattern(String participationFrequencyPattern);

  /**
   * Set service delivery duration.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void setDuration(int duration, int modifiedCount);

  /**
   * Add Comment to the SD Note.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void addComment(String comment, int modifiedCounter)
    throws InformationalException, AppException;

  /**
   * Get the case header.
   *
   */
  @Override
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public CaseHeader getRelatedCase();
 
  /**
   * Get Cover Period Start Date
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Date getCoverPeriodStartDate();
   
  /**
   * Get Cover Period End Date
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Date getCoverPeriodEndDate();
 
  /**
   * Get Service Delivery Unit Authorized.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public int getUnitsAuthorized();
 
  /**
   * Get Service Delivery Total Unit Authorized.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public int getTotalUnitsAuthorized();
 
  /**
   * Get Service Delivery Unit Consumed.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public int getUnitsConsumed();
   
  /**
   * Get Units Remaining
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public int getUnitsRemaining();   
 
  /**
   * Get authorized rate.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Money getAuthorizedRate();
   
  /**
   * Get actual cost.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Money getActualCost() throws AppException,InformationalException;
 
  /**
   * Get estimated cost.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Money getEstimatedCost();

  /**
   * Get Note.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Note getNote() throws InformationalException;
 
  /**
   * Get reason.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public String getReason();
 
  /**
   * Get outcome achieved.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public ACTIVITYOUTCOMEACHIEVEDEntry getOutcomeAchieved();

  /**
   * Get the sensitivity code.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public SENSITIVITYEntry getSensitivity();
 
  /**
   * Get the service offering reference.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public ServiceOffering getServiceOffering();
 
  /**
   * Get the owner
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public User getOwner();
 
  /**
   * Get the supervisor
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public User getSupervisor();
 
  /**
   * Get the provider
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Provider getProvider();
   
  /**
   * Get the provider type
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public ProviderTypeNameEntry getProviderType();
   
  /**
   * Get the nominee.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public ConcernRole getNomineeConcernRole();

  /**
   * Get the service authorization.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public ServiceAuthorization getServiceAuthorization();
 
  /**
   * Get the Federal Allowable Components for this service delivery.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public FederalAllowableComponent getFederalAllowableComponent();
   
  /**
   * Set Federal Allowable Component
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setFederalAllowableComponent(FederalAllowableComponent federalAllowableComponent);
 
  /**
   * Set Case header reference.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setCaseHeader(CaseHeader caseHeader);
 
  /**
   * Get frequency pattern helper.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public FrequencyPattern getServiceFrequencyPattern();

  /**
   * Allow update of provider.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void updateProvider(Provider provider, int modifiedCounter) throws InformationalException;
 
  /**
   * Allow update of provider type.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void updateProviderType(ProviderTypeNameEntry providerType, int modifiedCounter) throws InformationalException;
 
  /**
   * Set the SDE reference for this Service Delivery instance.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setServiceDeliveryEvaluation(ServiceDeliveryEvaluation serviceDeliveryEvaluation);
 
  /**
   * Get the SDE reference.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public ServiceDeliveryEvaluation getServiceDeliveryEvaluation();
  
  /**
   * Get the Completion Comments.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public String getCompletionComments();

  /**
   * Get the Outcome Reason.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public ACTIVITYOUTCOMEREASONEntry getOutcomeReason();
 
  /**
   * Set the Outcome Reason.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setOutcomeReason(ACTIVITYOUTCOMEREASONEntry outcomeReason);
 
  /**
   * Set the Completion Comments.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setCompletionComments(String completionComments);
   
  /**
   * Checks if the user has the right to access the Service Delivery
   */
  public void checkViewSecurityRights()
      throws InformationalException, AppException;
  
  /**
   * Sets the Id of the from the Service Delivery Type Specific tables.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public void setDeliveryTypeRelatedID(Long deliveryTypeRelatedID);
 
  /**
   * Gets the Id of the from the Service Delivery Type Specific tables.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Long getDeliveryTypeRelatedID();
 
  /**
   * Gets the delivery type
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public SODELIVERYTYPEEntry getDeliveryType();
  
  /**
   * Returns Service Delivery Creation Date
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Date getCreationDate();
  
  /**
   * Get the createdBy user
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public User getCreatedBy();
  
  /**
   * Get service delivery completion date
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Date getCompletionDate();
  
  /**
   * Get service delivery completed by user
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public User getCompletedBy();
  
  /**
   * Get latest payment
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public PaymentInformation getLatestPayment() throws AppException, InformationalException;
  
   
  /**
   * Events raised around submitting a service delivery.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ServiceDeliverySubmitEvents {
   
    /**
     * Call pre submit.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void preSubmit(ServiceDelivery serviceDelivery, int modifiedCounter)
      throws InformationalException, AppException;
   
    /**
     * Call post submit.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void postSubmit(ServiceDelivery serviceDelivery, int modifiedCounter)
      throws InformationalException, AppException;
  }
 
  /**
   * Events raised around completing a service delivery.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ServiceDeliveryCompleteEvents {
   
    /**
     * Call pre service delivery complete.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void preServiceDeliveryComplete(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
   
    /**
     * Call post service delivery complete.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void postServiceDeliveryComplete(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
  }
 
  /**
   * Events raised around starting a service delivery.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ServiceDeliveryStartEvents {
   
    /**
     * Call pre service delivery start.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void preServiceDeliveryStart(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
   
    /**
     * Call post service delivery start.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void postServiceDeliveryStart(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
  }
 
  /**
   * Events raised around rejecting a service delivery.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ServiceDeliveryRejectApprovalEvents {
 
    /**
     * Call pre service delivery reject.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void preServiceDeliveryReject(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
   
    /**
     * Call post service delivery reject.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void postServiceDeliveryReject(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
  }
 
  /**
   * Customizable validations for a service delivery.
   */
  @CustomizableValidator
  @ImplementedBy(ServiceDeliveryValidatorImpl.class)
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ServiceDeliveryValidator {
   
    /**
     * Validates that notes exist when the service delivery is cancelled.
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public boolean validateNotesExistOnCancel(ServiceDelivery serviceDelivery)
    throws InformationalException;
  }
  
  /**
   * Events raised around approving a service delivery.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public interface ServiceDeliveryApprovalEvents {
   
    /**
     * Call pre service delivery approved
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void preServiceDeliveryApproved(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
   
    /**
     * Call post service delivery approved
     *
     */
    @AccessLevel(AccessLevelType.EXTERNAL)
    @Implementable
    public void postServiceDeliveryApproved(ServiceDelivery serviceDelivery)
      throws InformationalException, AppException;
  }
}
