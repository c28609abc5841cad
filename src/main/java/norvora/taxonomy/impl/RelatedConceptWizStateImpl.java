package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RelatedConceptWizardState;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermWizDetailsList;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.message.impl.RELATEDCONCEPTExceptionCreator;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.StringHelper;
import norvora.util.type.StringList;
import norvora.wizardpersistence.impl.WizardPersistentState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implementation class for Related Concept Wizard State.
 */
public class RelatedConceptWizStateImpl implements RelatedConceptWizState {

  /** The related concept DAO. */
  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  /** The related concept element DAO. */
  @Inject
  protected RelatedConceptElementDAO relatedConceptElementDAO;

  /** The converter for taxonomy in edit data and related concept XML. */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  /** The taxonomy in edit data dao. */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  /** The instance of TaxonomyTerm dao class that is used to perform DB operations. */
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /** The taxonomy term related concept dao. */
  @Inject
  protected TaxonomyTermRelatedConceptDAO taxonomyTermRelatedConceptDAO;

  /** The taxonomy version dao. */
  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateReadTaxonomyTerms> readTaxonomyTermsDispatcherFactory;
 
  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateRemoveInEditTerm> removeInEditTermDispatcherFactory;
  
  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateRemoveTaxonomyTerm> removeTaxonomyTermDispatcherFactory;
  
  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateResetSearch> resetSearchDispatcherFactory;
  
  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateSaveRelatedConcept> saveRelatedConceptDispatcherFactory;

  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateSaveRelatedConceptElement> saveRelatedConceptElementDispatcherFactory;
  
  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateStoreRelatedConcept> storeRelatedConceptDispatcherFactory ;

  /** The instance factory used to process the pre and post events. */
  @Inject
  protected EventDispatcherFactory<RelatedConceptWizStateStoreTaxonomyTerm> storeTaxonomyTermDispatcherFactory;

  /**
   * Members are injected here rather than by a Guice-built constructor, so every instance created
   * with new gets its DAOs and dispatcher factories before any method runs.
   */
  public RelatedConceptWizStateImpl() {
    // Inject members of this class using Guice
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This method reads a related concept wizard state information.
   *    
   * @param key Wizard state ID.
   */
  @Override
  public RelatedConceptDetails readRelatedConcept(WizardStateID key)
    throws AppException, InformationalException {
    // The stored state must be a RelatedConceptWizardState; a state of another type fails the cast
    // with ClassCastException.
    WizardPersistentState obj = new WizardPersistentState();
    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      key.wizardStateID);

    return rcwState.dtls;
  }

  /**
   * This method returns the list of taxonomy term wiz details for a wizard 
   * state ID provided.
   * 
   * @param key Wizard state ID which has the Taxonomy term wiz details
   * 
   * @return list of taxonomy term wiz details from Wizard state.
   */
  @Override
  public TaxonomyTermWizDetailsList readTaxonomyTerms(WizardStateID key)
    throws AppException, InformationalException {
    
    // The pre event fires before any state is read, and the post event fires only if the read and
    // search complete without an exception.
    readTaxonomyTermsDispatcherFactory.get(RelatedConceptWizStateReadTaxonomyTerms.class).preReadTaxonomyTerms(this,key);
    
    // The locale is folded once here so the search and every term name in the results use the same
    // locale key.
    LOCALEEntry locale = getLocale();

    TaxonomyTermWizDetailsList readValues = new TaxonomyTermWizDetailsList();
    WizardPersistentState obj = new WizardPersistentState();
    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      key.wizardStateID);

    // taxonomyTerms is the selection string built up by storeTaxonomyTerm: entries each followed
    // by a tab, for example "12\t34\t".
    String selectedTaxonomyTerms = rcwState.taxonomyTerms;
    String searchName = rcwState.searchName;
    String searchCode = rcwState.searchCode;
    boolean searchPerformed = rcwState.searchPerformedInd;

