/*
 * Manages how performance measures attach to service offerings, along with each link's score
 * outcomes and evaluation criteria. Add and modify methods take a new or fetched entity from a
 * DAO, copy code-table entries and IDs onto it, then call insert, modify or cancel. List and view
 * methods go the other way, copying entity or search-row fields into facade structs and turning
 * code-table entries back into code strings. All work goes through the injected DAO fields, so the
 * constructor's injection must run first. Version numbers handed out by the view and list methods
 * are what callers pass back to modify and cancel.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SCOREOUTCOMEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.AddEvaluationCriteriaDetails;
import norvora.cpm.facade.struct.AddPerformanceMeasureDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetailsList;
import norvora.cpm.facade.struct.SOPerformanceMeasureDetails;
import norvora.cpm.facade.struct.SOPerformanceMeasureDetailsList;
import norvora.cpm.facade.struct.SOPerformanceMeasureKey;
import norvora.cpm.facade.struct.SOPerformanceMeasureListDetails;
import norvora.cpm.facade.struct.ScoreOutcomeDetails;
import norvora.cpm.facade.struct.ScoreOutcomeDetailsList;
import norvora.cpm.facade.struct.ScoreOutcomeKey;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewSOPerformanceMeasureDetails;
import norvora.cpm.facade.struct.ViewServiceEvaluationCriteriaDetails;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetails;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetailsList;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetails;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
import norvora.message.impl.PERFORMANCEMEASUREExceptionCreator;
import norvora.performancemeasure.impl.PerformanceMeasureDAO;
import norvora.performancemeasure.impl.PerformanceMeasureServiceEvaluationCriteria;
import norvora.performancemeasure.impl.PerformanceMeasureServiceEvaluationCriteriaDAO;
import norvora.performancemeasure.impl.ScoreOutcome;
import norvora.performancemeasure.impl.ScoreOutcomeAccessor;
import norvora.performancemeasure.impl.ScoreOutcomeDAO;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLinkDAO;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterionDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.StringUtil;
import norvora.util.type.CodeTable;
import norvora.util.type.StringList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Maintain/Configure Service Offering Performance Measures
 */
public abstract class MaintainSOPerformanceMeasure extends norvora.cpm.facade.base.MaintainSOPerformanceMeasure {
  
  
  /**
   * Score outcome DAO
   */
  @Inject
  protected ScoreOutcomeDAO scoreOutcomeDAO;
 
  /**
   * Service Offering Performance measure DAO
   */
  @Inject
  protected ServiceOfferingPerformanceMeasureLinkDAO serviceOfferingPerformanceMeasureDAO;
  
  /**
   * Performance measure DAO
   */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;
  
  /**
   * Service Offering DAO
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;
  
  /**
   * Service Offering Evaluation criterion DAO
   */
  @Inject
  protected SOEvaluationCriterionDAO evaluationCriterionDAO;
  
  /**
   * Performance measure service evaluation criteria DAO
   */
  @Inject
  protected PerformanceMeasureServiceEvaluationCriteriaDAO performanceMeasureServiceEvaluationCriteriaDAO;
  
  /**
   * so evaluation criterion dao
   */
  @Inject
  protected SOEvaluationCriterionDAO soEvaluationCriterionDAO;
 
  
   
  /**
  *  Constructor
  */

  public MaintainSOPerformanceMeasure() {
    
    // Fills the @Inject DAO fields from the shared injector. Every method below reads those
    // fields, so this must run before any facade method is called.
    GuiceWrapper.getInjector().injectMembers(this);

  }
  
  /**
   * This method is used to create a score outcome and a score for a performance measure.
   * 
   * {@inheritDoc}
   */
  @Override
  public ScoreOutcomeKey addScoreOutcome(ScoreOutcomeDetails scoreOutcomeDetails) throws AppException,
      InformationalException {
    
    // Create a new Score Outcome instance.
    ScoreOutcome scoreOutcome = (ScoreOutcome) this.scoreOutcomeDAO.newInstance();
    
    // The score range and outcome code are copied from the caller's details. The outcome belongs
    // to a service offering's measure link rather than to the measure itself, so the same measure
    // can carry different outcomes on different offerings.
    scoreOutcome.setMaximumScore(scoreOutcomeDetails.maximumScore);
    scoreOutcome.setMinimumScore(scoreOutcomeDetails.minimumScore);
    // The link ID is resolved to its entity here, so the outcome is bound to an existing link
    // record before insert.
    scoreOutcome.setSOPerformanceMeasure((ServiceOfferingPerformanceMeasureLink)this.serviceOfferingPerformanceMeasureDAO.get(scoreOutcomeDetails.soPerformanceMeasureLinkID));
    // SCOREOUTCOMEEntry.get turns the caller's code string into a code-table entry;
    // listScoreOutcome and viewScoreOutcome turn it back with getCode.
    scoreOutcome.setOutcome(SCOREOUTCOMEEntry.get(scoreOutcomeDetails.outcome));
    
    //insert the score outcome
    scoreOutcome.insert();
    
    // The returned key carries the stored outcome's ID, which is the value viewScoreOutcome
    // expects in its key.
    ScoreOutcomeKey scoreOutcomeKey = new ScoreOutcomeKey();
    scoreOutcomeKey.key.scoreOutcomeID = (Long)scoreOutcome.getID();
    
    return scoreOutcomeKey;
  }
  
