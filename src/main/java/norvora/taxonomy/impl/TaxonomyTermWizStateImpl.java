package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.RelatedConceptWizDetails;
import norvora.cpm.facade.struct.RelatedConceptWizDetailsList;
import norvora.cpm.facade.struct.RelatedTermWizDetails;
import norvora.cpm.facade.struct.RelatedTermWizDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermWizardState;
import norvora.cpm.facade.struct.UseReferenceWizDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetailsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.TAXONOMY_TERM_FACET;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.wizardpersistence.impl.WizardPersistentState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wizard-state implementation for creating a taxonomy term. Intermediate input is kept in a
 * WizardPersistentState record between wizard pages, and saveAll turns it into a single
 * TaxonomyInEditData row. Related terms and use references are kept as tab-separated strings in
 * which every entry, including the last, ends with a tab.
 */
public class TaxonomyTermWizStateImpl implements TaxonomyTermWizState{

  public TaxonomyTermWizStateImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  @Inject
  protected RelatedConceptElementDAO relatedConceptElementDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  @Inject
  protected UseReferenceDAO useReferenceDAO;

  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateReadRelatedConcepts>
  readRelatedConceptsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateReadRelatedTerms>
  readRelatedTermsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateReadUseReferences>
  readUseReferencesDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateRemoveRelatedTerm>
  removeRelatedTermDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateRemoveUseReference>
  removeUseReferenceDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateSaveAll>
  saveAllDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateStoreRelatedConcept>
  storeRelatedConceptDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateStoreRelatedTerm>
  storeRelatedTermDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateStoreTaxonomyTerm>
  storeTaxonomyTermDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermWizStateStoreUseReference>
  storeUseReferenceDispatcherFactory;

  /**
   * {@inheritDoc}
   */
  public RelatedConceptWizDetailsList readRelatedConcepts(
    WizardStateID wizardStateID, boolean inEdit) throws AppException,
    InformationalException {

    // Each public operation is wrapped by pre and post events from its dispatcher factory, so
    // listeners see this instance and the same arguments before and after the work.
    readRelatedConceptsDispatcherFactory
      .get(TaxonomyTermWizStateReadRelatedConcepts.class)
      .preReadRelatedConcepts(this, wizardStateID, inEdit);
    // Create the related-concepts details' list/array structure.
    RelatedConceptWizDetailsList relatedConceptWizDetailsList =
      new RelatedConceptWizDetailsList();

    RelatedConceptWizDetails relatedConceptWizDetails = null;

    // When not in edit, concepts come from the published RelatedConcept records and the ID is the
    // concept's own ID. When in edit, they come from RelatedConceptElement XML and the ID is the
    // element's ID, so the two ID spaces must not be mixed.
    if (!inEdit) {

      // Process each related-concept entry.
      // At this point the related-concept object is not in-edit
      // and hence related-concept elements details are not read.
      for (RelatedConcept relatedConcept : relatedConceptDAO.readAll()) {

        relatedConceptWizDetails = new RelatedConceptWizDetails();
        relatedConceptWizDetails.name = relatedConcept.getName(getLocale());

        relatedConceptWizDetails.dtls.code = relatedConcept.getCode();
        relatedConceptWizDetails.dtls.relatedConceptID =
          relatedConcept.getID();

        // Add the details entry to the details' list.
        relatedConceptWizDetailsList.dtls.addRef(relatedConceptWizDetails);
      }
    } else {

      RelatedConceptData relatedConceptData = null;

      // Process each related-concept entry.
      // At this point the related-concept object is in-edit and hence
      // the details are from the related-concept elements object.
      for (RelatedConceptElement relatedConceptElement : relatedConceptElementDAO
        .readAll()) {

        relatedConceptWizDetails = new RelatedConceptWizDetails();

        relatedConceptData =
          taxonomyInEditDataConverter.
            convertXMLToRelatedConcept(relatedConceptElement.
              getRelatedConceptXML());
        // This is an empty string when the XML holds no translation for the current locale.
        relatedConceptWizDetails.name =
          getTextTranslationForCurrentLocale(relatedConceptData.getName());

        relatedConceptWizDetails.dtls.code = relatedConceptData.getCode();
        relatedConceptWizDetails.dtls.relatedConceptID =
          relatedConceptElement.getID();

        // Add the details entry to the details' list.
        relatedConceptWizDetailsList.dtls.addRef(relatedConceptWizDetails);
      }
    }

    // Read the initial list-tab string
    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    // The stored related-concepts string is handed back as it is, so the page can preselect the
    // entries saved earlier by storeRelatedConcept.
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(wizardStateID.wizardStateID);
    relatedConceptWizDetailsList.initialListTabString =
      taxonomyTermWizardState.relatedConcepts;

    readRelatedConceptsDispatcherFactory
      .get(TaxonomyTermWizStateReadRelatedConcepts.class)
      .postReadRelatedConcepts(this, wizardStateID, inEdit);
    // Return the list of related-concept details.
    return relatedConceptWizDetailsList;

  }

