/*
 * Checks whether a provider offering meets the approval criteria configured on its service
 * offering. Each check method loads the offering by the id in keyVersionDetails, goes to its
 * provider, and records unmet conditions as warnings in a new InformationalManager that it
 * returns. checkApprovalCriteria loops over the service offering's criteria, runs the check
 * matching each active criterion type, and copies each check's warning texts into one
 * InformationalMessageList through accumulateWarnings. The training check gives the offering id as
 * text to checkProviderMemberTrainingProgram, which adds its warnings into the caller's manager.
 * checkAdditionalApprovalCriteria returns an empty manager, so it adds nothing.
 */
package norvora.providerservice.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.homestudy.HomeStudyStatus;
import norvora.homestudy.impl.HomeStudy;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.message.impl.PROVIDERMEMBEROFFERINGExceptionCreator;
import norvora.message.impl.PROVIDEROFFERINGExceptionCreator;
import norvora.provider.BackgroundCheckResult;
import norvora.provider.impl.AccreditationPeriod;
import norvora.provider.impl.License;
import norvora.provider.impl.LicenseDAO;
import norvora.provider.impl.LicenseStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderAccreditation;
import norvora.provider.impl.ProviderBackgroundCheck;
import norvora.provider.impl.ProviderBackgroundCheckDAO;
import norvora.provider.impl.ProviderMember;
import norvora.provider.impl.ProviderMemberOffering;
import norvora.provider.impl.ProviderMemberOfferingDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.provider.impl.TrainingRequirementStatusEntry;
import norvora.serviceoffering.impl.ApprovalCriterionEntry;
import norvora.serviceoffering.impl.SOTrainingRequirement;
import norvora.serviceoffering.impl.SOTrainingRequirementDAO;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCriterion;
import norvora.training.impl.TrainingProgramMember;
import norvora.training.impl.TrainingProgramMemberDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The check methods keep no state between calls apart from the injected DAOs, so they can run in
 * any order and each one reloads the offering itself.
 */
public class ProviderOfferingApprovalCriteriaImpl implements ProviderOfferingApprovalCriteria {
  
  /**
   * Creates a provider offering approval criteria .
   */
  public ProviderOfferingApprovalCriteriaImpl() {
    // Fills the @Inject fields below from the shared injector; the DAOs are used from every check,
    // so this must run before any check method is called.
    GuiceWrapper.getInjector().injectMembers(this);
  }
  
  /**
   * Resolves keyVersionDetails.id to the offering in every public check except
   * checkAdditionalApprovalCriteria, and also resolves each parsed id in
   * checkProviderMemberTrainingProgram.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;
  
  /**
   * Used only by checkBackgroundApprovalCriteria to list the provider's background check records.
   */
  @Inject
  protected ProviderBackgroundCheckDAO providerBackgroundCheckDAO;
  
  /**
   * Used only by checkHomeStudyApprovalCriteria to list the provider's home studies.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;
  
  /**
   * Used only by checkLicenseApprovalCriteria to list the provider's licenses.
   */
  @Inject
  protected LicenseDAO licenseDAO;
  
  /**
   * Gives the training requirements of a service offering for checkProviderMemberTrainingProgram.
   */
  @Inject
  protected SOTrainingRequirementDAO soTrainingRequirementDAO;
  
  /**
   * Gives a party's records for one training program, whose states decide whether a requirement is
   * met.
   */
  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;
  
  /**
   * Lists the provider's parties so the training check can find the members enrolled in this
   * offering.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;
  
  /**
   * Lists a party's member offerings, which link members to provider offerings.
   */
  @Inject
  protected ProviderMemberOfferingDAO providerMemberOfferingDAO;
  