    // The search runs only when a name or code was stored. With both empty the result list stays
    // empty, but the selection and criteria are still returned so the page can redisplay them.
    if (!StringHelper.isEmpty(searchName) || !StringHelper.isEmpty(searchCode)) {
      // Results are sorted by name in the folded locale so the order shown does not depend on the
      // order of the set the DAO returns.
      List<TaxonomyTerm> taxonomyTermsList = sortTaxonomyTerms(
        taxonomyTermDAO.searchBy(locale, searchName, searchCode));

      for (TaxonomyTerm term : taxonomyTermsList) {
        readValues.searchResultsList.dtls.addRef(getTaxonomyTermDetails(term));
      }
    }

    readValues.searchDetails.wizDetails.details.code = searchCode;
    readValues.searchDetails.wizDetails.details.name = searchName;
    // The raw tab-separated selection is passed back unchanged, so the page receives exactly what
    // storeTaxonomyTerm accumulated.
    readValues.searchDetails.wizDetails.taxonomyTermTabList = selectedTaxonomyTerms;
    readValues.searchDetails.searchPerformedInd = searchPerformed;
    
    readTaxonomyTermsDispatcherFactory.get(RelatedConceptWizStateReadTaxonomyTerms.class).postReadTaxonomyTerms(this,key);