  /**
   * {@inheritDoc}
   */
  public RelatedTermWizDetailsList readRelatedTerms(
    WizardStateID wizardStateID, boolean isInEdit) throws AppException,
    InformationalException {

    readRelatedTermsDispatcherFactory
      .get(TaxonomyTermWizStateReadRelatedTerms.class)
      .preReadRelatedTerms(this, wizardStateID, isInEdit);
    LOCALEEntry locale = getLocale();
    TaxonomyTerm relatedTerm = null;
    TaxonomyInEditData taxonomyInEditData = null;
    RelatedTermWizDetailsList relatedTermWizDetailsList =
      new RelatedTermWizDetailsList();
    RelatedTermWizDetails relatedTermWizDetails = null;

    // Read the list of related terms from the wizard persistent state
    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(wizardStateID.wizardStateID);
    String relatedTerms = taxonomyTermWizardState.relatedTerms;

    // A null or empty string yields an empty list and skips both lookups.
    if (!StringUtil.isNullOrEmpty(relatedTerms)) {
      if (!isInEdit) {
        // Process each related-term entry and build a list/array
        // structure.
        // At this point we do not need to read from TaxonomyInEditData.
        for (String relatedTermStr : relatedTerms.split("\t")) {
          relatedTerm =
            taxonomyTermDAO.get(Long.parseLong(relatedTermStr));

          // Read each related term entry.
          relatedTermWizDetails = new RelatedTermWizDetails();
          relatedTermWizDetails.relatedTermName =
            relatedTerm.getName(locale);
          relatedTermWizDetails.relatedTermID = relatedTerm.getID();

          // Add the details entry to the details' list.
          relatedTermWizDetailsList.dtls.addRef(relatedTermWizDetails);
        }
      } else {
        // Process each related-term entry and build a list/array
        // structure.
        // At this point we need to read from TaxonomyInEditData.
        for (String relatedTermStr : relatedTerms.split("\t")) {
          taxonomyInEditData =
            taxonomyInEditDataDAO.readByCode(relatedTermStr);

          // Read each related term entry.
          relatedTermWizDetails = new RelatedTermWizDetails();

          TaxonomyData taxonomyData =
            taxonomyInEditDataConverter
              .convertXMLToTaxonomyData(taxonomyInEditData
                .getTaxonomyTermXML());

          relatedTermWizDetails.relatedTermName =
            getTextTranslationForCurrentLocale(taxonomyData.getName());
          relatedTermWizDetails.relatedTermID =
            taxonomyInEditData.getID();
          relatedTermWizDetails.relatedTermCode =
            taxonomyInEditData.getCode();

          // Add the details entry to the details' list.
          relatedTermWizDetailsList.dtls.addRef(relatedTermWizDetails);
        }
      }
    }
    readRelatedTermsDispatcherFactory
      .get(TaxonomyTermWizStateReadRelatedTerms.class)
      .postReadRelatedTerms(this, wizardStateID, isInEdit);
    return relatedTermWizDetailsList;

  }

  /**
   * {@inheritDoc}
   */
  public TaxonomyTermDetails readTaxonomyTerm(WizardStateID wizardStateID)
    throws AppException, InformationalException {

    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(wizardStateID.wizardStateID);
    // This returns the details stored by storeTaxonomyTerm, or whatever value the state record
    // holds if that step has not run.
    return taxonomyTermWizardState.dtls;
  }

  /**
   * {@inheritDoc}
   */
  public UseReferenceWizDetailsList readUseReferences(WizardStateID wizardStateID)
    throws AppException, InformationalException {

    readUseReferencesDispatcherFactory
      .get(TaxonomyTermWizStateReadUseReferences.class)
      .preReadUseReferences(this, wizardStateID);
    // Create the use-reference details' list/array structure.
    UseReferenceWizDetailsList useReferenceWizDetailsList =
      new UseReferenceWizDetailsList();

    UseReferenceWizDetails useReferenceWizDetails = null;

    // Read the list of use references from the Wizard Persistent state
    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(wizardStateID.wizardStateID);

    // Process each use-reference entry.
    // Build a list/array structure.
    for (String useReference : taxonomyTermWizardState.useReferences
      .split("\t")) {
      // Blank entries are skipped, but kept entries are returned untrimmed.
      if (useReference.trim().length() > 0) {

        // Read each use reference entry.
        useReferenceWizDetails = new UseReferenceWizDetails();
        useReferenceWizDetails.useReferenceName = useReference;

        // Add the details entry to the details' list.
        useReferenceWizDetailsList.dtls.addRef(useReferenceWizDetails);
      }
    }
    readUseReferencesDispatcherFactory
      .get(TaxonomyTermWizStateReadUseReferences.class)
      .postReadUseReferences(this, wizardStateID);
    return useReferenceWizDetailsList;

  }