  /**
   * Checks for accreditation of approval criteria specified in the SO
   * and return error message.
   * 
   * @param keyVersionDetails Provider offering reference
   * @return Informational exception
   * @throws AppException
   * @throws InformationalException
   */
  public InformationalManager checkAccreditationApprovalCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {
    // A new manager per call, so the returned warnings belong only to this check.
    InformationalManager informationalManager = new InformationalManager();
    // Only the id is read from keyVersionDetails; the version field plays no part in any check
    // here.
    ProviderOffering providerOffering = this.providerOfferingDAO.get(keyVersionDetails.id);
    
    Provider provider = providerOffering.getProvider();
    Set<ProviderAccreditation> providerAccreditationList = provider.getAccreditations();
    boolean accreditationFlag = false;
    
    if (providerAccreditationList.size() == 0) {
      AppException message = PROVIDEROFFERINGExceptionCreator.INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_ACCREDITATION_NOT_VALID();
      informationalManager.addInformationalMsg(message, "", //$NON-NLS-1$
        InformationalElement.InformationalType.kWarning);
    }
    
    for (ProviderAccreditation providerAccreditation : providerAccreditationList) {
      // Only accreditations in NORMAL state can satisfy the criterion, whatever their periods are.
      if (providerAccreditation.getLifecycleState().getCode().equals(RECORDSTATUS.NORMAL)) {
        Set<AccreditationPeriod> unModifiableAccreditationPeriods = providerAccreditation.getAccreditationPeriods();
        Set<AccreditationPeriod> accreditionPeriods = new HashSet<AccreditationPeriod>();
        accreditionPeriods.addAll(unModifiableAccreditationPeriods);
        for (AccreditationPeriod accreditionPeriod : accreditionPeriods) {
          // A period counts when its date range contains today; one such period in any NORMAL
          // accreditation is enough, and the loops do not stop early.
          if (accreditionPeriod.getDateRange().contains(Date.getCurrentDate())) {
            accreditationFlag = true;
          }
        }
      }
    }
    // The warning is added whenever no current period was found, including when the provider has
    // no accreditations.
    if (!accreditationFlag) {
      AppException message = PROVIDEROFFERINGExceptionCreator.INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_ACCREDITATION_NOT_VALID();
      informationalManager.addInformationalMsg(message, "", //$NON-NLS-1$
        InformationalElement.InformationalType.kWarning);
    }
    
    return informationalManager;
  }
  
  /**
   * Checks for additional approval criteria specified in the SO
   * and take actions to the error message.
   * 
   * @param keyVersionDetails Provider offering reference
   * @return Informational exception
   * @throws AppException
   * @throws InformationalException
   */
  public InformationalManager checkAdditionalApprovalCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {
    InformationalManager informationalManager = new InformationalManager();
    
    return informationalManager;
  }
  
  /**
   * Checks that all provider members have passed background checks.
   * 
   * @param keyVersionDetails Provider offering reference
   * @return Informational exception
   * @throws AppException
   * @throws InformationalException
   */
  public InformationalManager checkBackgroundApprovalCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {
    InformationalManager informationalManager = new InformationalManager();
    ProviderOffering providerOffering = this.providerOfferingDAO.get(keyVersionDetails.id);
    Provider provider = providerOffering.getProvider();
    Set<ProviderBackgroundCheck> providerBackgroundChkList = providerBackgroundCheckDAO.searchBy(provider);
    // Keyed by member id; a member is in the map only if at least one of their checks qualifies,
    // and the map is later used as the set of members who passed.
    Map<Long, ProviderBackgroundCheck> map = new HashMap<Long, ProviderBackgroundCheck>();
    
    String memberName = ""; //$NON-NLS-1$
    for (ProviderBackgroundCheck providerBackgroundCheck : providerBackgroundChkList) {
      Long memberId = (Long) providerBackgroundCheck.getProviderMember().getID();
      providerBackgroundCheck.getLifecycleState();
      providerBackgroundCheck.getResult();
      
      // Once a member has a qualifying check, their later check records are skipped.
      if (!map.containsKey(memberId)) {
        
        // A check qualifies only when it is in NORMAL state and its result is PASS.
        if (providerBackgroundCheck.getLifecycleState().getCode().equals(RECORDSTATUS.NORMAL)
          && providerBackgroundCheck.getResult().getCode().equals(BackgroundCheckResult.PASS)) {
          
          // A zero expiry date is treated as never expiring; otherwise the check must not be
          // before today, so a check expiring today still qualifies.
          if (!providerBackgroundCheck.getExpiryDate().isZero()) {
            if (!providerBackgroundCheck.getExpiryDate().before(Date.getCurrentDate())) {
              map.put(memberId, providerBackgroundCheck);
            }
          } else {
            map.put(memberId, providerBackgroundCheck);
          }
        }
      }
      
    }
    // Members come from the provider, not from the check records, so a member with no check record
    // at all is listed as not passed.
    for (ProviderMember providerMember : provider.getProviderMembers()) {
      Long memberId = (Long) providerMember.getID();
      if (!map.containsKey(memberId)) {
        // Names are joined as "name, ", for example "Ann, Bob, " after two failing members.
        memberName = memberName + providerMember.getParty().getName() + "," //$NON-NLS-1$
          + " "; //$NON-NLS-1$
      }
    }
    if (!memberName.equals("")) { //$NON-NLS-1$
      // Removes the trailing comma and space, turning "Ann, Bob, " into "Ann, Bob" for the
      // message.
      memberName = memberName.substring(0, memberName.length() - 2);
      AppException message = PROVIDEROFFERINGExceptionCreator.INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_BACKGROUND_CHECKS_NOT_PASSED(memberName
        .toString());
      informationalManager.addInformationalMsg(message, "", //$NON-NLS-1$
        InformationalElement.InformationalType.kWarning);
    }
    
    return informationalManager;
  }
  