    return readValues;
  }
  
  /**
   * This method removes in Edit term from the wizard state variable
   * 
   * @param searchResults List of search results.
   * 
   * @return state Wizard state ID.
   */
  @Override
  public WizardStateID removeInEditTerm(
    SearchTaxonomyTermsWizForRelatedConcept searchResults)
    throws AppException, InformationalException {
    
    removeInEditTermDispatcherFactory.get(RelatedConceptWizStateRemoveInEditTerm.class).preRemoveInEditTerm(this,searchResults);

    WizardStateID state = new WizardStateID();
    state.wizardStateID = searchResults.wizardStateID;
    WizardPersistentState obj = new WizardPersistentState();
    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      state.wizardStateID);

    // The selection is rebuilt rather than edited in place. Each kept entry is re-appended with a
    // trailing tab, so the tab-terminated format storeTaxonomyTerm produces is preserved.
    StringBuffer selectedTaxonomyTerms = new StringBuffer(
      rcwState.taxonomyTerms);

    // String.split drops trailing empty strings, so the final tab does not yield an extra entry.
    // An empty selection splits to a single empty entry.
    String[] allTerms = selectedTaxonomyTerms.toString().split("\t");
    StringBuffer updatedTaxonomyTerms = new StringBuffer();
    for (String selTerm : allTerms) {
      String removingTerm = searchResults.wizDetails.details.code;
      // Entries are matched by whole-string equality against the trimmed term code, and every
      // matching entry is dropped. For example, "A\tB\tA\t" with code "A" becomes "B\t".
      if (!selTerm.equals(removingTerm.trim())) {
        updatedTaxonomyTerms.append(selTerm);
        updatedTaxonomyTerms.append("\t");
      }
    }

    rcwState.taxonomyTerms = updatedTaxonomyTerms.toString();

    // The state must be written back with modify; the rebuilt string exists only in this object
    // until then.
    obj.modify(state.wizardStateID, rcwState);

    removeInEditTermDispatcherFactory.get(RelatedConceptWizStateRemoveInEditTerm.class).postRemoveInEditTerm(this,searchResults);
    
    return state;
  }

  /**
   * This method removes taxonomy term from the wizard state variable
   * 
   * @param searchResults List of search results.
   * 
   * @return state Wizard state ID.
   */
  @Override
  public WizardStateID removeTaxonomyTerm(
    SearchTaxonomyTermsWizForRelatedConcept searchResults)
    throws AppException, InformationalException {
    
    removeTaxonomyTermDispatcherFactory.get(RelatedConceptWizStateRemoveTaxonomyTerm.class).preRemoveTaxonomyTerm(this,searchResults);

    WizardStateID state = new WizardStateID();
    state.wizardStateID = searchResults.wizardStateID;
    WizardPersistentState obj = new WizardPersistentState();
    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      state.wizardStateID);

    StringBuffer selectedTaxonomyTerms = new StringBuffer(
      rcwState.taxonomyTerms);

    // The removal works like removeInEditTerm but matches on the term ID as a decimal string. For
    // example, "12\t34\t" with ID 12 becomes "34\t". An entry carrying extra '|' parts is matched
    // on its first part, the term ID.
    String[] allTerms = selectedTaxonomyTerms.toString().split("\t");
    StringBuffer updatedTaxonomyTerms = new StringBuffer();
    for (String selTerm : allTerms) {
      String removingTerm = Long.toString(searchResults.wizDetails.details.taxonomyTermID);
      int barIndex = selTerm.indexOf('|');
      String selTermID = barIndex < 0 ? selTerm : selTerm.substring(0, barIndex);
      if (!selTermID.equals(removingTerm.trim())) {
        updatedTaxonomyTerms.append(selTerm);
        updatedTaxonomyTerms.append("\t");
      }
    }

    rcwState.taxonomyTerms = updatedTaxonomyTerms.toString();

    obj.modify(state.wizardStateID, rcwState);
    
    removeTaxonomyTermDispatcherFactory.get(RelatedConceptWizStateRemoveTaxonomyTerm.class).postRemoveTaxonomyTerm(this,searchResults);

    return state;
  }
  
  /**
   * This method resets the search details.
   * 
   * @param searchResults Search details holding the wizard state ID.
   * 
   * @return state Wizard state ID.
   */
  @Override
  public WizardStateID resetSearch(
    SearchTaxonomyTermsWizForRelatedConcept searchResults)
    throws AppException, InformationalException {
    
    resetSearchDispatcherFactory.get(RelatedConceptWizStateResetSearch.class).preResetSearch(this,searchResults);
    
    WizardStateID state = new WizardStateID();
    state.wizardStateID = searchResults.wizardStateID;
    WizardPersistentState obj = new WizardPersistentState();
    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      state.wizardStateID);

    // Clearing the criteria also clears the accumulated selection, so after a reset the wizard
    // starts with no terms chosen.
    rcwState.searchName = "";
    rcwState.searchCode = "";
    rcwState.searchPerformedInd = false;
    rcwState.taxonomyTerms = "";

    obj.modify(state.wizardStateID, rcwState);
    
    resetSearchDispatcherFactory.get(RelatedConceptWizStateResetSearch.class).postResetSearch(this,searchResults);
    
    return state;
  }

  /**
   * This method saves the related concept details.
   * 
   * @param key Wizard state ID.
   * 
   * @return key Related Concept key.
   */
  @Override
  public RelatedConceptKey saveRelatedConcept(WizardStateID key)
    throws AppException, InformationalException { 
    
    saveRelatedConceptDispatcherFactory.get(RelatedConceptWizStateSaveRelatedConcept.class).preSaveRelatedConcept(this,key);
    
    RelatedConceptKey originalkey = new RelatedConceptKey();

    // The details are read from the state before it is removed below, because removal makes the
    // state ID unusable.
    RelatedConceptDetails rcDtls = readRelatedConcept(key);

    RelatedConcept rcEntity = (RelatedConcept) relatedConceptDAO.newInstance();

    setRelatedConceptDetails(rcDtls, rcEntity);

    // The concept is inserted before its terms are saved, because saveTaxonomyTerms links each
    // term using the concept's generated ID.
    rcEntity.insert();

    // saveTaxonomyTerms reads the same wizard state again, so this step must come before the state
    // is removed. If it fails validation, the exception skips the removal and the wizard state
    // survives.
    saveTaxonomyTerms(key, rcEntity);

    // Delete the current state.
    WizardPersistentState obj = new WizardPersistentState();
    // The state is deleted only after the concept and all its terms have been saved without an
    // exception.
    obj.remove(key.wizardStateID);

    // The ID is read after insert, when the entity has been assigned one.
    originalkey.relatedConceptID = (Long) rcEntity.getID();
    
    saveRelatedConceptDispatcherFactory.get(RelatedConceptWizStateSaveRelatedConcept.class).postSaveRelatedConcept(this,key);
    
    return originalkey;
  }
  
  /**
   * This method saves the related concept details as Related Concept Element.
   * 
   * @param key Wizard state ID.
   * 
   * @return key Related Concept key.
   */
  @Override
  public RelatedConceptKey saveRelatedConceptElement(WizardStateID key)
    throws AppException, InformationalException { 
    
    saveRelatedConceptElementDispatcherFactory.get(RelatedConceptWizStateSaveRelatedConceptElement.class).preSaveRelatedConceptElement(this,key);
    
    RelatedConceptKey originalkey = new RelatedConceptKey();

    RelatedConceptDetails rcDtls = readRelatedConcept(key);

    RelatedConceptElement rcElement = (RelatedConceptElement) relatedConceptElementDAO.newInstance();

    setRelatedConceptElementDetails(rcDtls, rcElement);

    rcElement.insert();

    // saveInEditTerms also reads the wizard state, so it must run before the removal below. An
    // empty selection makes it throw, and the state is then left in place.
    saveInEditTerms(key, rcElement);

    // Delete the current state.
    WizardPersistentState obj = new WizardPersistentState();
    obj.remove(key.wizardStateID);

    originalkey.relatedConceptID = (Long) rcElement.getID();
    
    saveRelatedConceptElementDispatcherFactory.get(RelatedConceptWizStateSaveRelatedConceptElement.class).postSaveRelatedConceptElement(this,key);

    return originalkey;
  }

  /**
   * Stores the related concept information into the Wizard state variable.
   * 
   * @param rcDtls The new related concept wizard details to be stored
   * 
   * @return keyVal Wizard state ID
   */
  @Override
  public WizardStateID storeRelatedConcept(RelatedConceptDetails rcDtls)
    throws AppException, InformationalException {
    
    storeRelatedConceptDispatcherFactory.get(RelatedConceptWizStateStoreRelatedConcept.class).preStoreRelatedConcept(this, rcDtls);
    
    LOCALEEntry locale = getLocale();
    // All validation runs before any wizard state is created or modified, so invalid details are
    // never persisted.
    validateRelatedConceptDetails(rcDtls, locale);

    WizardPersistentState obj = new WizardPersistentState();

    WizardStateID state = new WizardStateID();
    state.wizardStateID = rcDtls.wizardStateID;
    RelatedConceptWizardState rcwState = null;
    boolean stateExists = false;

    // A wizard state ID of zero means no state exists yet. A fresh state is built, and its real ID
    // comes from create below. Any other value must refer to an existing state.
    if (0 == state.wizardStateID) {
      rcwState = new RelatedConceptWizardState();
    } else {
      rcwState = (RelatedConceptWizardState) obj.read(state.wizardStateID);
      stateExists = true;
    }

    // Only dtls is replaced. On an existing state, the selected terms and search criteria are
    // kept.
    rcwState.dtls = rcDtls;

    if (!stateExists) {
      // create returns the new ID, which replaces the zero so the caller can use it on later
      // wizard steps.
      state.wizardStateID = obj.create(rcwState);
    } else {
      obj.modify(state.wizardStateID, rcwState);
    }
    
    storeRelatedConceptDispatcherFactory.get(RelatedConceptWizStateStoreRelatedConcept.class).postStoreRelatedConcept(this, rcDtls);

    return state;
  }

  /**
   * Store the selected taxonomy term information in the wizard state variable.
   *
   * @param searchResults List of taxonomy term details
   * 
   * @return Wizard state ID which has the taxonomy term information
   */
  @Override
  public WizardStateID storeTaxonomyTerm(
    SearchTaxonomyTermsWizForRelatedConcept searchResults)
    throws AppException, InformationalException {
    
    storeTaxonomyTermDispatcherFactory.get(RelatedConceptWizStateStoreTaxonomyTerm.class).preStoreTaxonomyTerm(this, searchResults);
    
    WizardStateID state = new WizardStateID();
    state.wizardStateID = searchResults.wizardStateID;
    WizardPersistentState obj = new WizardPersistentState();

    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      state.wizardStateID);

    // The incoming tab list is appended to the existing selection, not substituted for it. For
    // example, "12\t" plus "34" gives "12\t34\t". Entries are not checked for duplicates here.
    StringBuffer tempString = new StringBuffer(rcwState.taxonomyTerms);
    // Trimming happens before storing, so readTaxonomyTerms searches with whitespace-free
    // criteria.
    String searchCode = searchResults.wizDetails.details.code.trim();
    String searchName = searchResults.wizDetails.details.name.trim();
    rcwState.searchCode = searchCode;
    rcwState.searchName = searchName;
    tempString.append(searchResults.wizDetails.taxonomyTermTabList);
    tempString.append("\t");
    rcwState.taxonomyTerms = tempString.toString();

    // The flag is true only when a trimmed code or name is non-empty, matching the condition
    // readTaxonomyTerms uses to decide whether to search.
    rcwState.searchPerformedInd = false;
    if (!StringHelper.isEmpty(searchCode) || !StringHelper.isEmpty(searchName)) {
      rcwState.searchPerformedInd = true;
    }

    obj.modify(state.wizardStateID, rcwState);
    
    storeTaxonomyTermDispatcherFactory.get(RelatedConceptWizStateStoreTaxonomyTerm.class).postStoreTaxonomyTerm(this, searchResults);

    return state;

  }

  /**
   * Gets the current locale
   * 
   * @return LOCALEEntry Locale
   */
  protected LOCALEEntry getLocale() {
    // The English variants GB, US and plain English all fold to ENGLISH, so names stored and
    // looked up under any of them share one locale key. Other locales pass through unchanged.
    LOCALEEntry locale = LOCALEEntry.get(TransactionInfo.getProgramLocale());

    if (LOCALEEntry.ENGLISH_GB.equals(locale)
      || LOCALEEntry.ENGLISH_US.equals(locale)
      || LOCALEEntry.ENGLISH.equals(locale)) {
      locale = LOCALEEntry.ENGLISH;
    }
    return locale;
  }

  /**
   * Get taxonomy term details
   * 
   * @param taxonomyTerm Taxonomy term to get the details for.
   * 
   * @return TaxonomyTermDetails
   */
  protected TaxonomyTermDetails getTaxonomyTermDetails(
    TaxonomyTerm taxonomyTerm) throws AppException, InformationalException {

    TaxonomyTermDetails result = new TaxonomyTermDetails();
    LOCALEEntry locale = getLocale();

    // populate the details
    result.dtls.taxonomyTermID = (Long) taxonomyTerm.getID();
    result.name = taxonomyTerm.getName(locale);
    result.dtls.code = taxonomyTerm.getCode();
    result.definition = taxonomyTerm.getDefinition(locale);
    result.dtls.creationDate = taxonomyTerm.getCreationDate();
    result.dtls.lastModifiedDate = taxonomyTerm.getLastModifiedDate();
    // A term must have a facet, a parent term and a status; a missing one leads to a
    // NullPointerException at these lookups.
    result.dtls.facetCode = taxonomyTerm.getFacet().getCode();
    result.dtls.customTermInd = taxonomyTerm.isCustomTerm();
    result.parentID = (Long) taxonomyTerm.getParentTerm().getID();
    result.dtls.status = taxonomyTerm.getStatus().getCode();
    result.bibliographicRef = taxonomyTerm.getBibliographicReferences(locale);
    result.comments = taxonomyTerm.getComments(locale);
    result.dtls.nameTextID = taxonomyTerm.getNameTextID();
    result.dtls.definitionTextID = taxonomyTerm.getDefinitionTextID();
    result.dtls.bibliographicRefTextID = taxonomyTerm.getBibliographicRefTextID();
    result.dtls.commentsTextID = taxonomyTerm.getCommentsTextID();
    result.dtls.versionNo = taxonomyTerm.getVersionNo();

    return result;
  }

  /**
   * Get the taxonomy term instances for specified list of tab separated
   * taxonomy term IDs.
   * 
   * @param taxonomyTermTabList Tab separated list of '|' delimited entries,
   * each starting with a taxonomy term ID.
   * 
   * @return Set of taxonomy term
   */
  protected Set<TaxonomyTerm> getTaxonomyTermsFromTabList(
    String taxonomyTermTabList) throws InformationalException {

    // Each tab-separated entry may hold several '|' separated parts. Only the first part, the term
    // ID, is used. For example, "12|7\t34\t" yields the terms with IDs 12 and 34.
    StringList taxonmyTermIDList = StringUtil.delimitedText2StringList(
      taxonomyTermTabList, '\t');

    // A set is used so that a term selected more than once is returned only once.
    Set<TaxonomyTerm> taxonomyInEditDataIDSet = new HashSet<TaxonomyTerm>();

    for (String taxonomyTermID : taxonmyTermIDList.items()) {
      // Empty entries, such as one caused by a doubled tab, are skipped.
      if (!StringUtil.isNullOrEmpty(taxonomyTermID)) {
        StringList taxonmyTermIDAndTaxonomyVersionIDList = StringUtil.delimitedText2StringList(
          taxonomyTermID, '|');

        // The first item is the taxonomy term ID.
        taxonomyInEditDataIDSet.add(
          taxonomyTermDAO.get(
            Long.valueOf(
              taxonmyTermIDAndTaxonomyVersionIDList.item(0))));
      }
    }
    return taxonomyInEditDataIDSet;
  }

  /**
   * Save in edit terms.
   * 
   * @param key Wizard state ID.
   * 
   * @param rcElement Related concept element.
   */
  protected void saveInEditTerms(WizardStateID key,
    RelatedConceptElement rcElement) throws AppException,
    InformationalException {

    WizardPersistentState obj = new WizardPersistentState();
    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      key.wizardStateID);

    // In this flow each tab-separated entry is parsed as a TaxonomyInEditData ID, not a taxonomy
    // term ID.
    String newTaxonomyTerms = rcwState.taxonomyTerms;
    
    // A selection that is blank after trimming counts as no terms chosen and fails validation
    // immediately.
    if ((newTaxonomyTerms.trim()).length() > 0) {
      TaxonomyInEditData updatedTData = null;
      
      for (String iTaxonomyTermID : newTaxonomyTerms.split("\t")) {
        if(!StringUtil.isNullOrEmpty(iTaxonomyTermID)) {
          updatedTData = taxonomyInEditDataDAO.get(Long.parseLong(iTaxonomyTermID));
          // Each in-edit record is pointed at the element's code and written back with its current
          // version number, so a concurrent change to that record makes the modify fail.
          updatedTData.setRelatedConcepts(rcElement.getCode());
          updatedTData.modify(updatedTData.getVersionNo());
        }
      }
    } else {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_TERM(),
          "b", 2);
        // failIfErrorsExist throws here, so nothing below runs when no term was chosen.
        ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * Save taxonomy terms.
   * 
   * @param key Wizard state ID.
   * 
   * @param rcEntity Related concept.
   */
  protected void saveTaxonomyTerms(WizardStateID key,
    RelatedConcept rcEntity) throws AppException,
    InformationalException {

    WizardPersistentState obj = new WizardPersistentState();
    RelatedConceptWizardState rcwState = (RelatedConceptWizardState) obj.read(
      key.wizardStateID);

    // In this flow the entries are taxonomy term IDs, optionally followed by '|' parts.
    String newTaxonomyTerms = rcwState.taxonomyTerms;
    if ((newTaxonomyTerms.trim()).length() > 0) {
      Set<TaxonomyTerm> itaxonomyTermSet = getTaxonomyTermsFromTabList(
        newTaxonomyTerms);

      Set<TaxonomyInEditData> existingTDataSet = null;
      TaxonomyInEditData newTData = null;
      
      for (TaxonomyTerm iTaxonomyTerm : itaxonomyTermSet) {
        existingTDataSet = taxonomyInEditDataDAO.readByTaxonomyTerm(
          iTaxonomyTerm);

        // Only the first existing in-edit record is checked. A non-zero ID means the term already
        // has in-edit data, and the save stops at the first such term.
        if (existingTDataSet.size() > 0) {
          TaxonomyInEditData edit = (TaxonomyInEditData) existingTDataSet.iterator().next();
          if (0 != edit.getID()) {
            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING_REVIST_EDIT_VERSION(),
                "b", 2);
              ValidationHelper.failIfErrorsExist();
          }
        }
        // Each term gets a new in-edit record linked to the concept by its ID written as a string.
        newTData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
          iTaxonomyTerm);
        newTData.associateTermWithRelatedConcept(
          ((Long) rcEntity.getID()).toString());
        newTData.insert();
      }
    } else {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_TERM(),
          "b", 3);
        ValidationHelper.failIfErrorsExist();
    }
  }

  
  /**
   * This method sets the related concept details.
   * 
   * @param relatedConceptDetails
   * @param rcEntity
   */
  protected void setRelatedConceptDetails(
    RelatedConceptDetails relatedConceptDetails, RelatedConcept rcEntity)
    throws AppException, InformationalException {

    LOCALEEntry locale = getLocale();

    // Name and comments are stored under the folded locale only; other locales get no text.
    rcEntity.setName(locale, relatedConceptDetails.name);
    rcEntity.setCode(relatedConceptDetails.dtls.code);
    rcEntity.setComments(locale, relatedConceptDetails.comments);
    rcEntity.setCustomConcept(relatedConceptDetails.dtls.customConceptInd);
  }

  /**
   * This method sets the related concept element details.
   * 
   * @param relatedConceptDetails
   * @param rcElement
   */
  protected void setRelatedConceptElementDetails(RelatedConceptDetails relatedConceptDetails,
      RelatedConceptElement rcElement)
      throws AppException, InformationalException {
    
    LOCALEEntry locale = getLocale();

    rcElement.setCode(relatedConceptDetails.dtls.code);
    rcElement.setCustomConcept(relatedConceptDetails.dtls.customConceptInd);
    rcElement.setTaxonomyVersion((TaxonomyVersion) taxonomyVersionDAO.get(relatedConceptDetails.taxonomyVersionID));
    
    // The element also keeps its code and a single name translation in the folded locale as XML
    // built by the converter.
    RelatedConceptData rele = new RelatedConceptData();
    rele.setCode(relatedConceptDetails.dtls.code);
    
    List<TextTranslation> name = new ArrayList<TextTranslation>(); 
    TextTranslation text = new TextTranslation();
    text.setLocale(locale.getCode());
    text.setText(relatedConceptDetails.name);
    name.add(text);
    rele.setName(name);
    
    rcElement.setRelatedConceptXML(taxonomyInEditDataConverter.convertRelatedConceptToXML(rele));
  }

  /**
   * Sort the list of taxonomy terms based on their name
   * 
   * @param unsortTaxonomyTerms Taxonomy terms to be sorted
   * 
   * @return Sorted list of taxonomy terms
   */
  protected List<TaxonomyTerm> sortTaxonomyTerms(
    Set<TaxonomyTerm> unsortTaxonomyTerms) {

    List<TaxonomyTerm> taxonomyTerms = new ArrayList<TaxonomyTerm>(
      unsortTaxonomyTerms);

    // The locale is final because the anonymous comparator captures it.
    final LOCALEEntry locale = getLocale();

    Collections.sort(taxonomyTerms, new Comparator<TaxonomyTerm>() {

      /**
       * compare two taxonomy terms
       * 
       * @param lhs First term to be compared
       * 
       * @param rhs Second term to be compared
       */
      @Override
      public int compare(TaxonomyTerm lhs, TaxonomyTerm rhs) {
        // String.compareTo orders by character code, so upper-case names sort before lower-case
        // ones. A term with no name in this locale causes a NullPointerException.
        return lhs.getName(locale).compareTo(rhs.getName(locale));
      }
    });
    return taxonomyTerms;
  }

  /**
   * Validates the related concept details.
   * 
   * @param relatedConceptDetails Details of related concept.
   * 
   */
  protected void validateRelatedConceptDetails(
    RelatedConceptDetails relatedConceptDetails, LOCALEEntry locale)
    throws AppException, InformationalException {

    // Name and code are trimmed before every check, so surrounding spaces neither cause nor avoid
    // a duplicate match. A null name or code throws NullPointerException here.
    String name = relatedConceptDetails.name.trim();
    String code = relatedConceptDetails.dtls.code.trim();
    
    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.readByCode(code);

    // Each check below only records an error. The checks run to the end so that the user sees all
    // failures together.
    if (name.equals("")) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_FV_NAME_EMPTY(),
          "b", 0);
    }

    RelatedConcept rc = relatedConceptDAO.readByNameAndLocale(locale, name);
    RelatedConcept rcbyCode = relatedConceptDAO.readByCode(code);
    RelatedConceptElement rcElebyCode = relatedConceptElementDAO.readByCode(code);
    
    // Related Concept name must be unique across all related concepts.
    if (null != rc) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_NAME_ALREADY_EXISTS(name),
        "b", 1);
    }
    // Related Concept name must be unique across all related concept Element.
    for (RelatedConceptElement rce : relatedConceptElementDAO.searchByName(
      name, locale)) {
      // The search results are filtered by exact equality, so only a name identical to the trimmed
      // one counts as a duplicate.
      if (rce.getName(locale).equals(name)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_NAME_ALREADY_EXISTS(name),
          "b", 0);
        // One duplicate error is enough, so the loop stops at the first match.
        break;
      }
    }
    // Check for whitespace in String code value 
    Pattern pattren = Pattern.compile("\\s");
    Matcher matcher = pattren.matcher(code);
    // find succeeds on any single whitespace character anywhere in the trimmed code, so a space
    // inside the code is rejected.
    boolean found = matcher.find();
    if (found) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_FV_CODE_CANNOT_CONTAIN_WHITE_SPACE(code),
          "b", 0);
    }
    // Related Concept code must be unique across all related concepts.
    if (null != rcbyCode) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_CODE_ALREADY_EXISTS(rcbyCode.getName(locale)),
        "b", 1);
    }
    // Related Concept code must be unique across all related concept Element.
    if (null != rcElebyCode) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_CODE_ALREADY_EXISTS(rcElebyCode.getName(locale)),
        "b", 0);
    }
    // Related Concept should not be a taxonomy term.
    if (null != taxonomyTerm) {
      // A code already used by a taxonomy term is rejected, so concept codes and term codes never
      // share a value.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_TERM_CODE_ALREADY_EXISTS(taxonomyTerm.getName(locale)),
        "b", 0);
    }
    // The single throw point for every error recorded above.
    ValidationHelper.failIfErrorsExist();
  }
}