  /**
   * Create a performance Measure and add it to service offering
   * 
   * {@inheritDoc}
   */
  @Override
  public SOPerformanceMeasureKey createSOPerformanceMeasure(SOPerformanceMeasureDetails performanceMeasureDetails) throws AppException,
      InformationalException {
    
    // Fill performance measure details.
    norvora.performancemeasure.impl.PerformanceMeasure performanceMeasure = (norvora.performancemeasure.impl.PerformanceMeasure) this.performanceMeasureDAO.newInstance();
    // Only applicability, comments, measure and output are set; no type is set on the new measure.
    // listServiceOfferingPerformanceMeasure instead derives the type from the measure code's
    // parent in the measure-name code table.
    performanceMeasure.setApplicableTo(PERFORMANCEMEASUREAPPLICABLEEntry.get(performanceMeasureDetails.details.applicableTo));
    performanceMeasure.setComments(performanceMeasureDetails.details.comments);
    performanceMeasure.setMeasure(PERFORMANCEMEASURENAMEEntry.get(performanceMeasureDetails.details.measure));
    performanceMeasure.setOutput(PERFORMANCEMEASUREOUTPUTEntry.get(performanceMeasureDetails.details.measureOutput));
    
    // Insert it into the database.
    performanceMeasure.insert();
    
    // The measure is inserted before this link is built so that the link refers to a stored
    // measure. Reversing the order would insert a link pointing at an unsaved measure.
    ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasure = (ServiceOfferingPerformanceMeasureLink) this.serviceOfferingPerformanceMeasureDAO.newInstance();
    serviceOfferingPerformanceMeasure.setPerformanceMeasure(performanceMeasure);
    // The offering is fetched by the caller's ID, so the new measure is attached to exactly one
    // offering at creation.
    serviceOfferingPerformanceMeasure.setServiceOffering((norvora.serviceoffering.impl.ServiceOffering)this.serviceOfferingDAO.get(performanceMeasureDetails.serviceOfferingID));
    
    // Insert it into the database.
    serviceOfferingPerformanceMeasure.insert();
    
    // The key holds the link's ID, not the measure's. The view, list-outcome and delete methods
    // all take this link ID.
    SOPerformanceMeasureKey performanceMeasureKey = new SOPerformanceMeasureKey();
    performanceMeasureKey.key.soPerformanceMeasureLinkID = (Long)serviceOfferingPerformanceMeasure.getID();
    
    return performanceMeasureKey;
    
  }
  
  /**
   * Deletes the score outcome
   * 
   * {@inheritDoc}
   */
  @Override
  public void deleteScoreOutcome(KeyVersionDetails keyVersionDetails) throws AppException,
      InformationalException {
    
    // Outcomes are cancelled through the entity rather than removed by a DAO call.
    // viewScoreOutcome reports the resulting lifecycle state as recordStatus.
    ScoreOutcome scoreOutcome = (ScoreOutcome) this.scoreOutcomeDAO.get(keyVersionDetails.id);
    
    // The version must be the one the caller last read, for example the versionNo from
    // viewScoreOutcome or listScoreOutcome.
    scoreOutcome.cancel(keyVersionDetails.version);
        
  }
  
  
  /**
   * This method deletes a service offering performance measure
   * 
   * {@inheritDoc}
   */
  @Override
  public SOPerformanceMeasureKey deleteServiceOfferingPerformanceMeasure(KeyVersionDetails keyVersionDetails) throws AppException,
      InformationalException {
    
    // Like deleteScoreOutcome, this cancels using the caller's version, typically the link
    // versionNo returned by viewServiceOfferingPerformanceMeasure.
    ServiceOfferingPerformanceMeasureLink offeringPerformanceMeasure = (ServiceOfferingPerformanceMeasureLink)this.serviceOfferingPerformanceMeasureDAO.get(keyVersionDetails.id);
    offeringPerformanceMeasure.cancel(keyVersionDetails.version);
    
    SOPerformanceMeasureKey performanceMeasureKey = new SOPerformanceMeasureKey();
    // The key returned is the same link ID the caller passed in as keyVersionDetails.id.
    performanceMeasureKey.key.soPerformanceMeasureLinkID = (Long)offeringPerformanceMeasure.getID();
    
    return performanceMeasureKey;
  }
  