  /**
   * {@inheritDoc}
   */
  public void removeRelatedTerm(RelatedTermWizDetails relatedTermWizDetails,
    boolean inEditInd) throws AppException, InformationalException {

    removeRelatedTermDispatcherFactory
      .get(TaxonomyTermWizStateRemoveRelatedTerm.class)
      .preRemoveRelatedTerm(this, relatedTermWizDetails, inEditInd);
    // Read "Taxonomy term" details from wizard persistent state.
    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(relatedTermWizDetails.wizardStateID);

    // Read the current related term Details list and filter out the entry to
    // be removed
    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = relatedTermWizDetails.wizardStateID;

    // The list is rebuilt from the current state and every entry except the removed one is written
    // back. This keeps the tab-separated format with a trailing tab.
    RelatedTermWizDetailsList relatedTermWizDetailsList =
      readRelatedTerms(wizardStateID, inEditInd);
    StringBuffer relatedTerms = new StringBuffer();

    // Process each related-term entry and build a list/array structure.
    for (RelatedTermWizDetails relTermWizDetails : relatedTermWizDetailsList.dtls.items()) {

      // When not in edit, matching is by ID. When in edit, matching is by code without regard to
      // case. Every matching entry is dropped, so duplicates are removed together.
      if (!inEditInd) {
        if (relatedTermWizDetails.relatedTermID != relTermWizDetails.relatedTermID) {
          relatedTerms.append(relTermWizDetails.relatedTermID)
            .append('\t');
        }
      } else {
        if (!relatedTermWizDetails.relatedTermCode
          .equalsIgnoreCase(relTermWizDetails.relatedTermCode)) {
          relatedTerms.append(relTermWizDetails.relatedTermCode).append(
            '\t');
        }
      }
    }

    // If the removed entry was the only one, the stored string becomes empty.
    taxonomyTermWizardState.relatedTerms = relatedTerms.toString();
    wizardPersistentState.modify(wizardStateID.wizardStateID,
      taxonomyTermWizardState);
    removeRelatedTermDispatcherFactory
      .get(TaxonomyTermWizStateRemoveRelatedTerm.class)
      .postRemoveRelatedTerm(this, relatedTermWizDetails, inEditInd);
  }

  /**
   * {@inheritDoc}
   */
  public void removeUseReference(UseReferenceWizDetails useReferenceWizDetails)
    throws AppException, InformationalException {

    removeUseReferenceDispatcherFactory
      .get(TaxonomyTermWizStateRemoveUseReference.class)
      .preRemoveUseReference(this, useReferenceWizDetails);
    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(useReferenceWizDetails.wizardStateID);

    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = useReferenceWizDetails.wizardStateID;

    // Matching is an exact, case-sensitive comparison on the name, and all equal entries are
    // dropped.
    UseReferenceWizDetailsList useReferenceWizDetailsList =
      readUseReferences(wizardStateID);
    StringBuffer useReferences = new StringBuffer();

    for (UseReferenceWizDetails useRefWizDetails : useReferenceWizDetailsList.dtls.items()) {

      if (!useReferenceWizDetails.useReferenceName.equals(useRefWizDetails.useReferenceName)) {

        useReferences.append(useRefWizDetails.useReferenceName)
          .append('\t');
      }
    }

    taxonomyTermWizardState.useReferences = useReferences.toString();

    wizardPersistentState.modify(wizardStateID.wizardStateID,
      taxonomyTermWizardState);
    removeUseReferenceDispatcherFactory
      .get(TaxonomyTermWizStateRemoveUseReference.class)
      .postRemoveUseReference(this, useReferenceWizDetails);
  }

  /**
   * {@inheritDoc}
   */
  public TaxonomyTermKey saveAll(WizardStateID wizardStateID, boolean inEditInd)
    throws AppException, InformationalException {

    // The order of steps matters. The helper methods below read the wizard state, so they must run
    // before the state is removed. Insert runs last, after the taxonomy version has been set.
    saveAllDispatcherFactory.get(TaxonomyTermWizStateSaveAll.class).preSaveAll(
      this, wizardStateID, inEditInd);
    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
    LOCALEEntry locale = getLocale();
    // Read the taxonomy term details structure from wizard persistence
    TaxonomyTermDetails taxonomyTermDetails =
      readTaxonomyTerm(wizardStateID);

    // Prepare for creating a "Taxonomy In Edit Data" instance.
    TaxonomyInEditData taxonomyInEditData =
      taxonomyInEditDataDAO.newInstance();

    // Set the details of the taxonomy term to the in-edit object
    setTaxonomyTermDetails(taxonomyTermDetails, taxonomyInEditData, inEditInd);

    // Save the use references
    saveUseReferences(wizardStateID, taxonomyInEditData, locale);

    // Save the related concepts
    saveRelatedConcepts(wizardStateID, taxonomyInEditData);

    // Save the related terms
    saveRelatedTerms(wizardStateID, taxonomyInEditData, inEditInd);

    // Remove the current in-memory persistent state of the taxonomy term
    // wizard.
    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    // After this point the wizard ID is no longer valid for any read. The post-event listeners
    // receive an ID whose state has already been removed.
    wizardPersistentState.remove(wizardStateID.wizardStateID);

    // If this is an in-edit version of the term, associate the term
    // to the in-edit version of the taxonomy.
    if (inEditInd) {
      // Only the first version found in IN_EDIT or PENDING_USER_REVIEW is linked. The iteration
      // order of the Set decides which one wins if more than one matches. If none matches, no
      // version is set.
      Set<TaxonomyVersionData> taxonomyVersionData =
        taxonomyVersionDataDAO.readAll();;
      for (TaxonomyVersionData taxonomyVersionDatum : taxonomyVersionData) {
        if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT
          .equals(taxonomyVersionDatum.getLifecycleState())
          || TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW
            .equals(taxonomyVersionDatum.getLifecycleState())) {

          taxonomyInEditData.setTaxonomyVersion(taxonomyVersionDatum.getTaxonomyVersion());

          break;
        }
      }
    }