  /**
   * Checks that all home studies of the provider are approved and lists the
   * types of those that are not.
   * 
   * @param keyVersionDetails Provider offering reference
   * @return Informational exception
   * @throws AppException
   * @throws InformationalException
   */
  public InformationalManager checkHomeStudyApprovalCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {
    InformationalManager informationalManager = new InformationalManager();
    ProviderOffering providerOffering = this.providerOfferingDAO.get(keyVersionDetails.id);
    Provider provider = providerOffering.getProvider();
    // Every home study of the provider not in APPROVED state adds its type's description from the
    // code table; with no home studies, or all approved, no warning is added.
    Set<HomeStudy> homeStudySet = homeStudyDAO.searchByProvider(provider);
    String homeStudyType = ""; //$NON-NLS-1$
    for (HomeStudy homeStudy : homeStudySet) {
      if (!homeStudy.getLifecycleState().getCode().equals(HomeStudyStatus.APPROVED)) {
        homeStudyType = homeStudyType
          + CodeTable.getOneItem(homeStudy.getHomeStudyType().getTableName(), homeStudy.getHomeStudyType().getCode())
          + "," + " "; //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    if (!homeStudyType.equals("")) { //$NON-NLS-1$
      // Removes the trailing comma and space left by the loop.
      homeStudyType = homeStudyType.substring(0, homeStudyType.length() - 2);
      AppException message = PROVIDEROFFERINGExceptionCreator.INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_HOME_STUDIES_NOT_APPROVED(homeStudyType
        .toString());
      informationalManager.addInformationalMsg(message, "", //$NON-NLS-1$
        InformationalElement.InformationalType.kWarning);
    }
    return informationalManager;
  }
  
  /**
   * Checks that the provider has at least one active license.
   * 
   * @param keyVersionDetails Provider offering reference
   * @return Informational exception
   * @throws AppException
   * @throws InformationalException
   */
  public InformationalManager checkLicenseApprovalCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {
    InformationalManager informationalManager = new InformationalManager();
    ProviderOffering providerOffering = this.providerOfferingDAO.get(keyVersionDetails.id);
    Provider provider = providerOffering.getProvider();
    
    boolean licenseExist = false;
    
    // The loop stops at the first qualifying license, so one is enough.
    for (License license : licenseDAO.searchLicensesByProvider(provider)) {
      
      // A license qualifies when it is APPROVED and its range does not start in the future, and
      // either isEnded() and endsInFuture() are both true, or isEnded() is false.
      if (license.getDateRange().isEnded() && license.getDateRange().endsInFuture()
        && !license.getDateRange().startsInFuture() && license.getLifecycleState().equals(LicenseStatusEntry.APPROVED)) {
        licenseExist = true;
        break;
      } else if ((!license.getDateRange().isEnded()) && (!license.getDateRange().startsInFuture())
        && license.getLifecycleState().equals(LicenseStatusEntry.APPROVED)) {
        licenseExist = true;
        break;
      }
      
    }
    
    // The ERR_ message is added as a warning like the other checks, so checkApprovalCriteria
    // collects it as text and does not throw.
    if (!licenseExist) {
      AppException message = PROVIDEROFFERINGExceptionCreator.ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_APPROVED_WITHOUT_ACTIVE_LICENSE();
      informationalManager.addInformationalMsg(message, "", //$NON-NLS-1$
        InformationalElement.InformationalType.kWarning);
    }
    
    return informationalManager;
  }
  
  /**
   * Checks that each provider member has passed the training required in the
   * service offering's approval criteria.
   * 
   * @param keyVersionDetails Provider offering reference
   * @return Informational exception
   * @throws AppException
   * @throws InformationalException
   */
  public InformationalManager checkTrainingApprovalCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {
    InformationalManager informationalManager = new InformationalManager();
    
    ProviderOffering providerOffering = this.providerOfferingDAO.get(keyVersionDetails.id);
    Provider provider = providerOffering.getProvider();
    // Goes from the provider's parties to their member offerings, keeping only those that point to
    // this provider offering by id.
    Set<ProviderParty> providerParties = providerPartyDAO.searchBy(provider);
    for (ProviderParty providerParty : providerParties) {
      Set<ProviderMemberOffering> providerMemberOffering = providerMemberOfferingDAO
        .searchByProviderParty((Long) providerParty.getID());
      for (ProviderMemberOffering memberOffering : providerMemberOffering) {
        if (memberOffering.getProviderOffering().getID().equals(providerOffering.getID())) {
          // Relies on each party that has a member offering for this offering being a
          // ProviderMember.
          ProviderMember providerMember = (ProviderMember) providerParty;
          // The single offering id is passed as text because the helper takes a list of ids; it
          // runs once for each matching member offering and adds warnings to this method's
          // manager.
          checkProviderMemberTrainingProgram(Long.toString(providerOffering.getID()), providerMember,
            informationalManager);
        }
      }
    }
    return informationalManager;
  }
  
  /**
   * Checks that provider member has all required training programs
   * 
   * @param providerOfferings - list of provider offering IDs
   * @param providerMember - providerMember info
   * @param informationalException - the exception manager to be populated with
   * warning
   * @throws InformationalException
   */
  protected void checkProviderMemberTrainingProgram(String providerOfferings, ProviderMember providerMember,
    InformationalManager informationalException) throws InformationalException {
    
    // Each item is later parsed with Long.parseLong, so a non-numeric item throws
    // NumberFormatException.
    String[] providerOfferingIDs = StringUtil.tabText2StringList(providerOfferings).items();
    StringBuffer servicesRequiredTraining = new StringBuffer();
    boolean trainingRequired = false;
    
    for (String providerOfferingString : providerOfferingIDs) {
      ProviderOffering providerOffering = providerOfferingDAO.get(Long.parseLong(providerOfferingString));
      // Reset for each offering so that a missing training under one offering does not mark the
      // next one.
      trainingRequired = false;
      Set<SOTrainingRequirement> soTrainingRequirements = soTrainingRequirementDAO.searchBy(providerOffering
        .getServiceOffering());
      
      for (SOTrainingRequirement soTrainingRequirement : soTrainingRequirements) {
        Set<TrainingProgramMember> trainingProgramMembers = null;
        
        // Only requirements that are both REQUIRED and ACTIVE are checked; optional or inactive
        // ones never mark training as missing.
        if (soTrainingRequirement.getCompletion().equals(TrainingCompletionEntry.REQUIRED)
          && soTrainingRequirement.getLifecycleState().equals(TrainingRequirementStatusEntry.ACTIVE)) {
          
          // With no party, trainingProgramMembers stays null and the requirement is treated as
          // unmet by the check just below.
          if (providerMember.getParty() != null) {
            trainingProgramMembers = trainingProgramMemberDAO.getTrainingProgramsForParty(soTrainingRequirement
              .getTraining().getID(), providerMember.getParty().getID());
          }
          if (trainingProgramMembers == null || trainingProgramMembers.isEmpty()) {
            trainingRequired = true;
            // One unmet requirement is enough to list the offering's service, so the rest of the
            // requirements are not checked.
            break;
          }
          for (TrainingProgramMember trainingProgramMember : trainingProgramMembers) {
            // Any record not COMPLETE or WAIVED marks the training as missing, even if another
            // record for the same program is COMPLETE.
            if (!(trainingProgramMember.getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE) || trainingProgramMember
              .getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.WAIVED))) {
              trainingRequired = true;
              // This break leaves only the loop over program records; the outer loop goes on, but
              // the flag stays true for this offering.
              break;
            }
          }
        }
        
      }
      // Service names are joined with ", ", for example "Foster Care, Respite" when two offerings
      // lack training.
      if (trainingRequired) {
        if (StringHelper.isEmpty(servicesRequiredTraining.toString())) {
          servicesRequiredTraining.append(providerOffering.getServiceOffering().getName());
        } else {
          servicesRequiredTraining.append(",");
          servicesRequiredTraining.append(" ");
          servicesRequiredTraining.append(providerOffering.getServiceOffering().getName());
        }
      }
    }
    