  /**
   * This method returns all the score outcome associated with a service offering
   * performance measure.
   * 
   * {@inheritDoc}
   */
  @Override
  public ScoreOutcomeDetailsList listScoreOutcome(SOPerformanceMeasureKey soPerformanceMeasureKey) throws AppException,
      InformationalException {
    
    // The facade key is copied into the entity-layer key struct because the DAO search takes that
    // type.
    SOPerformanceMeasureLinkKey measureKey = new SOPerformanceMeasureLinkKey();
    measureKey.soPerformanceMeasureLinkID = soPerformanceMeasureKey.key.soPerformanceMeasureLinkID;
    
    Set<ScoreOutcome> scoreOutcomeList = scoreOutcomeDAO.listScoreOutcomeBySOPerformanceMeasure(measureKey);
    
    ScoreOutcomeDetailsList scoreOutcomeDetailsList = new ScoreOutcomeDetailsList();
    
    // Each outcome is copied into a new details struct. Unlike the view methods, this copy leaves
    // scoreOutcomeID, recordStatus and displayLinkInd unset.
    for (ScoreOutcome scoreOutcome : scoreOutcomeList) {
      
      ScoreOutcomeDetails scoreOutcomeDetails = new ScoreOutcomeDetails();
      scoreOutcomeDetails.maximumScore = scoreOutcome.getMaximumScore();
      
      scoreOutcomeDetails.minimumScore = scoreOutcome.getMinimumScore();
      
      scoreOutcomeDetails.soPerformanceMeasureLinkID = (Long)scoreOutcome.getSOPerformanceMeasure().getID();
      
      // The outcome entry is read through the ScoreOutcomeAccessor view of the entity, then
      // reduced to its code string for the struct.
      scoreOutcomeDetails.outcome = ((ScoreOutcomeAccessor) scoreOutcome).getOutcome().getCode();
      
      // The version is included so a caller can pass it straight to modifyScoreOutcome or
      // deleteScoreOutcome.
      scoreOutcomeDetails.versionNo = scoreOutcome.getVersionNo();
      
      scoreOutcomeDetailsList.details.addRef(scoreOutcomeDetails);
    }
    
    return scoreOutcomeDetailsList;
  }
  