    // Insert the in-edit term
    taxonomyInEditData.insert();

    // The returned key holds the ID of the in-edit row rather than the ID of a published
    // TaxonomyTerm.
    taxonomyTermKey.taxonomyTermID = taxonomyInEditData.getID();
    saveAllDispatcherFactory.get(TaxonomyTermWizStateSaveAll.class)
      .postSaveAll(this, wizardStateID, inEditInd);

    return taxonomyTermKey;
  }

  /**
   * {@inheritDoc}
   */
  public WizardStateID storeRelatedConcept(
    RelatedConceptWizDetails relatedConceptWizDetails) throws AppException,
    InformationalException {

    storeRelatedConceptDispatcherFactory
      .get(TaxonomyTermWizStateStoreRelatedConcept.class)
      .preStoreRelatedConcept(this, relatedConceptWizDetails);
    WizardPersistentState wizardPersistentState = new WizardPersistentState();

    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = relatedConceptWizDetails.wizardStateID;

    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(wizardStateID.wizardStateID);

    // The selection replaces the previous value instead of being added to it. A null
    // selectedListTabString throws NullPointerException.
    taxonomyTermWizardState.relatedConcepts =
      relatedConceptWizDetails.selectedListTabString.trim();

    wizardPersistentState.modify(wizardStateID.wizardStateID,
      taxonomyTermWizardState);
    storeRelatedConceptDispatcherFactory
      .get(TaxonomyTermWizStateStoreRelatedConcept.class)
      .postStoreRelatedConcept(this, relatedConceptWizDetails);
    return wizardStateID;

  }

  /**
   * {@inheritDoc}
   */
  public WizardStateID storeRelatedTerm(
    RelatedTermWizDetails relatedTermWizDetails, boolean inEditInd)
    throws AppException, InformationalException {

    storeRelatedTermDispatcherFactory
      .get(TaxonomyTermWizStateStoreRelatedTerm.class)
      .preStoreRelatedTerm(this, relatedTermWizDetails, inEditInd);
    // Check for validation exceptions
    validateRelatedTermDetails(relatedTermWizDetails, inEditInd);

    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = relatedTermWizDetails.wizardStateID;

    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(wizardStateID.wizardStateID);
    StringBuffer relatedTerms =
      new StringBuffer(taxonomyTermWizardState.relatedTerms);

    // The stored form must match what readRelatedTerms expects for the same inEditInd: an ID when
    // not in edit and a code when in edit. Mixing the two breaks parsing later.
    if (!inEditInd) {
      relatedTerms.append(relatedTermWizDetails.relatedTermID).append(
        '\t');
    } else {
      relatedTerms.append(relatedTermWizDetails.relatedTermCode).append(
        '\t');
    }

    taxonomyTermWizardState.relatedTerms = relatedTerms.toString();
    wizardPersistentState.modify(wizardStateID.wizardStateID,
      taxonomyTermWizardState);
    storeRelatedTermDispatcherFactory
      .get(TaxonomyTermWizStateStoreRelatedTerm.class)
      .postStoreRelatedTerm(this, relatedTermWizDetails, inEditInd);
    return wizardStateID;
  }

  /**
   * {@inheritDoc}
   */
  public WizardStateID storeTaxonomyTerm(
    TaxonomyTermDetails taxonomyTermDetails) throws AppException,
    InformationalException {

    storeTaxonomyTermDispatcherFactory
      .get(TaxonomyTermWizStateStoreTaxonomyTerm.class)
      .preStoreTaxonomyTerm(this, taxonomyTermDetails);
    // Check for validation exceptions
    validateTaxonomyTermDetails(taxonomyTermDetails, getLocale());

    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    WizardStateID wizardStateID = new WizardStateID();
    boolean newState = false;
    TaxonomyTermWizardState taxonomyTermWizardState;

    // If there is no wizard state prepare to create one
    if (0 == taxonomyTermDetails.wizardStateID) {
      taxonomyTermWizardState = new TaxonomyTermWizardState();
      newState = true;
    } else {
      // if a wizard state contains the given state id, read the state
      taxonomyTermWizardState =
        wizardPersistentState.read(taxonomyTermDetails.wizardStateID);
    }

    // Set the taxonomy term details to the wizard state
    taxonomyTermWizardState.dtls = taxonomyTermDetails;

    // Either create a new state or modify the existing state.
    if (newState) {
      wizardStateID.wizardStateID =
        wizardPersistentState.create(taxonomyTermWizardState);
    } else {
      // Modify uses the ID held inside the details, which is the same ID as the one read above.
      wizardPersistentState.modify(taxonomyTermWizardState.dtls.wizardStateID,
        taxonomyTermWizardState);
      wizardStateID.wizardStateID = taxonomyTermWizardState.dtls.wizardStateID;
    }
    storeTaxonomyTermDispatcherFactory
      .get(TaxonomyTermWizStateStoreTaxonomyTerm.class)
      .postStoreTaxonomyTerm(this, taxonomyTermDetails);
    return wizardStateID;

  }

  /**
   * {@inheritDoc}
   */
  public WizardStateID storeUseReference(
    UseReferenceWizDetails useReferenceWizDetails) throws AppException,
    InformationalException {

    storeUseReferenceDispatcherFactory
      .get(TaxonomyTermWizStateStoreUseReference.class)
      .preStoreUseReference(this, useReferenceWizDetails);
    LOCALEEntry locale = getLocale();

    // Check for validation exceptions
    validateUseReferenceDetails(useReferenceWizDetails, locale);

    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    WizardStateID wizardStateID = new WizardStateID();
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(useReferenceWizDetails.wizardStateID);

    // Append the entered use reference at the end of the string of use
    // references and add tab('\t') at the end.
    StringBuffer useReferences =
      new StringBuffer(taxonomyTermWizardState.useReferences);
    useReferences.append(useReferenceWizDetails.useReferenceName)
      .append('\t');

    // Set the newly created use reference string to wizard state and
    // modify the wizard state
    taxonomyTermWizardState.useReferences = useReferences.toString();
    wizardPersistentState.modify(useReferenceWizDetails.wizardStateID,
      taxonomyTermWizardState);
    wizardStateID.wizardStateID = useReferenceWizDetails.wizardStateID;
    storeUseReferenceDispatcherFactory
      .get(TaxonomyTermWizStateStoreUseReference.class)
      .postStoreUseReference(this, useReferenceWizDetails);
    return wizardStateID;
  }

  /**
   * This method is used to save Related Concepts string and set the same in to
   * in-edit data object to permanently store it in the db.
   */
  protected void saveRelatedConcepts(WizardStateID wizardStateID,
    TaxonomyInEditData taxonomyInEditData) throws AppException,
    InformationalException {

    // Read the related concepts string from wizard persistence
    WizardPersistentState wizardPersistentState = new WizardPersistentState();
    TaxonomyTermWizardState taxonomyTermWizardState =
      wizardPersistentState.read(wizardStateID.wizardStateID);

    // Set the details of the taxonomy term to the in-edit object
    taxonomyInEditData
      .setRelatedConcepts(taxonomyTermWizardState.relatedConcepts);

  }

  /**
   * This method is used to save Related Terms string and set the same in to
   * in-edit data object to permanently store it in the db.
   */
  protected void saveRelatedTerms(WizardStateID wizardStateID,
    TaxonomyInEditData taxonomyInEditData, boolean inEditInd)
    throws AppException, InformationalException {

    // Read the list of related terms from the wizard persistent state
    RelatedTermWizDetailsList relatedTermWizDetailsList =
      readRelatedTerms(wizardStateID, inEditInd);
    StringBuffer relatedTerms = new StringBuffer();

    for (RelatedTermWizDetails relatedTermWizDetails : relatedTermWizDetailsList.dtls.items()) {

      if (!inEditInd) {
        relatedTerms.append(relatedTermWizDetails.relatedTermID);
      } else {
        relatedTerms.append(relatedTermWizDetails.relatedTermCode);
      }

      relatedTerms.append("\t");
    }

    // Set the details of the taxonomy term to the in-edit object
    taxonomyInEditData.setRelatedTerms(relatedTerms.toString());

  }

  /**
   * This method is used to save Use References
   */
  protected void saveUseReferences(WizardStateID wizardStateID,
    TaxonomyInEditData taxonomyInEditData, LOCALEEntry locale)
    throws AppException, InformationalException {

    UseReferenceWizDetailsList useReferenceWizDetailsList =
      readUseReferences(wizardStateID);

    // The fully qualified name keeps this XML helper type separate from the UseReference domain
    // type used in the validation methods.
    norvora.taxonomy.util.impl.UseReference useReference = null;
    UseReferences useReferences = new UseReferences();
    List<norvora.taxonomy.util.impl.UseReference> useReferenceList =
      new ArrayList<norvora.taxonomy.util.impl.UseReference>();

    for (UseReferenceWizDetails useReferenceWizDetails : useReferenceWizDetailsList.dtls.items()) {

      TextTranslation textTranslation = new TextTranslation();
      List<TextTranslation> textTranslationList =
        new ArrayList<TextTranslation>();

      useReference = new norvora.taxonomy.util.impl.UseReference();
      textTranslation.setText(useReferenceWizDetails.useReferenceName);
      // Every use reference is stored under the current locale only.
      textTranslation.setLocale(getLocale().getCode());
      textTranslationList.add(textTranslation);
      useReference.setText(textTranslationList);
      useReferenceList.add(useReference);
    }

    // When there are no references, setUseReference is not called and the converter receives an
    // empty UseReferences object.
    if (useReferenceList.size() > 0) {
      useReferences.setUseReference(useReferenceList);
    }

    // This local converter is created with new and hides the injected field of the same name.
    TaxonomyInEditDataConverter taxonomyInEditDataConverter =
      new TaxonomyInEditDataConverterImpl();

    StringBuffer useReferencesXML =
      taxonomyInEditDataConverter.convertUseReferencesToXML(useReferences);

    // Set the details of the taxonomy term to the in-edit object
    taxonomyInEditData.setUseReferencesXML(useReferencesXML);

  }

  /**
   * Checks whether the related term wiz Details are valid. Checks if the
   * related term is already among the related terms stored in the wizard
   * state. If there is a duplication throws InformationalException
   *
   * @param relatedTermWizDetails
   * @param inEditInd
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateRelatedTermDetails(
    RelatedTermWizDetails relatedTermWizDetails, boolean inEditInd)
    throws AppException, InformationalException {

    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = relatedTermWizDetails.wizardStateID;

    // Read the related term wizard persistent state
    // from the readRelatedTerms method and store it in relatedTermWizDetailsList
    RelatedTermWizDetailsList relatedTermWizDetailsList =
      readRelatedTerms(wizardStateID, inEditInd);

    // Iterate over Related Term Details list and validate the newly added
    // relatedTermWizDetails against existing relatedTermWizDetails and if there
    // is a duplication throw the appropriate validation error message.
    for (RelatedTermWizDetails relTermWizDetails : relatedTermWizDetailsList.dtls.items()) {
      if (relatedTermWizDetails.relatedTermID == relTermWizDetails.relatedTermID) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATED_REFERENCE_ALREADY_EXISTS(relTermWizDetails.relatedTermName),
            "b", 0);

        // The call fails on the first duplicate found, so at most one error of this kind is
        // reported.
        ValidationHelper.failIfErrorsExist();
      }
    }
  }

  /**
   * Checks whether the details of a Taxonomy Term are valid. First checks if
   * there is already a version of the taxonomy term exists in TaxonomyData or
   * TaxonmyInEdit tables. If any validation fails throws an
   * InformationalException.
   *
   * @param taxonomyTermDetails
   * @param locale
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateTaxonomyTermDetails(
    TaxonomyTermDetails taxonomyTermDetails, LOCALEEntry locale)
    throws AppException, InformationalException {

    // The name and code are trimmed for the checks below, but the untrimmed details are what get
    // stored.
    String name = taxonomyTermDetails.name.trim();
    // Trim the code to avoid unwanted spaces
    String code = taxonomyTermDetails.dtls.code.trim();

    //Checks if a taxonomy version is already published.
    boolean isTaxonomyVersionPublished = false;
    // If any version is PUBLISHED, the in-edit duplicate checks are skipped and only the
    // published-table checks below apply.
    Set<TaxonomyVersionData> taxonomyVersionData = taxonomyVersionDataDAO.readAll();;
    for (TaxonomyVersionData taxonomyVersionDatum : taxonomyVersionData) {

      if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED
        .equals(taxonomyVersionDatum.getLifecycleState()))
        isTaxonomyVersionPublished = true;
    }

    // if there is no published taxonomy version the check in the In Edit Terms table.
    if (!isTaxonomyVersionPublished) {

      // Read the in-edit Terms using taxonomy terminology to check if there exists
      // already a taxonomy In Edit entry with the given name.
      Set<TaxonomyInEditData> taxonomyInEditTerms =
        taxonomyInEditDataDAO.searchByName(locale, name);

      for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditTerms) {
        // The comparison ignores case through toUpperCase, which uses the default JVM locale.
        if (taxonomyInEditData.getTermName().toUpperCase()
          .equals(name.toUpperCase())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(name),
              "b", 1);
        }
      }

      // Read the existing in-edit terms table and check there exists already a
      // term with the given code
      TaxonomyInEditData taxonomyInEditData =
        taxonomyInEditDataDAO.readByCode(code);

      if (null != taxonomyInEditData) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(code),
            "b", 1);
      }

      // Read the existing in-edit terms table and check if there exists
      // any term with the given name given as one of the use references.
      taxonomyInEditTerms =
        taxonomyInEditDataDAO.searchByUseReference(name);

      // iterate through the list of in-use terms and check if the list in-edit
      // term contains name given the name in use references list.
      for (TaxonomyInEditData inEditTaxonomyTerm : taxonomyInEditTerms) {
        if (inEditTaxonomyTerm.getUseReferences().length() > 0) {

          // Convert the UseReferences XMLString to UseReference object for
          // easy access to the UseReference string.
          UseReferences useReferences =
            taxonomyInEditDataConverter
              .convertXMLToUseReferences(inEditTaxonomyTerm
                .getUseReferences());

          List<norvora.taxonomy.util.impl.UseReference> listOfUseReferences =
            useReferences.getUseReference();
          // A use reference with no translation for the current locale produces an empty string,
          // which cannot equal a non-empty name.
          String useReferenceText = "";

          // Check if there exists a use-reference with the given name in the
          // list of use references
          for (norvora.taxonomy.util.impl.UseReference useReference : listOfUseReferences) {
            useReferenceText =
              getTextTranslationForCurrentLocale(useReference.getText());

            if (useReferenceText.toUpperCase().equals(name.toUpperCase())) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(name),
                  "b", 0);
            }
          }
        }
      }
    }
    // Read the taxonomy terms by locale and check if there exists a term with
    // same name
    TaxonomyTerm taxonomyTerm =
      taxonomyTermDAO.readByNameAndLocale(locale, name);

    if (null != taxonomyTerm) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(TAXONOMYTERMExceptionCreator
          .ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(name), "b", 0);
    }

    // Read the use reference by locale and check if there exists a use
    // reference with given name
    UseReference useReference =
      useReferenceDAO.readByNameAndLocale(locale, name);

    if (null != useReference) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(name),
          "b", 1);
    }

    // Read the taxonomy term object using code and check if there exists
    // a term with the given code
    taxonomyTerm = taxonomyTermDAO.readByCode(code);

    if (null != taxonomyTerm) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(code),
          "b", 0);
    }

    // Read the related concept object using code and check if there exists
    // a related concept with the given code
    RelatedConcept relatedConcept = relatedConceptDAO.readByCode(code);

    if (null != relatedConcept) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS(code),
          "b", 0);
    }

    //Validate the taxonomy Term code against white spaces.
    Pattern pattren = Pattern.compile(" ");
    Matcher matcher = pattren.matcher(code);
    if (matcher.find()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CODE_CONTAINS_SPACE(),
        "b", 0);
    }

    // Check if the last modified date is prior to creation date.
    if (!taxonomyTermDetails.dtls.lastModifiedDate.isZero()
      && taxonomyTermDetails.dtls.lastModifiedDate
        .before(taxonomyTermDetails.dtls.creationDate)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(TAXONOMYTERMExceptionCreator
          .ERR_TAXONOMYTERM_XFV_MODIFIEDDATE_EARLIER_THAN_CREATIONDATE(taxonomyTermDetails.dtls.lastModifiedDate,
            taxonomyTermDetails.dtls.creationDate), "b", 0);
    }

    // If the taxonomy term is a custom term, then check the creation date is
    // current date.
    if (taxonomyTermDetails.dtls.customTermInd) {

      // Custom terms must be created today and must have no modification date.
      if (!taxonomyTermDetails.dtls.creationDate.equals(Date
        .getCurrentDate())) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(TAXONOMYTERMExceptionCreator
            .ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_NOT_CURRENTDATE(taxonomyTermDetails.dtls.creationDate),
            "b", 2);
      }

      // Last modified date for custom term is optional and needs to be a
      // zero/NULL date
      if (!taxonomyTermDetails.dtls.lastModifiedDate.isZero()) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(TAXONOMYTERMExceptionCreator
            .ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_ENTERED(taxonomyTermDetails.dtls.lastModifiedDate),
            "b", 2);
      }
    }

    // Report all validation errors collected above.
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * Validates the details of creating a new Use Reference.
   *
   * @param useReferenceWizDetails
   * @param locale
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateUseReferenceDetails(
    UseReferenceWizDetails useReferenceWizDetails, LOCALEEntry locale)
    throws AppException, InformationalException {

    // Trim the reference name before processing it.
    String name = useReferenceWizDetails.useReferenceName.trim();

    UseReference useReference =
      useReferenceDAO.readByNameAndLocale(locale, name);

    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = useReferenceWizDetails.wizardStateID;

    // Check if the reference name already exists in persistent storage
    if (null != useReference) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(name),
          "b", 2);
    }

    UseReferenceWizDetailsList useReferenceWizDetailsList =
      readUseReferences(wizardStateID);

    // Check if the reference name is same as one of the wizard persistent
    // state reference names
    for (UseReferenceWizDetails useRefWizDetails : useReferenceWizDetailsList.dtls.items()) {

      // Comparison with entries already in the wizard ignores case, so adding "Foo" after "foo" is
      // rejected.
      if (useRefWizDetails.useReferenceName
        .equalsIgnoreCase(useReferenceWizDetails.useReferenceName)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(useReferenceWizDetails.useReferenceName),
            "b", 3);
      }
    }

    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Returns the text based on the current locale.
   *
   * @param textTranslations
   * @return
   */
  protected String getTextTranslationForCurrentLocale(
    List<TextTranslation> textTranslations) {

    // The result is an empty string when no entry matches. If several entries match, the last
    // non-null one wins.
    String textTranslationInCurrentLocale = "";

    // Loop through the list of terms and pick the terms/translations that
    // match the current locale
    for (TextTranslation textTranslation : textTranslations) {
      if (getLocale().getCode().equals(textTranslation.getLocale())) {
        if (null != textTranslation.getText())
          textTranslationInCurrentLocale = textTranslation.getText();
      }
    }
    return textTranslationInCurrentLocale;
  }

  /**
   * This method is used to set the taxonomy term details to the taxonomy in
   * edit data object which is needed for inserting taxonomy term details to the
   * database. This method converts Taxonomy Term details object to
   * TaxonomyInEditData object
   *
   * @param taxonomyTermDetails
   * @param taxonomyInEditData
   * @param inEditInd
   * @throws AppException
   * @throws InformationalException
   */
  protected void setTaxonomyTermDetails(
    TaxonomyTermDetails taxonomyTermDetails,
    TaxonomyInEditData taxonomyInEditData, boolean inEditInd)
    throws AppException, InformationalException {

    LOCALEEntry locale = getLocale();

    // The dates are stored as their toString forms in the XML.
    TaxonomyData taxonomyData = new TaxonomyData();
    taxonomyData.setCode(taxonomyTermDetails.dtls.code);

    // Set the taxonomy facet by reading the facet code from the codetable item.
    taxonomyData.setFacet(CodeTable.getOneItem(
      TAXONOMY_TERM_FACET.TABLENAME, taxonomyTermDetails.dtls.facetCode,
      TransactionInfo.getProgramLocale()));

    taxonomyData
      .setCreatedDate(taxonomyTermDetails.dtls.creationDate.toString());

    taxonomyData.setLastModifiedDate(taxonomyTermDetails.dtls
      .lastModifiedDate.toString());

    // Store the bibliographic reference in various locales when the biblio
    // reference is created in the locale.
    List<TextTranslation> biblioGraphicReferences =
      new ArrayList<TextTranslation>();
    TextTranslation bibliographicReference = new TextTranslation();
    // Each text field is stored with one translation, under the current locale's toString value.
    // getTextTranslationForCurrentLocale compares against getCode instead, so both must give the
    // same string for reads to find these entries.
    bibliographicReference.setLocale(locale.toString());
    bibliographicReference.setText(taxonomyTermDetails.bibliographicRef);
    biblioGraphicReferences.add(bibliographicReference);
    taxonomyData.setBibliographicReference(biblioGraphicReferences);

    // Store the comments in various locales when the comment is created in the
    // locale.
    List<TextTranslation> comments = new ArrayList<TextTranslation>();
    TextTranslation comment = new TextTranslation();
    comment.setLocale(locale.toString());
    comment.setText(taxonomyTermDetails.comments);
    comments.add(comment);
    taxonomyData.setComments(comments);

    // Store the definition in various locales when the definition is created
    // in the locale.
    List<TextTranslation> definitions = new ArrayList<TextTranslation>();
    TextTranslation definition = new TextTranslation();
    definition.setLocale(locale.toString());
    definition.setText(taxonomyTermDetails.definition);
    definitions.add(definition);
    taxonomyData.setDefinition(definitions);

    // Store the name in various locales when the name is created in the
    // locale.
    List<TextTranslation> names = new ArrayList<TextTranslation>();
    TextTranslation name = new TextTranslation();
    name.setLocale(locale.toString());
    name.setText(taxonomyTermDetails.name);
    names.add(name);
    taxonomyData.setName(names);

    // Create taxonomy in Edit data converter object for XML conversions.
    TaxonomyInEditDataConverter taxonomyInEditDataConverter =
      new TaxonomyInEditDataConverterImpl();

    // Convert the taxonomy data object to string and set the string
    // TaxonomyTermXML to inset in the taxonomy in edit data object.
    StringBuffer taxonomyDataXML =
      taxonomyInEditDataConverter.convertTaxonomyTermToXML(taxonomyData);

    // Set the details of the taxonomy term to the in-edit object.
    taxonomyInEditData.setTaxonomyTermXML(taxonomyDataXML);

    taxonomyInEditData.setCode(taxonomyTermDetails.dtls.code);
    taxonomyInEditData.setOldCodes(taxonomyTermDetails.oldCode);

    taxonomyInEditData.setStatus(TAXONOMY_TERM_STATUSEntry
      .get(taxonomyTermDetails.dtls.status));

    // When not in edit, the parent is taken from the published term given by parentID. When in
    // edit, only a parent code found in the in-edit table is set, so an unknown code is silently
    // left unset.
    if (!inEditInd) {
      TaxonomyTerm parentTaxonomyTerm =
        taxonomyTermDAO.get(taxonomyTermDetails.parentID);
      taxonomyInEditData.setParentTerm(parentTaxonomyTerm);
    } else if (!StringUtil.isNullOrEmpty(taxonomyTermDetails.parentTermCode)) {
      // Read the parent taxonomy entity, if the parent taxonomy code is not
      // null or empty.

      // Try reading as TaxonomyInEdit object
      TaxonomyInEditData taxnmyInEditData =
        taxonomyInEditDataDAO.readByCode(taxonomyTermDetails.parentTermCode);

      if (null != taxnmyInEditData) {
        taxonomyInEditData.setParentTermCode(taxnmyInEditData.getCode());
      }
    }

  }

  /**
   * Gets the current locale the program is running in.
   *
   * @return
   */
  protected LOCALEEntry getLocale() {
    LOCALEEntry locale =
      LOCALEEntry.get(TransactionInfo.getProgramLocale());

    // All English variants are reduced to ENGLISH, so text stored under GB or US English and text
    // read under them use the same key.
    if (LOCALEEntry.ENGLISH_GB.equals(locale)
      || LOCALEEntry.ENGLISH_US.equals(locale)
      || LOCALEEntry.ENGLISH.equals(locale)) {

      // TODO Ignore for now, should handle other locale scenarios
      locale = LOCALEEntry.ENGLISH;
    }

    return locale;
  }
}