    // The training warning is added to the informationalException argument, so
    // checkTrainingApprovalCriteria returns it.
    if (!StringHelper.isEmpty(servicesRequiredTraining.toString())) {
      informationalException
        .addInformationalMsg(
          PROVIDERMEMBEROFFERINGExceptionCreator
            .ERR_PROVIDERMEMBEROFFERING_XRV_PROVIDERMEMBER_HAS_TO_MEET_TRAINING_REQUIREMENTS(
              providerMember.getParty().getName(), servicesRequiredTraining.toString()),
          "", //$NON-NLS-1$
          InformationalElement.InformationalType.kWarning);
    }
  }
  
  /**
   * Checks that all the approval criteria specified in the provder offering's
   * service offering are all met and returns a list of informational messages
   * for all the criteria that are not met. If all criteria are met, the list
   * is empty.
   * 
   * @param keyVersionDetails Provider offering reference
   * @return Informational message list
   * @throws AppException
   * @throws InformationalException
   */
  public InformationalMessageList checkApprovalCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {
    InformationalManager informationalManager = new InformationalManager();
    InformationalMessageList informationalMessageList = new InformationalMessageList();
    
    ProviderOffering providerOffering = this.providerOfferingDAO.get(keyVersionDetails.id);
    // Each criterion is handled on its own, so two active criteria of the same type run that check
    // twice and repeat its warnings.
    for (ServiceOfferingApprovalCriterion approvalCriterion : providerOffering.getServiceOffering()
      .getApprovalCriteria()) {
      // Criteria not in NORMAL state are skipped entirely.
      if (approvalCriterion.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {
        if (approvalCriterion.getCriterionType().equals(ApprovalCriterionEntry.ACCREDITATION)) {
          // The variable is overwritten by each check, so each result is copied into the list
          // right away before the next check replaces it.
          informationalManager = this.checkAccreditationApprovalCriteria(keyVersionDetails);
          accumulateWarnings(informationalMessageList, informationalManager);
        }
        if (approvalCriterion.getCriterionType().equals(ApprovalCriterionEntry.BACKGROUNDCHECK)) {
          informationalManager = this.checkBackgroundApprovalCriteria(keyVersionDetails);
          accumulateWarnings(informationalMessageList, informationalManager);
        }
        if (approvalCriterion.getCriterionType().equals(ApprovalCriterionEntry.HOMESTUDY)) {
          informationalManager = this.checkHomeStudyApprovalCriteria(keyVersionDetails);
          accumulateWarnings(informationalMessageList, informationalManager);
        }
        if (approvalCriterion.getCriterionType().equals(ApprovalCriterionEntry.LICENSE)) {
          informationalManager = this.checkLicenseApprovalCriteria(keyVersionDetails);
          accumulateWarnings(informationalMessageList, informationalManager);
        }
        if (approvalCriterion.getCriterionType().equals(ApprovalCriterionEntry.TRAINING)) {
          informationalManager = this.checkTrainingApprovalCriteria(keyVersionDetails);
          accumulateWarnings(informationalMessageList, informationalManager);
        }
      }
    }
    /** For Additional Approval Criteria **/
    informationalManager = this.checkAdditionalApprovalCriteria(keyVersionDetails);
    // The additional check runs whatever criteria are configured, after all the typed checks.
    accumulateWarnings(informationalMessageList, informationalManager);
    // Messages appear in the order the criteria were visited; the list is empty when every check
    // passed.
    return informationalMessageList;
  }
  
  /**
   * Converts warnings to InformationalMessage
   * 
   * @param informationalMessageList Input list of informational messages
   * @param informationalManager Input informational manager
   */
  protected void accumulateWarnings(InformationalMessageList informationalMessageList,
    InformationalManager informationalManager) {
    // Only the message texts are kept; each one becomes one InformationalMessage, and the warning
    // type is not carried over.
    String[] warnings = informationalManager.obtainInformationalAsString();
    for (int i = 0; i < warnings.length; i++) {
      InformationalMessage infoMessage = new InformationalMessage();
      infoMessage.messageTest = warnings[i];
      // Appends to the caller's list, so repeated calls add to one list instead of replacing it.
      informationalMessageList.dtls.addRef(infoMessage);
    }
  }
}