  /**
   * This method lists all the service offering performance measure associated
   * with a service offering.
   * 
   * {@inheritDoc}
   */
  @Override
  public SOPerformanceMeasureDetailsList listServiceOfferingPerformanceMeasure(ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException {
    
    // The nested serviceOfferingID is copied into the search key, which also carries a status
    // filter.
    SearchPMByServiceOfferingKey searchPMByServiceOfferingKey = new SearchPMByServiceOfferingKey();
    searchPMByServiceOfferingKey.serviceOfferingID = serviceOfferingKey.key.key.serviceOfferingID;
    // The search is limited to links in NORMAL status.
    searchPMByServiceOfferingKey.status = RECORDSTATUSEntry.NORMAL.getCode();
    
    SearchPMByServiceOfferingDetailsList performanceMeasureDetailsList = this.serviceOfferingPerformanceMeasureDAO.serachPerformanceMeasureByServiceOffering(searchPMByServiceOfferingKey);
    
    Iterator<SearchPMByServiceOfferingDetails> iterator =  performanceMeasureDetailsList.dtls.iterator();
    
    SOPerformanceMeasureDetailsList measureDetailsList = new SOPerformanceMeasureDetailsList();
    
    while(iterator.hasNext()) {
      
      SearchPMByServiceOfferingDetails searchPMByServiceOfferingDetails = (SearchPMByServiceOfferingDetails) iterator.next();
      
      SOPerformanceMeasureListDetails performanceMeasureListDetails = new SOPerformanceMeasureListDetails();
      
      // Rows in NORMAL status get displayLinkInd set to true. Rows with any other status leave the
      // flag as constructed.
      if(searchPMByServiceOfferingDetails.status.equals(RECORDSTATUSEntry.NORMAL.getCode())) {
        
        performanceMeasureListDetails.displayLinkInd = true;
      }
      
      // The row's type is overwritten rather than read from storage: the measure code's parent
      // code in the measure-name table is looked up in the type table. For example, a measure
      // whose parent code is T gets type T's code. This must happen before the assign below so the
      // copied entry carries the derived type.
      searchPMByServiceOfferingDetails.type = PERFORMANCEMEASURETYPEEntry.get(CodeTable.getParentCode(PERFORMANCEMEASURENAMEEntry.TABLENAME,
          searchPMByServiceOfferingDetails.measure)).getCode();
    
      // assign copies the search row, including the type just derived, into the list entry's
      // details.
      performanceMeasureListDetails.performanceMeausreDetails.assign(searchPMByServiceOfferingDetails);
      
      measureDetailsList.details.addRef(performanceMeasureListDetails);
      
    }
    
    return measureDetailsList;
  }
  
  /**
   * This method updates the score outcome for a performance measure.
   * 
   * {@inheritDoc}
   */
  @Override
  public ScoreOutcomeKey modifyScoreOutcome(ScoreOutcomeDetails scoreOutcomeDetails) throws AppException,
      InformationalException {
    
    // The outcome is fetched by scoreOutcomeID and only its score range and outcome are replaced.
    // Its link to the service offering's measure is left unchanged, so an outcome cannot be moved
    // to another link here.
    ScoreOutcome scoreOutcome = (ScoreOutcome) this.scoreOutcomeDAO.get(scoreOutcomeDetails.scoreOutcomeID);
    scoreOutcome.setMaximumScore(scoreOutcomeDetails.maximumScore);
    scoreOutcome.setMinimumScore(scoreOutcomeDetails.minimumScore);
    scoreOutcome.setOutcome(SCOREOUTCOMEEntry.get(scoreOutcomeDetails.outcome));
    
    // The caller's versionNo is boxed and passed to modify, so the caller must send back the
    // version it last read.
    scoreOutcome.modify(Integer.valueOf(scoreOutcomeDetails.versionNo));
        
    ScoreOutcomeKey scoreOutcomeKey = new ScoreOutcomeKey();
    scoreOutcomeKey.key.scoreOutcomeID = (Long)scoreOutcome.getID();
    
    return scoreOutcomeKey;
  }
  
  /**
   * This method is used to view a service offering performance measure.
   * 
   * {@inheritDoc}
   */
  @Override
  public ViewSOPerformanceMeasureDetails viewServiceOfferingPerformanceMeasure(SOPerformanceMeasureKey serviceOfferingPerformanceMeasureKey) throws AppException, 
      InformationalException {
    // The link is the starting point; its measure supplies the code fields, and the link itself
    // supplies status, version and both IDs.
    ServiceOfferingPerformanceMeasureLink offeringPerformanceMeasure = (ServiceOfferingPerformanceMeasureLink) this.serviceOfferingPerformanceMeasureDAO.
                                                                       get(serviceOfferingPerformanceMeasureKey.key.soPerformanceMeasureLinkID);
    
    norvora.performancemeasure.impl.PerformanceMeasure performanceMeasure = offeringPerformanceMeasure.getPerformanceMeasure();
    
    ViewSOPerformanceMeasureDetails serviceOfferingPerformanceMeasureDetails = new ViewSOPerformanceMeasureDetails();
    
    serviceOfferingPerformanceMeasureDetails.details.serviceOfferingID = (Long)offeringPerformanceMeasure.getServiceOffering().getID();
    serviceOfferingPerformanceMeasureDetails.details.soPerformanceMeasureLinkID = (Long)offeringPerformanceMeasure.getID();
    
    // Each code-table entry is reduced to its code string; measure, applicability, type and output
    // all come from the measure, not the link.
    serviceOfferingPerformanceMeasureDetails.details.details.measure = performanceMeasure.getMeasure().getCode();
    serviceOfferingPerformanceMeasureDetails.details.details.applicableTo = performanceMeasure.getApplicableTo().getCode();
    serviceOfferingPerformanceMeasureDetails.details.details.type = performanceMeasure.getType().getCode();
    serviceOfferingPerformanceMeasureDetails.details.details.measureOutput = performanceMeasure.getOutput().getCode();
    // The status reported is the link's lifecycle state, not the measure's, so cancelling the link
    // changes this value.
    serviceOfferingPerformanceMeasureDetails.details.details.status = ((RECORDSTATUSEntry)offeringPerformanceMeasure.getLifecycleState()).getCode();
    // The version number returned here is the link's, which a caller that later cancels the link
    // needs.
    serviceOfferingPerformanceMeasureDetails.details.details.versionNo = offeringPerformanceMeasure.getVersionNo();
    // Both the measure ID and the link ID are returned, so callers can tell the shared measure
    // apart from this offering's use of it.
    serviceOfferingPerformanceMeasureDetails.details.details.performanceMeasureID = (Long)performanceMeasure.getID();
    
    // display links only for active records
    if(serviceOfferingPerformanceMeasureDetails.details.details.status.equals(RECORDSTATUSEntry.NORMAL.getCode())) {
     
      // This flag also gates the child rows below. An outcome or criterion row gets its own flag
      // only when it is NORMAL and this link is NORMAL too. For example, a NORMAL outcome under a
      // cancelled link gets no flag.
      serviceOfferingPerformanceMeasureDetails.displayLinkInd = true;
    }
    
    //Search all the score outcome associated with the performance measure of a service offering.
    SOPerformanceMeasureLinkKey performanceMeasureLinkKey = new SOPerformanceMeasureLinkKey();
    // The caller's key is reused rather than the fetched link's ID; both hold the same value.
    performanceMeasureLinkKey.soPerformanceMeasureLinkID = serviceOfferingPerformanceMeasureKey.key.soPerformanceMeasureLinkID;
    
    // The outcomes are fetched with the same search listScoreOutcome uses. Here each row is also
    // given its ID, record status and display flag.
    Set<ScoreOutcome>  scoreOutcomeList = this.scoreOutcomeDAO.listScoreOutcomeBySOPerformanceMeasure(performanceMeasureLinkKey);
    
    for (ScoreOutcome scoreOutcome : scoreOutcomeList) {
      
      ScoreOutcomeDetails scoreOutcomeDetails = new ScoreOutcomeDetails();
      scoreOutcomeDetails.maximumScore = scoreOutcome.getMaximumScore();
      scoreOutcomeDetails.minimumScore = scoreOutcome.getMinimumScore();
      scoreOutcomeDetails.outcome = ((ScoreOutcomeAccessor) scoreOutcome).getOutcome().getCode();
      scoreOutcomeDetails.scoreOutcomeID = (Long) scoreOutcome.getID();
      scoreOutcomeDetails.soPerformanceMeasureLinkID = (Long) scoreOutcome.getSOPerformanceMeasure().getID();
      // The outcome's own lifecycle state is copied so the check below can compare it against
      // NORMAL.
      scoreOutcomeDetails.recordStatus = ((RECORDSTATUSEntry)scoreOutcome.getLifecycleState()).getCode();
      scoreOutcomeDetails.versionNo = scoreOutcome.getVersionNo();
      
      // Both conditions must hold. A cancelled outcome, or any outcome under a non-NORMAL link,
      // keeps the flag as constructed.
      if(scoreOutcomeDetails.recordStatus.equals(RECORDSTATUSEntry.NORMAL.getCode()) && serviceOfferingPerformanceMeasureDetails.displayLinkInd) {
        scoreOutcomeDetails.displayLinkInd = true;
      }
      
      serviceOfferingPerformanceMeasureDetails.outcomeList.details.addRef(scoreOutcomeDetails);
    }
    
    
    // Search Evaluation criteria list associated with performance measure
    SearchBySOPerformanceMeasureKey searchByPerformanceMeasureAndKey = new SearchBySOPerformanceMeasureKey();
    // The criteria search key carries only the link ID. Rows of any status the DAO returns are
    // handled, and the check below filters them for the display flag.
    searchByPerformanceMeasureAndKey.soPerformanceMeasureLinkID = serviceOfferingPerformanceMeasureKey.key.soPerformanceMeasureLinkID;
    
    SearchBySOPerformanceMeasureStatusDetailsList searchBySOPerformanceMeasureStatusDetailsList = this.performanceMeasureServiceEvaluationCriteriaDAO
                                                                                          .searchBySOPerformanceMeasureAndStaus(searchByPerformanceMeasureAndKey);
    
    // The iterator is raw, so each element is cast to the search-row struct when read.
    Iterator evaluationCriteriaIterator = searchBySOPerformanceMeasureStatusDetailsList.dtls.iterator();
    
    while(evaluationCriteriaIterator.hasNext()) {
      
      SearchBySOPerformanceMeasureStatusDetails evaluationCriterionStatusDetails = (SearchBySOPerformanceMeasureStatusDetails) evaluationCriteriaIterator.next();
      
      ViewServiceEvaluationCriteriaDetails viewServiceEvaluationCriteriaDetails = new ViewServiceEvaluationCriteriaDetails();
      
      // assign copies the search row's fields into the view struct's secDetails.
      viewServiceEvaluationCriteriaDetails.secDetails.assign(evaluationCriterionStatusDetails);
      
      // Same rule as for outcomes: the criterion and the link must both be NORMAL for the flag to
      // be set.
      if(evaluationCriterionStatusDetails.status.equals(RECORDSTATUSEntry.NORMAL.getCode()) && serviceOfferingPerformanceMeasureDetails.displayLinkInd) {
        viewServiceEvaluationCriteriaDetails.displayLinkInd = true;
      }
      
      serviceOfferingPerformanceMeasureDetails.criteriaDetailsList.addRef(viewServiceEvaluationCriteriaDetails);
    }
      
    return serviceOfferingPerformanceMeasureDetails;
  }
  
  /**
   * This method will search performance measure for a service offering
   * 
   * {@inheritDoc}
   */
  @Override
  public PerformanceMeasureTypeMeasureDetailsList addPerformanceMeasureToServiceOffering(AddPerformanceMeasureDetails addPerformanceMeasureDetails) throws AppException,
      InformationalException {
    
    
    // The list starts empty. Only the search branch replaces it, so the add branch returns this
    // empty list.
    PerformanceMeasureTypeMeasureDetailsList list = new PerformanceMeasureTypeMeasureDetailsList();
    
    // A type is required before either branch runs. A create click with no type therefore fails
    // the same check as a search with no type.
    boolean performanceMeasureCriteriaEntered = !StringUtil.isNullOrEmpty(addPerformanceMeasureDetails.type) ;
    
    if(!performanceMeasureCriteriaEntered){
      
      // The error is added to the validation manager before failIfErrorsExist is called, so that
      // the check sees it.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_SOPERFORMANCEMEASURE_FV_MUST_SPECIFY_SEARCH_CRITERIA(), "b", 0);
      
      ValidationHelper.failIfErrorsExist();  
    }
    
    Set<norvora.performancemeasure.impl.PerformanceMeasure> performanceMeasures = null;
    
    // The offering is fetched once from resourceID. The search branch uses it to filter measures,
    // and the add branch uses it as the parent of every new link.
    norvora.serviceoffering.impl.ServiceOffering serviceOffering = (norvora.serviceoffering.impl.ServiceOffering)this.serviceOfferingDAO.get(addPerformanceMeasureDetails.resourceID);
    
    // Only an exact, case-sensitive match on "Search" runs the search. Any other value takes the
    // add branch, and a null actionString throws NullPointerException at this equals call. The
    // search branch looks for NORMAL measures of the chosen type with PROVIDERONLY applicability.
    if(addPerformanceMeasureDetails.actionString.equals("Search")){
    // It was not a create button click, do the search
    performanceMeasures = this.performanceMeasureDAO.searchUnaddedPerformanceMeasure(serviceOffering, 
        RECORDSTATUSEntry.NORMAL, PERFORMANCEMEASURETYPEEntry.get(addPerformanceMeasureDetails.type),
        PERFORMANCEMEASUREAPPLICABLEEntry.PROVIDERONLY); 
    
    // Each found measure is reduced to its ID, measure code and type code for the caller to choose
    // from.
    list = getPerformanceMeasureDetailsList(performanceMeasures);
    } else {
        
      // This is a create button click, add the specified measures to the service offering
      performanceMeasures = getPerformanceMeasureFromTabList(addPerformanceMeasureDetails.performanceMeasureTabList);
      
      // add a validation if no performance measure is select
      if(0 == performanceMeasures.size()){
        
        // A selection list that yields no measures is rejected before any link is inserted.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_SOPERFORMANCEMEASURE_FV_MUST_SELECT_ATLEAST_ONE_MEASURE(), "b", 0);
        
        ValidationHelper.failIfErrorsExist();
      }
      
      // Each chosen measure gets its own new link to the offering. The set comes from a HashSet,
      // so links are inserted in no particular order. No check here looks for an existing link to
      // the same measure.
      for (norvora.performancemeasure.impl.PerformanceMeasure performanceMeasure : performanceMeasures) {
        
        ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasureLink = (ServiceOfferingPerformanceMeasureLink)
                                                    this.serviceOfferingPerformanceMeasureDAO.newInstance();
        serviceOfferingPerformanceMeasureLink.setPerformanceMeasure(performanceMeasure);
        serviceOfferingPerformanceMeasureLink.setServiceOffering(serviceOffering);
        
        serviceOfferingPerformanceMeasureLink.insert();
      }
    
    }
    
    // On the add branch this is the empty list created at the start; on the search branch it holds
    // the search results.
    return list;
    
  }
  
  /**
   * This method used to view score outcome and score.
   * 
   * {@inheritDoc}
   */
  @Override
  public ScoreOutcomeDetails viewScoreOutcome(ScoreOutcomeKey scoreOutcomeKey) throws AppException,
      InformationalException {
    
    // This gives a fuller copy than listScoreOutcome: the ID and record status are included, so a
    // caller can pass the ID and versionNo straight to modifyScoreOutcome or deleteScoreOutcome.
    ScoreOutcome scoreOutcome = (ScoreOutcome) this.scoreOutcomeDAO.get(scoreOutcomeKey.key.scoreOutcomeID);
    
    ScoreOutcomeDetails scoreOutcomeDetails = new ScoreOutcomeDetails();
    
    scoreOutcomeDetails.maximumScore = scoreOutcome.getMaximumScore();
    scoreOutcomeDetails.minimumScore = scoreOutcome.getMinimumScore();
    scoreOutcomeDetails.outcome = ((ScoreOutcomeAccessor) scoreOutcome).getOutcome().getCode();
    scoreOutcomeDetails.scoreOutcomeID = (Long) scoreOutcome.getID();
    scoreOutcomeDetails.soPerformanceMeasureLinkID = (Long) scoreOutcome.getSOPerformanceMeasure().getID();
    scoreOutcomeDetails.recordStatus = ((RECORDSTATUSEntry)scoreOutcome.getLifecycleState()).getCode();
    scoreOutcomeDetails.versionNo = scoreOutcome.getVersionNo();
    
    return scoreOutcomeDetails;
  }
  
  /**
   * This method adds a service evaluation criteria to performance measure.
   * 
   * {@inheritDoc}
   */
  @Override
  public void addEvaluationCriteria(AddEvaluationCriteriaDetails addEvaluationCriteriaDetails) throws AppException,
      InformationalException {
    
    // verify that the evaluation criterion list passed as argument is not empty.
    
    if(0 == addEvaluationCriteriaDetails.evaluationCriteriaIDList.length()) {
      
      // An empty criteria ID string is reported as a validation error before any parsing is
      // attempted.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PERFORMANCEMEASUREExceptionCreator.ERR_SOPERFORMANCEMEASURE_FV_MUST_SPECIFY_EVALUATION_CRITERIA(), "b", 0);
      
      ValidationHelper.failIfErrorsExist();  
    }
    
    // The ID string is split on tab (char 9) into entries, and each entry is split on '|' (char
    // 124), keeping only the first part as the criterion ID. For example, "101|a<tab>202|b" links
    // criteria 101 and 202. A non-numeric first part makes Long.valueOf throw
    // NumberFormatException.
    StringList evaluationCriteriaIDList = StringUtil.delimitedText2StringList(addEvaluationCriteriaDetails.evaluationCriteriaIDList, (char) 9);
    
    for (String evaluationCriteriaIDString : evaluationCriteriaIDList.items()) {
      
      StringList evaluationCriteriaID = StringUtil.delimitedText2StringList(evaluationCriteriaIDString, (char)124);
      
      PerformanceMeasureServiceEvaluationCriteria performanceMeasureServiceEvaluationCriteria = (PerformanceMeasureServiceEvaluationCriteria)
                                                          this.performanceMeasureServiceEvaluationCriteriaDAO.newInstance();
      // The criterion is fetched through evaluationCriterionDAO, which has the same type as
      // soEvaluationCriterionDAO; listEvaluationCriteriaForPerformanceMeasure uses the latter.
      performanceMeasureServiceEvaluationCriteria.setServiceOfferingEvaluationCriteria((SOEvaluationCriterion)
                      this.evaluationCriterionDAO.get(Long.valueOf(evaluationCriteriaID.item(0))));
      // The same link is fetched again on every pass, so all the new rows point to the one link
      // named by soPerformanceMeasureLinkID.
      performanceMeasureServiceEvaluationCriteria.setServiceOfferingPerformanceMeasure((ServiceOfferingPerformanceMeasureLink)
                                                this.serviceOfferingPerformanceMeasureDAO.get(addEvaluationCriteriaDetails.soPerformanceMeasureLinkID));
      
      // Each criterion becomes its own row. Rows inserted before a later parse or fetch failure in
      // this loop are already inserted when that failure occurs.
      performanceMeasureServiceEvaluationCriteria.insert();
    }
    
  }
  
  
  /**
   * This method will delete Service Offering Evaluation Criteria
   * 
   * {@inheritDoc}
   */
  @Override
  public void deleteEvaluationCriteria(KeyVersionDetails keyVersionDetails) throws AppException,
      InformationalException {
    
    // The ID identifies the criterion-to-link row, not the service offering's criterion itself, so
    // only this pairing is cancelled.
    PerformanceMeasureServiceEvaluationCriteria performanceMeasureServiceEvaluationCriteria = 
                                                 (PerformanceMeasureServiceEvaluationCriteria)this.performanceMeasureServiceEvaluationCriteriaDAO
                                                 .get(keyVersionDetails.id);
    
    
    // The caller must supply the version it last read for this row.
    performanceMeasureServiceEvaluationCriteria.cancel(keyVersionDetails.version);
        
  }
  
  /**
   * This method search all the evaluation criteria that is not already added
   * to service offering performance measure.
   * 
   * {@inheritDoc}
   */
  @Override
  public ServiceOfferingEvaluationCriterionDetailsList
    listEvaluationCriteriaForPerformanceMeasure(SOPerformanceMeasureKey soPerformanceMeasureKey)
      throws AppException, InformationalException {
    
    ServiceOfferingEvaluationCriterionDetailsList serviceOfferingEvaluationCriterionDetailsList = 
                                                  new ServiceOfferingEvaluationCriterionDetailsList();
    
    // The link is fetched so that its offering can be passed to the search. The search looks at
    // that offering's criteria in NORMAL status, together with the link itself.
    ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasureLink = (ServiceOfferingPerformanceMeasureLink)
                                                this.serviceOfferingPerformanceMeasureDAO.get(soPerformanceMeasureKey.key.soPerformanceMeasureLinkID);
    
    SearchByPerformanceMeasureSOAndStatusDetailsList performanceMeasureSOAndStatusDetailsList =
                                                      this.soEvaluationCriterionDAO.searchUnaddedSOEvaluationCriteria(serviceOfferingPerformanceMeasureLink.getServiceOffering(),
                                                      RECORDSTATUSEntry.NORMAL,serviceOfferingPerformanceMeasureLink);
    
    
    // The raw iterator needs a cast for each row. Four fields are copied: criterion, response
    // type, record status and criterion ID.
    for (Iterator iterator =  performanceMeasureSOAndStatusDetailsList.dtls.iterator(); iterator.hasNext();) {
      SearchByPerformanceMeasureSOAndStatusDetails performanceMeasureSOAndStatusDetails = (SearchByPerformanceMeasureSOAndStatusDetails) iterator.next();
      
      ServiceOfferingEvaluationCriterionDetails serviceOfferingEvaluationCriterionDetails = new ServiceOfferingEvaluationCriterionDetails();
      serviceOfferingEvaluationCriterionDetails.criterion = performanceMeasureSOAndStatusDetails.criterion;
      serviceOfferingEvaluationCriterionDetails.responseType = performanceMeasureSOAndStatusDetails.responseType;
      serviceOfferingEvaluationCriterionDetails.dtls.recordStatus = performanceMeasureSOAndStatusDetails.recordStatus;
      // The criterion ID copied here is what a caller puts, as the first '|' part of each
      // tab-separated entry, into addEvaluationCriteria's ID list.
      serviceOfferingEvaluationCriterionDetails.dtls.soEvaluationCriterionID = performanceMeasureSOAndStatusDetails.soEvaluationCriterionID;
      
      serviceOfferingEvaluationCriterionDetailsList.details.addRef(serviceOfferingEvaluationCriterionDetails);
    }
    
    return serviceOfferingEvaluationCriterionDetailsList;
  }
   
  /**
   * This method will return performance measure details list
   * 
   * @param performanceMeasures the performance measures to convert
   * @return the ID, measure and type of each performance measure
   * @throws AppException
   * @throws InformationalException
   */
  protected PerformanceMeasureTypeMeasureDetailsList getPerformanceMeasureDetailsList(Set<norvora.performancemeasure.impl.PerformanceMeasure> performanceMeasures) 
                            throws AppException, InformationalException {
    
    // This is called only from the search branch of addPerformanceMeasureToServiceOffering. An
    // empty set yields an empty list.
    PerformanceMeasureTypeMeasureDetailsList list = new PerformanceMeasureTypeMeasureDetailsList();
    
    for (norvora.performancemeasure.impl.PerformanceMeasure performanceMeasure : performanceMeasures) {
      
      PerformanceMeasureTypeMeasureDetails dtls = new PerformanceMeasureTypeMeasureDetails();
      dtls.performanceMeasureID = (Long) performanceMeasure.getID();
      // Measure and type come back as code strings. getType is read from the stored measure here,
      // unlike the parent-code lookup in listServiceOfferingPerformanceMeasure.
      dtls.measure = performanceMeasure.getMeasure().getCode();
      dtls.type = performanceMeasure.getType().getCode();
      
      list.detailsList.addRef(dtls);
      
    }
    
    return list;
  }
  
  /**
   * Get the performance measures from a tab-delimited list of entries whose
   * first '|' separated part is the performance measure ID.
   * 
   * @param performanceMeasureTabList the tab-delimited list of selected measures
   * @return the set of performance measures
   */
  protected Set<norvora.performancemeasure.impl.PerformanceMeasure> getPerformanceMeasureFromTabList(String performanceMeasureTabList) 
            throws InformationalException {

    // This uses the same tab-then-'|' parsing as addEvaluationCriteria. For example, "7|x<tab>9|y"
    // fetches measures 7 and 9.
    StringList resourceIDList = StringUtil.delimitedText2StringList (performanceMeasureTabList, (char) 9);
    
    // A HashSet is used, so iteration order in the caller's insert loop is unspecified.
    Set<norvora.performancemeasure.impl.PerformanceMeasure> resourceIDSet = new HashSet<norvora.performancemeasure.impl.PerformanceMeasure>();
    
    for (String resourceIDString : resourceIDList.items()) {
      StringList resourceIDs = StringUtil.delimitedText2StringList(resourceIDString, (char)124);
      
      // Only the first '|' part is used. A non-numeric part makes Long.valueOf throw
      // NumberFormatException before anything is added.
      resourceIDSet.add((norvora.performancemeasure.impl.PerformanceMeasure)this.performanceMeasureDAO.get(Long.valueOf(resourceIDs.item(0))));
    }
    
    return resourceIDSet;
  }

}
