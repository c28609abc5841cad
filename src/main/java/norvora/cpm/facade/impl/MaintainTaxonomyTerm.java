package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.WizardStateID;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AddRelatedConceptsForTaxonomyTermDetails;
import norvora.cpm.facade.struct.AddRelatedTermToTaxonomyTermDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ListTaxonomyTermDetails;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptWizDetails;
import norvora.cpm.facade.struct.RelatedConceptWizDetailsList;
import norvora.cpm.facade.struct.RelatedTermLinkDetails;
import norvora.cpm.facade.struct.RelatedTermLinkDetailsList;
import norvora.cpm.facade.struct.RelatedTermWizDetails;
import norvora.cpm.facade.struct.RelatedTermWizDetailsList;
import norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode;
import norvora.cpm.facade.struct.SearchTaxonomyTermDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermRelatedConceptDetails;
import norvora.cpm.facade.struct.TaxonomyTermRelatedConceptDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermStatusDetails;
import norvora.cpm.facade.struct.TaxonomyTermStatusDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetails;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermWizMenuDetails;
import norvora.cpm.facade.struct.UseReferenceDetails;
import norvora.cpm.facade.struct.UseReferenceDetailsList;
import norvora.cpm.facade.struct.UseReferenceWizDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetailsList;
import norvora.cpm.facade.struct.ViewTaxonomyTermDetails;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
import norvora.cpm.sl.entity.struct.UseReferenceKey;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.TAXONOMY_TERM_FACET;
import norvora.taxonomy.TAXONOMY_TERM_STATUS;
import norvora.taxonomy.impl.RelatedConcept;
import norvora.taxonomy.impl.RelatedConceptDAO;
import norvora.taxonomy.impl.RelatedTerm;
import norvora.taxonomy.impl.RelatedTermDAO;
import norvora.taxonomy.impl.TAXONOMY_TERM_SEARCH_TYPEEntry;
import norvora.taxonomy.impl.TAXONOMY_TERM_STATUSEntry;
import norvora.taxonomy.impl.TAXONOMY_VERSION_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyInEditData;
import norvora.taxonomy.impl.TaxonomyInEditDataConverter;
import norvora.taxonomy.impl.TaxonomyInEditDataDAO;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermDAO;
import norvora.taxonomy.impl.TaxonomyTermOldCode;
import norvora.taxonomy.impl.TaxonomyTermOldCodeDAO;
import norvora.taxonomy.impl.TaxonomyTermRelatedConcept;
import norvora.taxonomy.impl.TaxonomyTermRelatedConceptDAO;
import norvora.taxonomy.impl.TaxonomyTermWizState;
import norvora.taxonomy.impl.TaxonomyTermWizStateImpl;
import norvora.taxonomy.impl.TaxonomyVersion;
import norvora.taxonomy.impl.TaxonomyVersionDAO;
import norvora.taxonomy.impl.TaxonomyVersionData;
import norvora.taxonomy.impl.TaxonomyVersionDataDAO;
import norvora.taxonomy.impl.UseReference;
import norvora.taxonomy.impl.UseReferenceDAO;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.administration.fact.CodeTableAdminFactory;
import norvora.util.administration.intf.CodeTableAdmin;
import norvora.util.administration.struct.CodeTableItemDetails;
import norvora.util.administration.struct.CodeTableItemDetailsList;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.ProgramLocale;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;
import norvora.util.type.StringList;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class MaintainTaxonomyTerm extends norvora.cpm.facade.base.MaintainTaxonomyTerm {

  /**
   * Maximum number of search results allowed
   */
  private static final int TAXONOMY_TERM_SEARCH_RESULT_LIMIT = 30;

  public MaintainTaxonomyTerm() {

    // The fields are filled by Guice after construction through this call, because the facade is
    // not created by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  @Inject
  protected RelatedTermDAO relatedTermDAO;

  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * Handle on persisting the taxonomy term wizard state.
   */
  protected TaxonomyTermWizState taxonomyTermWizardState = new TaxonomyTermWizStateImpl();

  @Inject
  protected TaxonomyTermOldCodeDAO taxonomyTermOldCodeDAO;

  @Inject
  protected TaxonomyTermRelatedConceptDAO taxonomyTermRelatedConceptDAO;

  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  @Inject
  protected UseReferenceDAO useReferenceDAO;

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  /**
   *
   * Adds related concepts for a taxonomy term from the available related
   * concepts in the system and moves the taxonomy term to in edit version with
   * the new related concepts.
   *
   * @param addRelatedConceptsForTaxonomyTermDetails taxonomy term ID and the
   * tab separated related concepts
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void addRelatedConceptsToTaxonomyTerm(
    AddRelatedConceptsForTaxonomyTermDetails addRelatedConceptsForTaxonomyTermDetails)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm;
    TaxonomyInEditData taxonomyInEditData;

    taxonomyTerm = taxonomyTermDAO.get(
      addRelatedConceptsForTaxonomyTermDetails.taxonomyTermID);

    // Must select atleast one related concept to associate with the taxonomy
    // term
    if (StringUtil.isNullOrEmpty(
      addRelatedConceptsForTaxonomyTermDetails.relatedConceptsTabList)) {

      // Must select atleast one related concept to associate with the taxonomy
      // term
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_RELATEDCONCEPT(),
        "b", 1);

      // Fail, if any exception is added
      ValidationHelper.failIfErrorsExist();
    }

    // Create a taxonomyData object from the current taxonomy term being
    // processed
    taxonomyInEditData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
      taxonomyTerm);

    // Set the related concepts chosen in the wizard, in the TaxonomyInEdit
    // object
    taxonomyInEditData.setRelatedConcepts(
      addRelatedConceptsForTaxonomyTermDetails.relatedConceptsTabList);

    taxonomyInEditData.insert();
  }

  /**
   *
   * Association of related terms with a taxonomy term to move the taxonomy term
   * to in edit version with the new related term.
   *
   * @param AddRelatedTermToTaxonomyTermDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void addRelatedTermToTaxonomyTerm(
    AddRelatedTermToTaxonomyTermDetails addRelatedTermToTaxonomyTermDetails)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm;
    TaxonomyInEditData taxonomyInEditData;

    taxonomyTerm = taxonomyTermDAO.get(
      addRelatedTermToTaxonomyTermDetails.taxonomyTermID);

    taxonomyInEditData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
      taxonomyTerm);

    taxonomyInEditData.setRelatedTerms(
      new Long(addRelatedTermToTaxonomyTermDetails.relatedTermID).toString());

    taxonomyInEditData.insert();
  }

  /**
   *
   * Adds a use reference to a taxonomy term and moves the taxonomy term to in
   * edit version with the newly added use reference.
   *
   * @param UseReferenceDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void addUseReferenceToTaxonomyTerm(
    UseReferenceDetails useReferenceDetails)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm;
    TaxonomyInEditData taxonomyInEditData;

    taxonomyTerm = taxonomyTermDAO.get(useReferenceDetails.dtls.taxonomyTermID);

    // Convert the TaxonomyTerm instance to a TaxonomyXML object
    taxonomyInEditData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
      taxonomyTerm);

    taxonomyInEditData.setUseReference(useReferenceDetails.useReferenceName);

    taxonomyInEditData.insert();
  }

  /**
   *
   * Creates a new taxonomy term in the Store table (TaxonomyInEditData) of the
   * system.
   *
   * @param Taxonomy term details
   *
   * @return Taxonomy term key
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  @Override
  public TaxonomyTermKey createTaxonomyTerm(
    TaxonomyTermDetails taxonomyTermDetails)
    throws AppException, InformationalException {

    TaxonomyInEditData taxonomyInEditData;
    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
    WizardStateID wizardStateID = new WizardStateID();

    // A preselected custom flag overrides the entered one, but false never clears a true
    // customTermInd.
    if (taxonomyTermDetails.preSelectedCustomTermInd) {

      taxonomyTermDetails.dtls.customTermInd = taxonomyTermDetails.preSelectedCustomTermInd;
    }

    // "Store" only saves wizard state and returns the wizard state ID in the term-ID field; no
    // validation or in-edit record happens on that path.
    if (taxonomyTermDetails.actionString.equals("Store")) {

      wizardStateID = taxonomyTermWizardState.storeTaxonomyTerm(
        taxonomyTermDetails);
      taxonomyTermKey.taxonomyTermID = wizardStateID.wizardStateID;
    } else {
      taxonomyInEditData = taxonomyInEditDataDAO.newInstance();
      // Validate the entered taxonomy term details
      validateTaxonomyTermDetails(taxonomyTermDetails, false);

      // Set the application bean (TaxonomyTermDetails) attributes onto
      // entity data (TaxonomyInEditData) object
      setTaxonomyTermDetails(taxonomyTermDetails, taxonomyInEditData);

      // Set the custom taxonomy term indicator
      taxonomyInEditData.setCustomTermIndicator(
        taxonomyTermDetails.dtls.customTermInd);

      // Do not mark the newly created term as published
      taxonomyInEditData.setPublishedIndicator(false);

      // Insert the inEditData object
      taxonomyInEditData.insert();

      // In the other path the returned key holds the new in-edit data ID, not a published term ID.
      taxonomyTermKey.taxonomyTermID = (Long) taxonomyInEditData.getID();
    }

    return taxonomyTermKey;

  }

  /**
   *
   * Returns a list of parent and child terms for a given taxonomy term.
   *
   * @param TaxonomyTerm key
   *
   * @return TaxonomyTermSummaryDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermSummaryDetailsList listAssociatedTerms(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException {

    TaxonomyTermSummaryDetailsList taxonomyTermSummaryDetailsList = new TaxonomyTermSummaryDetailsList();
    TaxonomyTermSummaryDetailsList parentTermSummaryDetailsList = new TaxonomyTermSummaryDetailsList();
    TaxonomyTermSummaryDetailsList childTermSummaryDetailsList = new TaxonomyTermSummaryDetailsList();
    TaxonomyTermSummaryDetails taxonomyTermSummaryDetails = null;

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(
      taxonomyTermKey.taxonomyTermID);

    // A parent ID of 0 means the term has no parent; getParentTerm is still called and is expected
    // to return an object with ID 0 rather than null.
    if ((Long) taxonomyTerm.getParentTerm().getID() != 0L) {

      taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();

      taxonomyTermSummaryDetails.taxonomyTermID = (Long) taxonomyTerm.getParentTerm().getID();

      taxonomyTermSummaryDetails.name = taxonomyTerm.getParentTerm().getName(
        locale);

      taxonomyTermSummaryDetails.code = taxonomyTerm.getParentTerm().getCode();

      // The parent itself comes first, then its children (the term's siblings) with a two-space
      // indent; the term's own children, indented by ten spaces, are inserted right after the
      // entry for this term.
      taxonomyTermSummaryDetailsList.dtls.addRef(taxonomyTermSummaryDetails);

      // Get all the register child terms for the parent term
      Set<TaxonomyTerm> parentTerms = taxonomyTermDAO.searchByParentTerm(
        taxonomyTerm.getParentTerm());

      parentTermSummaryDetailsList = getFormattedList(parentTerms, locale,
        false);

    } else {
      taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();

      taxonomyTermSummaryDetails.taxonomyTermID = (Long) taxonomyTerm.getID();

      taxonomyTermSummaryDetails.name = taxonomyTerm.getName(locale);

      taxonomyTermSummaryDetails.code = taxonomyTerm.getCode();

      // For a root term, the term alone stands in for the parent list, so its children follow it
      // directly.
      parentTermSummaryDetailsList.dtls.addRef(taxonomyTermSummaryDetails);
    }

    // Get all the register child terms for the parent term
    Set<TaxonomyTerm> childTerms = taxonomyTermDAO.searchByParentTerm(
      taxonomyTerm);

    childTermSummaryDetailsList = getFormattedList(childTerms, locale, true);

    for (TaxonomyTermSummaryDetails formattedSummaryDetails : parentTermSummaryDetailsList.dtls.items()) {

      taxonomyTermSummaryDetailsList.dtls.addRef(formattedSummaryDetails);

      // Children are inserted only after the list entry whose ID equals the term's, so the term
      // must appear among the parent's children or among the single root entry.
      if (formattedSummaryDetails.taxonomyTermID == (Long) taxonomyTerm.getID()) {
        taxonomyTermSummaryDetailsList.dtls.addAll(
          childTermSummaryDetailsList.dtls);
      }

    }

    return taxonomyTermSummaryDetailsList;
  }

  /**
   *
   * Lists one or more related concepts for a taxonomy term.
   *
   * @param taxonomyTermKey
   *
   * @return TaxonomyTermRelatedConceptDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  @Override
  public TaxonomyTermRelatedConceptDetailsList listRelatedConceptsForTaxonomyTerm(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException {

    TaxonomyTermRelatedConceptDetailsList taxonomyTermRelatedConceptDetailsList = new TaxonomyTermRelatedConceptDetailsList();
    TaxonomyTerm taxonomyTerm;

    taxonomyTerm = taxonomyTermDAO.get(taxonomyTermKey.taxonomyTermID);

    List<TaxonomyTermRelatedConcept> taxonomyTermRelatedConceptList = sortTaxonomyTermRelatedConcepts(
      taxonomyTermRelatedConceptDAO.searchBy(taxonomyTerm));

    String initial = "";

    for (TaxonomyTermRelatedConcept taxonomyTermRelatedConcept : taxonomyTermRelatedConceptList) {

      taxonomyTermRelatedConceptDetailsList.details.addRef(
        getTaxonomyTermRelatedConceptDetails(taxonomyTermRelatedConcept));

      // Builds a tab-separated ID list with no trailing tab, for example "12\t15"; the empty
      // string means no concepts yet.
      if (!initial.equals("")) {
        initial += "\t";
      }

      initial += ((Long) taxonomyTermRelatedConcept.getRelatedConcept().getID()).toString();
    }

    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    if (taxonomyTerm.getInEditVersion() != null) {

      taxonomyTermRelatedConceptDetailsList.inEditVersionExists = true;

      AppException appException = TAXONOMYTERMExceptionCreator.INF_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING();

      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);
    }

    // All informational messages queued in this transaction are returned, not just the
    // republishing warning.
    String[] warnings = informationalManager.obtainInformationalAsString();

    for (String warning : warnings) {

      InformationalMsgDtls infoMessage = new InformationalMsgDtls();
      infoMessage.informationMsgTxt = warning;
      taxonomyTermRelatedConceptDetailsList.informationalMsgDtlsList.dtls.addRef(
        infoMessage);
    }

    taxonomyTermRelatedConceptDetailsList.relatedConceptTabString = initial;

    return taxonomyTermRelatedConceptDetailsList;

  }

  /**
   *
   * Lists all available and active related terms of a taxonomy term.
   *
   * @param taxonomyTerm key
   *
   * @return RelatedTermLinkDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public RelatedTermLinkDetailsList listRelatedTermsForTaxonomyTerm(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException {

    RelatedTermLinkDetailsList relatedTermLinkDetailsList = new RelatedTermLinkDetailsList();

    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(
      taxonomyTermKey.taxonomyTermID);

    Set<RelatedTerm> relatedTerms = relatedTermDAO.searchByTaxonomyTerm(
      taxonomyTerm);

    for (RelatedTerm relatedTerm : relatedTerms) {

      RelatedTermLinkDetails relatedTermLinkDetails = new RelatedTermLinkDetails();

      LOCALEEntry locale = TaxonomyLocale.getLocale();

      relatedTermLinkDetails.dtls.relatedTermID = (Long) relatedTerm.getRelatedTerm().getID();

      relatedTermLinkDetails.dtls.taxonomyTermID = (Long) taxonomyTerm.getID();

      TaxonomyTerm relatedTaxonomyTerm = relatedTerm.getRelatedTerm();

      relatedTermLinkDetails.dtls.relatedTermLinkID = (Long) relatedTerm.getID();

      relatedTermLinkDetails.name = relatedTaxonomyTerm.getName(locale);

      relatedTermLinkDetails.code = relatedTaxonomyTerm.getCode();

      // The name is followed by a non-breaking space and the bracketed code only when the code is
      // non-empty; the code must be non-null.
      if (0 < relatedTermLinkDetails.code.length()) {

        relatedTermLinkDetails.nameAndCode
          = relatedTaxonomyTerm.getName(locale)
          + '\u00a0' + '['
          + relatedTaxonomyTerm.getCode()
          + ']';

      } else {
        relatedTermLinkDetails.nameAndCode = relatedTaxonomyTerm.getName(locale);
      }

      relatedTermLinkDetailsList.details.addRef(relatedTermLinkDetails);
    }

    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    if (null != taxonomyTerm.getInEditVersion()) {

      relatedTermLinkDetailsList.inEditVersionExists = true;

      AppException appException = TAXONOMYTERMExceptionCreator.INF_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING();

      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

    }

    String[] warnings = informationalManager.obtainInformationalAsString();

    for (String warningTxt : warnings) {

      InformationalMsgDtls infoMessage = new InformationalMsgDtls();
      infoMessage.informationMsgTxt = warningTxt;
      relatedTermLinkDetailsList.informationalMsgDtlsList.dtls.addRef(
        infoMessage);
    }
    return relatedTermLinkDetailsList;
  }

  /**
   *
   * Lists all the active and in-edit taxonomy terms of the system based on
   * search filters.
   *
   * @param ListTaxonomyTermDetails
   *
   * @return TaxonomyTermSummaryDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermSummaryDetailsList listTaxonomyTerms(
    ListTaxonomyTermDetails listTaxonomyTermDetails)
    throws AppException, InformationalException {

    TaxonomyTermSummaryDetailsList taxonomyTermSummaryDetailsList = new TaxonomyTermSummaryDetailsList();

    List<TaxonomyTermDtls> taxonomyTermDtlsList = sortTaxonomyTermByCode(
      taxonomyTermDAO.readAllActiveTaxonomyTerms());

    taxonomyTermSummaryDetailsList = populateSummaryDetails(taxonomyTermDtlsList,
      listTaxonomyTermDetails.pageNo);

    boolean inEditTaxonomyVersionExists = false;

    Set<TaxonomyVersionData> taxonomyVersionData = taxonomyVersionDataDAO.readAll();
    for (TaxonomyVersionData taxonomyVersionDatum : taxonomyVersionData) {

      // The isEmptyInd flag is set when any version is in edit or pending user review.
      if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(
        taxonomyVersionDatum.getLifecycleState())
        || TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW.equals(
          taxonomyVersionDatum.getLifecycleState())) {

        inEditTaxonomyVersionExists = true;
      }
    }

    if (inEditTaxonomyVersionExists) {
      taxonomyTermSummaryDetailsList.isEmptyInd = true;
    } else {
      taxonomyTermSummaryDetailsList.isEmptyInd = false;
    }

    return taxonomyTermSummaryDetailsList;
  }

  /**
   *
   * Lists the status of a taxonomy term which is shown on the create wizard
   * page.
   *
   * @param
   *
   * @return TaxonomyTermStatusDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermStatusDetailsList listTaxonomyTermStatus()
    throws AppException, InformationalException {

    TaxonomyTermStatusDetailsList taxonomyTermStatusDetailsList = new TaxonomyTermStatusDetailsList();

    CodeTableAdmin codeTableAdminObj = CodeTableAdminFactory.newInstance();

    CodeTableItemDetailsList codeTableItemDetailsList = codeTableAdminObj.listAllItemsOneLocale(
      TAXONOMY_TERM_STATUS.TABLENAME, ProgramLocale.getDefaultServerLocale());

    for (int i = 0; i < codeTableItemDetailsList.dtls.size(); i++) {

      CodeTableItemDetails codeTableItemDetails = codeTableItemDetailsList.dtls.item(
        i);

      if (codeTableItemDetails.code.equals(
        TAXONOMY_TERM_STATUSEntry.ACTIVE.getCode())
        || codeTableItemDetails.code.equals(
          TAXONOMY_TERM_STATUSEntry.INACTIVE_DISPLAYED.getCode())) {

        TaxonomyTermStatusDetails taxonomyTermStatusDetails = new TaxonomyTermStatusDetails();
        taxonomyTermStatusDetails.statusCode = codeTableItemDetails.code;
        taxonomyTermStatusDetails.statusCodeDescription = codeTableItemDetails.description;
        taxonomyTermStatusDetailsList.termStatusDetails.addRef(
          taxonomyTermStatusDetails);

      }
    }

    return taxonomyTermStatusDetailsList;
  }

  /**
   *
   * Lists all updated taxonomy terms that are in-edit state based on system
   * filters.
   *
   * @param
   *
   * @return TaxonomyTermSummaryDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermSummaryDetailsList listUpdatedTaxonomyTerms()
    throws AppException, InformationalException {

    TaxonomyTermSummaryDetailsList taxonomyTermSummaryDetailsList = new TaxonomyTermSummaryDetailsList();

    List<TaxonomyInEditDataDtls> taxonomyInEditDataDtlsList
      = sortTaxonomyInEditTermByCode(
        taxonomyInEditDataDAO.readInEditTaxonomyTerms(RECORDSTATUSEntry.NORMAL));

    TaxonomyTermSummaryDetails taxonomyTermSummaryDetails = null;
    TaxonomyData taxonomyData = null;

    for (TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList) {

      taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();

      // Only new standalone terms are listed: no taxonomy version link and no review type.
      if ((0 == taxonomyInEditDataDtls.taxonomyVersionID)
        && StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.reviewType)) {

        taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
          new StringBuffer(taxonomyInEditDataDtls.taxonomyTermXML));

        taxonomyTermSummaryDetails.name = getTextTranslationForCurrentLocale(
          taxonomyData.getName());
        taxonomyTermSummaryDetails.code = taxonomyInEditDataDtls.code;
        taxonomyTermSummaryDetails.taxonomyTermID
          = taxonomyInEditDataDtls.taxonomyInEditDataID;
        taxonomyTermSummaryDetails.versionNo
          = taxonomyInEditDataDtls.versionNo;

        taxonomyTermSummaryDetailsList.dtls.addRef(taxonomyTermSummaryDetails);
      }
    }
    return taxonomyTermSummaryDetailsList;
  }

  /**
   *
   * Lists all the Use References associated with a taxonomy term.
   *
   * @param
   *
   * @return UseReferenceDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public UseReferenceDetailsList listUseReferencesForTaxonomyTerm(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(
      taxonomyTermKey.taxonomyTermID);

    UseReferenceDetailsList useReferenceDetailsList = new UseReferenceDetailsList();

    List<UseReference> useReferenceSet = sortUseReferences(
      taxonomyTerm.getUseReferences());

    UseReferenceDetails useReferenceDetails = null;

    for (UseReference useReference : useReferenceSet) {

      useReferenceDetails = getUseReferenceDetails(useReference);

      if (null != useReferenceDetails) {

        useReferenceDetailsList.details.addRef(useReferenceDetails);
      }
    }

    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    if (null != taxonomyTerm.getInEditVersion()) {

      useReferenceDetailsList.inEditVersionExists = true;

      AppException appException = TAXONOMYTERMExceptionCreator.INF_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING();

      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);
    }

    String[] warnings = informationalManager.obtainInformationalAsString();

    for (String warning : warnings) {

      InformationalMsgDtls infoMessage = new InformationalMsgDtls();
      infoMessage.informationMsgTxt = warning;
      useReferenceDetailsList.informationalMsgDtlsList.dtls.addRef(
        infoMessage);
    }

    return useReferenceDetailsList;
  }

  /**
   *
   * Lists all of the available related concepts in the system so that one of
   * them is selectd and associated with a taxonomy term.
   *
   * @param TaxonomyTermDetails
   *
   * @return RelatedConceptDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public RelatedConceptDetailsList previewAndSelectRelatedConceptForTaxonomyTerm(
    TaxonomyTermDetails taxonomyTermDetails)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm;

    taxonomyTerm = taxonomyTermDAO.get(taxonomyTermDetails.dtls.taxonomyTermID);

    RelatedConceptDetailsList relatedConceptDetailsList = new RelatedConceptDetailsList();

    StringBuffer intialListTabString = new StringBuffer();

    // This list keeps a trailing tab after each ID, unlike listRelatedConceptsForTaxonomyTerm.
    for (RelatedConcept relatedConcept : taxonomyTerm.getRelatedConcepts()) {

      intialListTabString.append(relatedConcept.getID());
      intialListTabString.append("\t");
    }

    List<RelatedConcept> relatedConcepts = sortRelatedConcepts(
      relatedConceptDAO.readAll());

    for (RelatedConcept relatedConcept : relatedConcepts) {

      RelatedConceptDetails relatedConceptDetails = new RelatedConceptDetails();

      relatedConceptDetailsList.details.addRef(
        getRelatedConceptDetails(relatedConceptDetails, relatedConcept));
    }
    relatedConceptDetailsList.initialListTabString = intialListTabString.toString();

    return relatedConceptDetailsList;
  }

  /**
   *
   * Preview the related concepts of a Taxonomy Term before it is stored in the
   * Store.
   *
   * @param WizardStateID
   *
   * @return RelatedConceptWizDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public RelatedConceptWizDetailsList previewRelatedConcepts(
    WizardStateID wizardStateID)
    throws AppException, InformationalException {

    RelatedConceptWizDetailsList relatedConceptWizDetailsList
      = taxonomyTermWizardState.readRelatedConcepts(wizardStateID, false);

    relatedConceptWizDetailsList.wizardMenu = "TaxonomyTermCreateWizard4.properties";

    // Sort the related concept list alphabetically by related concept name.
    Collections.sort(relatedConceptWizDetailsList.dtls,
      new Comparator<RelatedConceptWizDetails>() {

        public int compare(RelatedConceptWizDetails lhs,
          RelatedConceptWizDetails rhs) {

          return lhs.name.compareToIgnoreCase(rhs.name);

        }
      });
    return relatedConceptWizDetailsList;
  }

  /**
   *
   * Preview all related Terms of taxonomy term that are stored in a Store
   * before it is added to the system.
   *
   * @param WizardStateID
   *
   * @return RelatedTermWizDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public RelatedTermWizDetailsList previewRelatedTerms(
    WizardStateID wizardStateID)
    throws AppException, InformationalException {

    RelatedTermWizDetailsList relatedTermWizDetailsList
      = taxonomyTermWizardState.readRelatedTerms(wizardStateID, false);

    relatedTermWizDetailsList.wizardMenu = "TaxonomyTermCreateWizard4.properties";

    return relatedTermWizDetailsList;
  }

  /**
  *
  * Preview all details of a taxonomy term that are stored in a Store before it
  * is added to the system.
  *
  * @param WizardStateID
  *
  * @return TaxonomyTermDetails
  *
  * @throws AppException
  * @throws InformationalException
  *
  */
  @Override
  public TaxonomyTermDetails previewTaxonomyTerm(WizardStateID wizardStateID)
    throws AppException, InformationalException {

    LOCALEEntry locale = TaxonomyLocale.getLocale();
    TaxonomyTermDetails taxonomyTermDetails
      = taxonomyTermWizardState.readTaxonomyTerm(wizardStateID);
    if (taxonomyTermDetails.parentID != 0L) {
      taxonomyTermDetails.parentName = taxonomyTermDAO.get(
        taxonomyTermDetails.parentID).getName(locale);
    }

    taxonomyTermDetails.wizardMenu = "TaxonomyTermCreateWizard4.properties";

    return taxonomyTermDetails;
  }

  /**
   *
   * Preview a list of use references of a taxonomy term that are stored in a
   * Store before it is added to the system.
   *
   * @param WizardStateID
   *
   * @return UseReferenceWizDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public UseReferenceWizDetailsList previewUseReferences(
    WizardStateID wizardStateID)
    throws AppException, InformationalException {

    UseReferenceWizDetailsList useReferenceWizDetailsList
      = taxonomyTermWizardState.readUseReferences(wizardStateID);

    useReferenceWizDetailsList.wizardMenu = "TaxonomyTermCreateWizard4.properties";

    return useReferenceWizDetailsList;
  }

  /**
   *
   * Reads details of a taxonomy term and prepopulates the same on the respective
   * wizard pages. Calls from maintain taxonomy term applications.
   *
   * @param TaxonomyTermKey
   *
   * @return TaxonomyTermDetails
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  @Override
  public TaxonomyTermDetails readTaxonomyTermDetailsForUpdate(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm;

    taxonomyTerm = taxonomyTermDAO.get(taxonomyTermKey.taxonomyTermID);

    TaxonomyTermDetails taxonomyTermDetails = getTaxonomyTermDetails(
      taxonomyTerm);

    // This preset lets the update validation, which requires today's modification date for custom
    // terms, pass unless the user changes it.
    if (taxonomyTermDetails.dtls.customTermInd) {
      // set default last modification date to the current date
      taxonomyTermDetails.dtls.lastModifiedDate = Date.getCurrentDate();
    }

    return taxonomyTermDetails;
  }

  /**
   *
   * Reads the wizard menu properties file used to construct the wizard menu for
   * specified pages.
   *
   * @param
   *
   * @return TaxonomyTermWizMenuDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermWizMenuDetails readWizardMenu()
    throws AppException, InformationalException {

    TaxonomyTermWizMenuDetails taxonomyTermWizMenuDetails = new TaxonomyTermWizMenuDetails();

    taxonomyTermWizMenuDetails.wizardMenu = "TaxonomyTermCreateWizard3.properties";

    return taxonomyTermWizMenuDetails;
  }

  /**
   *
   * Removes the association between a related concept and a taxonomy term. On
   * deletion of the related concept the taxonomy term (parent) is moved to an
   * in-edit state.
   *
   * @param TaxonomyTermRelatedConceptKey key
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void removeRelatedConceptFromTaxonomyTerm(
    TaxonomyTermRelatedConceptKey taxonomyTermRelatedConceptKey)
    throws AppException, InformationalException {

    TaxonomyTermRelatedConcept taxonomyTermRelatedConcept = taxonomyTermRelatedConceptDAO.get(
      taxonomyTermRelatedConceptKey.taxonomyTermRelatedConceptID);

    TaxonomyTerm taxonomyTerm = taxonomyTermRelatedConcept.getTaxonomyTerm();

    // Convert the TaxonomyTerm instance (TaxonomyTermEntity) to a TaxonomyXML
    // object (TaxonomyInEditData)
    TaxonomyInEditData taxonomyInEditData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
      taxonomyTerm);

    StringBuffer newRelatedConcepts = new StringBuffer();

    for (RelatedConcept relatedConcept : taxonomyTerm.getRelatedConcepts()) {

      // Matching is by related concept ID, so each other association of the term is kept
      // unchanged.
      if (!relatedConcept.getID().equals(taxonomyTermRelatedConcept.getRelatedConcept().getID())) {

        newRelatedConcepts.append(relatedConcept.getID());
        newRelatedConcepts.append("\t");
      }
    }

    // Related concepts are rebuilt as a tab-separated ID list without the removed one. An empty
    // result means it was the last concept, so the list is only reset and left empty.
    if (newRelatedConcepts.length() > 0) {

      taxonomyInEditData.resetRelatedConcepts();
      taxonomyInEditData.setRelatedConcepts(
        newRelatedConcepts.toString());
    } else {

      taxonomyInEditData.resetRelatedConcepts();
    }

    taxonomyInEditData.insert();
  }

  /**
   *
   * Removes the association between a related term and a taxonomy term. On
   * deletion of the related term the taxonomy term (parent) is moved to an
   * in-edit state.
   *
   * @param RelatedTermLinkDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void removeRelatedTermFromTaxonomyTerm(
    RelatedTermLinkDetails relatedTermLinkDetails)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(
      relatedTermLinkDetails.dtls.taxonomyTermID);

    RelatedTerm relatedTerm = relatedTermDAO.get(
      relatedTermLinkDetails.dtls.relatedTermLinkID);

    StringBuffer newRelatedTerms = new StringBuffer();

    for (TaxonomyTerm relatedTaxonomyTerm : taxonomyTerm.getRelatedTerms()) {

      // The removed term is identified by the RelatedTerm link's target ID; every other related
      // term ID is carried into the new tab list.
      if (!relatedTerm.getRelatedTerm().getID().equals(relatedTaxonomyTerm.getID())) {

        newRelatedTerms.append(relatedTaxonomyTerm.getID());
        newRelatedTerms.append("\t");
      }
    }

    TaxonomyInEditData taxonomyInEditData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
      taxonomyTerm);

    // An empty buffer means the removed term was the only related term, so the in-edit copy ends
    // up with no related terms.
    if (newRelatedTerms.length() > 0) {

      taxonomyInEditData.resetRelatedTerms();
      taxonomyInEditData.setRelatedTerms(
        newRelatedTerms.toString());
    } else {

      taxonomyInEditData.resetRelatedTerms();
    }

    taxonomyInEditData.insert();
  }

  /**
   *
   * Removes an existing taxonomy term from the system. Acts as a soft delete.
   *
   * @param KeyVersionDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void removeTaxonomyTerm(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(keyVersionDetails.id);

    // The version number is read from the entity just fetched, so cancel runs against the current
    // version, not one held by the caller.
    taxonomyTerm.cancel(taxonomyTerm.getVersionNo());
  }

  /**
   *
   * Remove a Use reference from a taxonomy term and move it to an in edit
   * version.
   *
   * @param UseReferenceKey
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void removeUseReferenceFromTaxonomyTerm(
    UseReferenceKey useReferenceKey)
    throws AppException, InformationalException {

    UseReference useReference = useReferenceDAO.get(
      useReferenceKey.useReferenceID);

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    // Taxonomy term the use reference belongs to
    TaxonomyTerm taxonomyTerm = useReference.getTaxonomyTerm();

    // Convert taxonomy term to taxonomy in edit data
    TaxonomyInEditData taxonomyInEditData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
      taxonomyTerm);

    String useReferenceName = useReference.getReferenceName(locale);

    UseReferences newUseReferences = new UseReferences();

    List<norvora.taxonomy.util.impl.UseReference> newUseReferenceList = new ArrayList<norvora.taxonomy.util.impl.UseReference>();
    norvora.taxonomy.util.impl.UseReference newUseReference = null;

    List<TextTranslation> newTextTranslationList = null;

    UseReferences existingUseReferences
      = taxonomyInEditDataConverter.convertXMLToUseReferences(taxonomyInEditData.getUseReferences());

    // Use references are read from the in-edit copy's XML, not from the entity, so the removal is
    // made against the version being edited.
    for (norvora.taxonomy.util.impl.UseReference existingUseReference : existingUseReferences.getUseReference()) {

      newUseReference = new norvora.taxonomy.util.impl.UseReference();

      newTextTranslationList = new ArrayList<TextTranslation>();

      for (TextTranslation textTranslation : existingUseReference.getText()) {

        // Only the translation in the current locale whose text equals the removed name is
        // dropped; translations in other locales are always kept.
        if (textTranslation.getLocale().equals(locale.toString())) {

          if (!textTranslation.getText().equals(useReferenceName)) {

            newTextTranslationList.add(textTranslation);
          }
        } else {
          // Add to list as no further processing needed
          newTextTranslationList.add(textTranslation);
        }
      }
      // If the list is not empty
      if (newTextTranslationList.size() > 0) {

        newUseReference.setText(newTextTranslationList);

        newUseReferenceList.add(newUseReference);
      }
    }
    // If list is not empty
    if (newUseReferenceList.size() > 0) {

      newUseReferences.setUseReference(newUseReferenceList);

      // Convert the UseReferences object into an xml file
      StringBuffer useReferencesXML
        = taxonomyInEditDataConverter.convertUseReferencesToXML(
          newUseReferences);

      // Set the string xml for the use references into the taxonomy in edit data
      taxonomyInEditData.setUseReferencesXML(useReferencesXML);
    } else {
      // Resets the use reference list in edit data object
      taxonomyInEditData.resetUseReferencesXML();
    }
    // Inserts modified object
    taxonomyInEditData.insert();

  }

  /**
  *
  * Search for taxonomy terms in the system.
  *
  * @param SearchTaxonomyTermByNameAndCode search criteria
  *
  * @return SearchTaxonomyTermDetailsList
  *
  * @throws AppException
  * @throws InformationalException
  *
  */
  @Override
  public SearchTaxonomyTermDetailsList searchTaxonomyTerms(
    SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode)
    throws AppException, InformationalException {

    SearchTaxonomyTermDetailsList searchTaxonomyTermDetailsList = null;
    SearchTaxonomyTermDetailsList filteredSearchTaxonomyTermDetailsList = new SearchTaxonomyTermDetailsList();
    // Both name and code empty is rejected before any lookup; failIfErrorsExist throws, so nothing
    // after runs.
    if (StringHelper.isEmpty(searchTaxonomyTermByNameAndCode.name)
      && StringHelper.isEmpty(searchTaxonomyTermByNameAndCode.code)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XFV_MUST_SPECIFY_SEARCH_CRITERIA(),
        "b", 2);

      // Fail, if any exception is added
      ValidationHelper.failIfErrorsExist();
    } else {

      // Name is read with length() here, so the name field must be non-null whenever code is
      // empty; a name of one or two characters with no code is rejected.
      if ((searchTaxonomyTermByNameAndCode.name.length() < 3)
        && StringHelper.isEmpty(searchTaxonomyTermByNameAndCode.code)) {

        // Name must have at least three characters when no code is given
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XFV_SEARCH_CRITERIA_ENTERED_INVALID(
            3),
          "b", 1);

        // Fail, if any exception is added
        ValidationHelper.failIfErrorsExist();
      }
    }

    boolean canBeSearched = false;

    // In-edit searching needs at least one taxonomy version whose derived status is IN_EDIT;
    // otherwise nothing is searched and an empty list comes back.
    if (TAXONOMY_TERM_SEARCH_TYPEEntry.IN_EDIT.getCode().equals(
      searchTaxonomyTermByNameAndCode.taxonomyTermSearchType)) {
      Set<TaxonomyVersion> taxonomyVersions = taxonomyVersionDAO.readAll();
      for (TaxonomyVersion taxonomyVersion : taxonomyVersions) {
        if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(
          taxonomyVersion.getDerivedStatus())) {
          canBeSearched = true;
          break;
        }
      }
      if (canBeSearched) {
        searchTaxonomyTermDetailsList = searchInEditTaxonomyTerms(
          searchTaxonomyTermByNameAndCode);
      } // if(canBeSearched)
    } // if(IN_EDIT.getCode().equals(searchTaxonomyTermByNameAndCode.taxonomyTermSearchType))
    else {
      // Every other search type is treated as a published search and needs at least one PUBLISHED
      // version.
      Set<TaxonomyVersion> taxonomyVersions = taxonomyVersionDAO.readAll();
      for (TaxonomyVersion taxonomyVersion : taxonomyVersions) {
        if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(
          taxonomyVersion.getDerivedStatus())) {
          canBeSearched = true;
          break;
        }
      }
      if (canBeSearched) {
        searchTaxonomyTermDetailsList = searchPublishedTaxonomyTerms(
          searchTaxonomyTermByNameAndCode);
        searchTaxonomyTermDetailsList.searchResultInd = true;
      }

    } // else [IN_EDIT.getCode().equals(searchTaxonomyTermByNameAndCode.taxonomyTermSearchType)]

    // after getting search results collect informational msgs and add to the
    // return details list
    if (canBeSearched) {
      collectInformationalMsgs(
        searchTaxonomyTermDetailsList.informationalMsgDtlsList);
    }

    // When no version can be searched, the empty filtered list is returned with both indicators
    // false and no messages.
    if (canBeSearched) {
      filteredSearchTaxonomyTermDetailsList.searchResultInd = searchTaxonomyTermDetailsList.searchResultInd;
      filteredSearchTaxonomyTermDetailsList.searchByNameInd = searchTaxonomyTermDetailsList.searchByNameInd;

      // With 31 or more results, the first 30 are kept and a refine-search warning reports the
      // real count, for example 45 found against a limit of 30.
      if (TAXONOMY_TERM_SEARCH_RESULT_LIMIT < searchTaxonomyTermDetailsList.dtls.size()) {

        InformationalManager informationalManager = TransactionInfo.getInformationalManager();

        AppException appException = TAXONOMYTERMExceptionCreator.INF_TAXONOMYTERM_SEARCH_RESULT_LIMIT_REFINE_SEARCH(
          searchTaxonomyTermDetailsList.dtls.size(),
          TAXONOMY_TERM_SEARCH_RESULT_LIMIT);

        informationalManager.addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

        // obtainInformationalAsString returns every message queued in the transaction, including
        // the ones already copied by collectInformationalMsgs, so the filtered list gets the full
        // set again plus the limit warning.
        String[] warnings = informationalManager.obtainInformationalAsString();

        for (String warning : warnings) {

          InformationalMsgDtls infoMessage = new InformationalMsgDtls();
          infoMessage.informationMsgTxt = warning;
          filteredSearchTaxonomyTermDetailsList.informationalMsgDtlsList.dtls.addRef(
            infoMessage);
        }
        // Only the first 30 results are returned; this hardcoded 30 must stay equal to
        // TAXONOMY_TERM_SEARCH_RESULT_LIMIT, or the warning's stated limit and the returned count
        // will differ.
        List<SearchTaxonomyTermDetails> list = searchTaxonomyTermDetailsList.dtls.subList(
          0, 30);
        filteredSearchTaxonomyTermDetailsList.dtls.addAll(list);
      } else {
        // Under the limit the unfiltered list is returned as is, so its informational messages are
        // the ones collected above rather than rebuilt here.
        filteredSearchTaxonomyTermDetailsList = searchTaxonomyTermDetailsList;
      }
    } // if (canBeSearched)

    return filteredSearchTaxonomyTermDetailsList;
  }

  /**
   *
   * Stores the related concepts associted with the taxonomy term in the Store
   * and validates the same.
   *
   * @param RelatedConceptWizDetails
   *
   * @return TaxonomyTermKey
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermKey storeRelatedConcepts(
    RelatedConceptWizDetails relatedConceptWizDetails)
    throws AppException, InformationalException {

    // The concept selection is always stored; the wizard is only committed to a term on
    // "SaveAndExit", and otherwise an empty key is returned.
    WizardStateID wizardStateID = null;
    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();

    taxonomyTermWizardState.storeRelatedConcept(relatedConceptWizDetails);

    if (relatedConceptWizDetails.actionString.equals("SaveAndExit")) {

      wizardStateID = new WizardStateID();
      wizardStateID.wizardStateID = relatedConceptWizDetails.wizardStateID;

      taxonomyTermKey = taxonomyTermWizardState.saveAll(wizardStateID, false);
    }

    return taxonomyTermKey;
  }

  /**
   *
   * Stores the related term associated with the taxonomy term in the Store and
   * validates the same.
   *
   * @param RelatedTermWizDetails
   *
   * @return TaxonomyTermKey
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermKey storeRelatedTerm(
    RelatedTermWizDetails relatedTermWizDetails)
    throws AppException, InformationalException {

    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = relatedTermWizDetails.wizardStateID;

    // "Add" requires a related term (ID 0 means none chosen); "Back" and "Save" store one only if
    // chosen; any other action removes the given related term.
    if (relatedTermWizDetails.actionString.equals("Add")) {

      // Check whether a valid related term is selected
      if (0L == relatedTermWizDetails.relatedTermID) {
        // RelatedTerm is mandatory Input. Please enter value.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_RELATEDTERM_FV_RELATEDTERM_MUST_BE_ENTERED(),
          "b", 1);

        // Fail, if any exception is added
        ValidationHelper.failIfErrorsExist();
      }

      taxonomyTermWizardState.storeRelatedTerm(relatedTermWizDetails, false);

    } else if (relatedTermWizDetails.actionString.equals("Back")) {

      // If a valid related term is selected
      if (0L != relatedTermWizDetails.relatedTermID) {

        taxonomyTermWizardState.storeRelatedTerm(relatedTermWizDetails, false);
      }

    } else if (relatedTermWizDetails.actionString.equals("Save")) {

      // If a valid related term is selected
      if (0L != relatedTermWizDetails.relatedTermID) {

        taxonomyTermWizardState.storeRelatedTerm(relatedTermWizDetails, false);
      }

      taxonomyTermKey = taxonomyTermWizardState.saveAll(wizardStateID, false);

    } else {
      taxonomyTermWizardState.removeRelatedTerm(relatedTermWizDetails, false);
    }

    return taxonomyTermKey;
  }

  /**
   *
   * Stores the use reference associated with the taxonomy term in the Store and
   * validates the same.
   *
   * @param UseReferenceWizDetails
   *
   * @return TaxonomyTermKey
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermKey storeUseReference(
    UseReferenceWizDetails useReferenceWizDetails)
    throws AppException, InformationalException {

    WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = useReferenceWizDetails.wizardStateID;
    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();

    // "Add" requires a non-blank name; "Next", "Back" and "Save" store it only if entered; any
    // other action removes it. useReferenceName must be non-null.
    if (useReferenceWizDetails.actionString.equals("Add")) {

      // Check whether a use reference has been entered
      if (0 == useReferenceWizDetails.useReferenceName.trim().length()) {

        // Use reference is mandatory Input. Please enter value.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_USEREFERENCE_FV_USEREFERENCE_MUST_BE_ENTERED(),
          "b", 1);

        // Fail, if any exception is added
        ValidationHelper.failIfErrorsExist();

      }

      taxonomyTermWizardState.storeUseReference(useReferenceWizDetails);

    } else if (useReferenceWizDetails.actionString.equals("Next")
      || useReferenceWizDetails.actionString.equals("Back")) {

      // If a use reference has been entered
      if (0 != useReferenceWizDetails.useReferenceName.trim().length()) {

        taxonomyTermWizardState.storeUseReference(useReferenceWizDetails);
      }

    } else if (useReferenceWizDetails.actionString.equals("Save")) {

      taxonomyTermKey = new TaxonomyTermKey();
      // If a use reference has been entered
      if (0 != useReferenceWizDetails.useReferenceName.trim().length()) {

        taxonomyTermWizardState.storeUseReference(useReferenceWizDetails);
      }

      taxonomyTermKey = taxonomyTermWizardState.saveAll(wizardStateID, false);
    } // end else if

    else {

      taxonomyTermWizardState.removeUseReference(useReferenceWizDetails);
    }

    return taxonomyTermKey;
  }

  /**
   *
   * Updates the key attributes of a taxonomy term in the system.
   *
   * @param TaxonomyTermDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void updateTaxonomyTerm(TaxonomyTermDetails taxonomyTermDetails)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm;

    // Search for the taxonomy term based on taxonomyTermID.
    taxonomyTerm = taxonomyTermDAO.get(taxonomyTermDetails.dtls.taxonomyTermID);

    // The code of a non-custom term cannot be changed; the stored code replaces whatever was
    // entered before validation and copying.
    if (!taxonomyTermDetails.dtls.customTermInd) {

      taxonomyTermDetails.dtls.code = taxonomyTerm.getCode();
    }
    // Create a new instance of the TaxonomInEditData object.
    TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.newInstance();

    // Validate the entered taxonomy term details
    validateTaxonomyTermDetails(taxonomyTermDetails, true);

    // Set the application bean (TaxonomyTermDetails) attributes onto
    // entity data (TaxonomyInEditData) object
    setTaxonomyTermDetails(taxonomyTermDetails, taxonomyInEditData);

    // Get the use references, related terms and the related concepts for the
    // existing taxonomy term
    UseReferences useReferences = taxonomyInEditDataConverter.getUseReferences(
      taxonomyTerm);
    String tabSeparatedRelatedTermIDs = taxonomyInEditDataConverter.getRelatedTermsString(
      taxonomyTerm);
    String tabSeparatedRelatedConceptIDs = taxonomyInEditDataConverter.getRelatedConceptsString(
      taxonomyTerm);

    // Set the UseReferences from the old taxonomy term onto the new
    // taxonomyInEditData
    taxonomyInEditData.setUseReferencesXML(
      taxonomyInEditDataConverter.convertUseReferencesToXML(
        useReferences));

    // Set the tab separated related term ids from the old taxonomy term onto the
    // new taxonomyInEditData
    taxonomyInEditData.setRelatedTerms(tabSeparatedRelatedTermIDs);

    // Set the tab separated related concept ids from the old taxonomy term onto
    // the new taxonomyInEditData
    taxonomyInEditData.setRelatedConcepts(
      tabSeparatedRelatedConceptIDs);

    // Set the id reference to the primary taxonomy term onto the new
    // taxonomyInEditData
    taxonomyInEditData.setTaxonomyTerm(taxonomyTerm);

    // If the parent term has been specified, then update the object with the
    // same
    if ((Long) taxonomyTerm.getParentTerm().getID() != 0L) {
      taxonomyInEditData.setParentTerm(taxonomyTerm.getParentTerm());
      taxonomyInEditData.setParentTermCode(taxonomyTerm.getParentTerm().getCode());
    }

    taxonomyInEditData.insert();

    // raise event for taxonomy term update
    Event event = new Event();
    event.eventKey = PROVIDERMANAGEMENT.TAXONOMY_TERM_UPDATE;
    event.primaryEventData = taxonomyTermDetails.dtls.taxonomyTermID;
    EventService.raiseEvent(event);
  }

  /**
   * Read a taxonomy term based on the taxonomyTermKey and update the View
   * Taxonomy Terms page based on the information retrieved.
   *
   * @param TaxonomyTermKey
   *
   * @return ViewTaxonomyTermDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ViewTaxonomyTermDetails viewTaxonomyTerm(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException {

    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(
      taxonomyTermKey.taxonomyTermID);

    TaxonomyTermDetails taxonomyTermDetails = getTaxonomyTermDetails(
      taxonomyTerm);

    taxonomyTermDetails.oldCode = getOldCodes(taxonomyTerm);

    InformationalManager informationalManager
      = TransactionInfo.getInformationalManager();

    // Check if the taxonomy term has an in-edit version, if it has then flag
    // it and warn that the term requires republishing.
    TaxonomyInEditData inEditVersionTerms = taxonomyTerm.getInEditVersion();

    if (null != inEditVersionTerms) {
      taxonomyTermDetails.inEditVersionExists = true;
      taxonomyTermDetails.taxonomyInEditDataID
        = (Long) inEditVersionTerms.getID();

      AppException appException = TAXONOMYTERMExceptionCreator.INF_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING();

      // Add the warning to the Transaction Informational Manager
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);
    }

    ViewTaxonomyTermDetails viewTaxonomyTermDetails = new ViewTaxonomyTermDetails();

    viewTaxonomyTermDetails.taxonomyTermDetails.assign(taxonomyTermDetails);

    String[] warnings = informationalManager.obtainInformationalAsString();

    for (String warning : warnings) {

      InformationalMsgDtls infoMessage = new InformationalMsgDtls();
      infoMessage.informationMsgTxt = warning;
      viewTaxonomyTermDetails.informationalMsgDtlsList.dtls.addRef(
        infoMessage);
    }

    return viewTaxonomyTermDetails;
  }

  /**
   * Generates the hierarchy formatted list for both parent and child terms by
   * adding an indentation.
   *
   * @param taxonomyTerms
   * @param locale
   * @param child
   *
   * @return taxonomyTermSummaryDetailsList
   */
  protected TaxonomyTermSummaryDetailsList getFormattedList(
    Set<TaxonomyTerm> taxonomyTerms, LOCALEEntry locale, boolean child) {

    TaxonomyTermSummaryDetailsList taxonomyTermSummaryDetailsList
      = new TaxonomyTermSummaryDetailsList();

    TaxonomyTermSummaryDetails taxonomyTermSummaryDetails = null;

    StringBuffer spaceBuffer = new StringBuffer();

    // Indentation uses non-breaking spaces so it survives HTML whitespace collapsing: two for
    // siblings and ten for children.
    if (!child) {

      spaceBuffer.append('\u00a0')
        .append('\u00a0');
    } else {
      spaceBuffer.append('\u00a0').append('\u00a0')
        .append('\u00a0').append('\u00a0')
        .append('\u00a0').append('\u00a0')
        .append('\u00a0').append('\u00a0')
        .append('\u00a0').append('\u00a0');
    }

    for (TaxonomyTerm taxonomyTerm : taxonomyTerms) {

      taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();

      taxonomyTermSummaryDetails.taxonomyTermID = (Long) taxonomyTerm.getID();

      taxonomyTermSummaryDetails.name = spaceBuffer.toString()
        + taxonomyTerm.getName(locale);

      taxonomyTermSummaryDetails.code = taxonomyTerm.getCode();

      taxonomyTermSummaryDetailsList.dtls.addRef(taxonomyTermSummaryDetails);
    }

    // Sorting by code keeps hierarchy levels together because each call formats only one level.
    Collections.sort(taxonomyTermSummaryDetailsList.dtls,
      new Comparator<TaxonomyTermSummaryDetails>() {

        public int compare(TaxonomyTermSummaryDetails lhs,
          TaxonomyTermSummaryDetails rhs) {

          return lhs.code.compareToIgnoreCase(rhs.code);

        }
      });

    return taxonomyTermSummaryDetailsList;
  }

  /**
   * Forms a string that has matching useReferenceName of the use reference
   * (UseReference) and name of the taxonomy term (TaxonomyTerm).
   *
   * @param taxonomyInEditData
   * @param keyWord
   *
   * @return taxonomyTermName
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected String getInEditTermName(
    TaxonomyInEditData taxonomyInEditData,
    String keyWord)
    throws AppException, InformationalException {

    // Initialisation
    String key = keyWord.trim().toUpperCase();
    // Unlike getTermName, this reads from the in-edit XML and only appends a use reference that
    // matches the key.
    String name = taxonomyInEditData.getTermName().toUpperCase();

    StringBuilder formattedName = new StringBuilder(
      taxonomyInEditData.getTermName());

    // If a match is found then return
    if (matches(name, key)) {

      return formattedName.toString();
    }
    // Parse use references to find matching keyword if not empty
    StringBuffer useReferencesXML = taxonomyInEditData.getUseReferences();

    // If use references exist
    if (useReferencesXML.length() > 0) {

      formattedName.append('\u00a0').append('[');

      // Convert string buffer xml to UseReferences object
      UseReferences useReferences
        = taxonomyInEditDataConverter.convertXMLToUseReferences(
          taxonomyInEditData.getUseReferences());

      List<norvora.taxonomy.util.impl.UseReference> listOfUseReferences = useReferences.getUseReference();

      // Parse the use references list under taxonomy term
      String exactMatchUseReference = null;
      for (norvora.taxonomy.util.impl.UseReference useReference : listOfUseReferences) {

        name = getTextTranslationForCurrentLocale(useReference.getText()).toUpperCase();

        if (matches(name, key)) {

          exactMatchUseReference = getTextTranslationForCurrentLocale(
            useReference.getText());

          break;
        }
      }
      // Found a use reference which has a exact match
      if (!StringUtil.isNullOrEmpty(exactMatchUseReference)) {

        formattedName.append(exactMatchUseReference);
        formattedName.append('\u00a0').append(']');

        return formattedName.toString();
      }
    } // if (useReferencesXML.length() > 0)

    return formattedName.toString();
  }

  /**
   * Returns a string representing all the old codes of a taxonomy term.
   *
   * @param taxonomyTerm
   *
   * @return formattedOldCodes
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected String getOldCodes(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    StringBuffer oldCodes = new StringBuffer();
    String formattedOldCodes = "";

    Set<TaxonomyTermOldCode> taxonomyTermOldCodes = taxonomyTermOldCodeDAO.searchByTaxonomyTerm(
      taxonomyTerm);

    for (TaxonomyTermOldCode taxonomyTermOldCode : taxonomyTermOldCodes) {
      oldCodes.append(taxonomyTermOldCode.getCode()).append(',');
    }
    // The trailing comma is trimmed, for example "A1,B2," becomes "A1,B2"; no old codes give "".
    if (taxonomyTermOldCodes.size() > 0) {
      formattedOldCodes = oldCodes.toString().substring(0,
        oldCodes.toString().length() - 1);
    }
    return formattedOldCodes;
  }

  /**
   *
   * Method for getting related concept details for a certain taxonomy term
   *
   * @param relatedConceptDetails details to populate
   * @param relatedConcept related concept to read the details from
   *
   * @return RelatedConceptDetails
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected RelatedConceptDetails getRelatedConceptDetails(
    RelatedConceptDetails relatedConceptDetails,
    RelatedConcept relatedConcept)
    throws AppException, InformationalException {

    // Acquiring locale of interest
    LOCALEEntry locale = TaxonomyLocale.getLocale();

    relatedConceptDetails.name = relatedConcept.getName(locale);

    relatedConceptDetails.dtls.code = relatedConcept.getCode();

    relatedConceptDetails.dtls.customConceptInd = relatedConcept.isCustomConcept();

    relatedConceptDetails.comments = relatedConcept.getComments(locale);

    relatedConceptDetails.dtls.relatedConceptID = (Long) relatedConcept.getID();

    relatedConceptDetails.dtls.versionNo = relatedConcept.getVersionNo();

    relatedConceptDetails.dtls.nameTextID = relatedConcept.getNameTextID();

    relatedConceptDetails.dtls.commentsTextID = relatedConcept.getCommentsTextID();

    return relatedConceptDetails;
  }

  /**
   *
   * Method used for unpacking one or more related concept ids into a set of
   * related concept entities
   *
   * @param String - tab separated related concept keys (as a string)
   *
   * @return Set of RelatedConcept
   *
   * @throws InformationalException
   *
   */
  protected Set<RelatedConcept> getRelatedConceptsFromTabList(
    String relatedConceptTabList)
    throws InformationalException {

    StringList relatedConceptIDList
      = StringUtil.delimitedText2StringList(relatedConceptTabList, '\t');

    Set<RelatedConcept> relatedConceptSet = new HashSet<RelatedConcept>();

    // Each tab item may carry extra fields after '|'; only the first field is parsed as the
    // concept ID, and a non-numeric value throws NumberFormatException.
    for (String relatedConceptIDString : relatedConceptIDList.items()) {

      // read first delimeted item
      StringList resourceIDs = StringUtil.delimitedText2StringList(
        relatedConceptIDString, '|');

      // add related concept entity corresponding to the system ID of this key
      relatedConceptSet.add(
        relatedConceptDAO.get(Long.valueOf(resourceIDs.item(0))));

    }

    return relatedConceptSet;

  }

  /**
   *
   * Reads a taxonomy term and populate respective attributes
   *
   * @param TaxonomyTerm
   *
   * @return TaxonomyTermDetails
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected TaxonomyTermDetails getTaxonomyTermDetails(
    TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException {

    TaxonomyTermDetails taxonomyTermDetails = new TaxonomyTermDetails();

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    taxonomyTermDetails.dtls.taxonomyTermID = (Long) taxonomyTerm.getID();

    taxonomyTermDetails.name = taxonomyTerm.getName(locale);

    taxonomyTermDetails.dtls.code = taxonomyTerm.getCode();

    taxonomyTermDetails.definition = taxonomyTerm.getDefinition(locale);

    taxonomyTermDetails.dtls.creationDate = taxonomyTerm.getCreationDate();

    taxonomyTermDetails.dtls.lastModifiedDate = taxonomyTerm.getLastModifiedDate();

    taxonomyTermDetails.dtls.facetCode = taxonomyTerm.getFacet().getCode();

    taxonomyTermDetails.dtls.customTermInd = taxonomyTerm.isCustomTerm();

    if ((Long) taxonomyTerm.getParentTerm().getID() != 0L) {

      taxonomyTermDetails.hasParentInd = true;

      taxonomyTermDetails.parentID = (Long) taxonomyTerm.getParentTerm().getID();
      taxonomyTermDetails.parentName = taxonomyTerm.getParentTerm().getName(
        locale);

      taxonomyTermDetails.parentNameAndCode = taxonomyTermDetails.parentName;

      if (!StringUtil.isNullOrEmpty(taxonomyTerm.getParentTerm().getCode())) {

        // The parent code is appended in parentheses directly after the name, with no space.
        taxonomyTermDetails.parentNameAndCode += ("("
          + taxonomyTerm.getParentTerm().getCode() + ")");
      }
    } else if (taxonomyTermDAO.searchByParentTerm(taxonomyTerm).size() > 0) {

      taxonomyTermDetails.hasParentInd = true;
    }

    taxonomyTermDetails.dtls.status = taxonomyTerm.getStatus().getCode();

    taxonomyTermDetails.bibliographicRef = taxonomyTerm.getBibliographicReferences(
      locale);

    taxonomyTermDetails.comments = taxonomyTerm.getComments(locale);

    taxonomyTermDetails.dtls.nameTextID = taxonomyTerm.getNameTextID();

    taxonomyTermDetails.dtls.definitionTextID = taxonomyTerm.getDefinitionTextID();

    taxonomyTermDetails.dtls.bibliographicRefTextID = taxonomyTerm.getBibliographicRefTextID();

    taxonomyTermDetails.dtls.commentsTextID = taxonomyTerm.getCommentsTextID();

    taxonomyTermDetails.dtls.versionNo = taxonomyTerm.getVersionNo();

    if (TAXONOMY_TERM_STATUSEntry.USED.equals(taxonomyTerm.getStatus())) {

      taxonomyTermDetails.isUsedInd = true;
    }

    return taxonomyTermDetails;
  }

  /**
   *
   * Method for getting Taxonomy Term related concept details
   *
   * @param TaxonomyTermRelatedConcept
   *
   * @return TaxonomyTermRelatedConceptDetails
   *
   */
  protected TaxonomyTermRelatedConceptDetails getTaxonomyTermRelatedConceptDetails(
    TaxonomyTermRelatedConcept taxonomyTermRelatedConcept) {

    TaxonomyTermRelatedConceptDetails taxonomyTermRelatedConceptDetails = new TaxonomyTermRelatedConceptDetails();

    RelatedConcept associatedRelatedConcept = taxonomyTermRelatedConcept.getRelatedConcept();

    // Acquiring locale of interest
    LOCALEEntry locale = TaxonomyLocale.getLocale();

    taxonomyTermRelatedConceptDetails.dtls.taxonomyTermRelatedConceptID
      = (Long) taxonomyTermRelatedConcept.getID();

    taxonomyTermRelatedConceptDetails.dtls.relatedConceptID
      = (Long) associatedRelatedConcept.getID();

    taxonomyTermRelatedConceptDetails.relatedConceptCode = associatedRelatedConcept.getCode();

    taxonomyTermRelatedConceptDetails.relatedConceptName = associatedRelatedConcept.getName(
      locale);

    return taxonomyTermRelatedConceptDetails;
  }

  /**
   * Forms a string that has matching useReferenceName of the use reference
   * (UseReference) and name of the taxonomy term (TaxonomyTerm).
   *
   * @param taxonomyTerm
   * @param keyWord
   * @param locale
   *
   * @return taxonomyTermName
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected String getTermName(
    TaxonomyTerm taxonomyTerm,
    String keyWord,
    LOCALEEntry locale)
    throws AppException, InformationalException {

    // The name is returned without suffix when it matches. Otherwise, if the term has use
    // references, a bracketed use reference is appended; for example, "Food Bank" becomes "Food
    // Bank [Pantry ]" with non-breaking spaces around the bracket.
    String key = keyWord.trim().toUpperCase();
    String name = taxonomyTerm.getName(locale).toUpperCase();

    StringBuilder formattedName = new StringBuilder(
      taxonomyTerm.getName(locale));

    if (matches(name, key)) {

      return formattedName.toString();
    }

    Set<UseReference> useReferences = taxonomyTerm.getUseReferences();

    String exactMatchUseReference = null;

    if (useReferences.size() > 0) {

      formattedName.append('\u00a0').append('[');

      for (UseReference useReference : useReferences) {

        name = useReference.getReferenceName(locale).toUpperCase();

        if (matches(name, key)) {

          exactMatchUseReference = useReference.getReferenceName(locale);

          break;
        }
      }
      // Found a use reference which has a exact match
      if (!StringUtil.isNullOrEmpty(exactMatchUseReference)) {

        formattedName.append(exactMatchUseReference);
        formattedName.append('\u00a0').append(']');

        return formattedName.toString();

      }
      // Fetch any use reference
      formattedName.append(useReferences.iterator().next().getReferenceName(
        locale));

      formattedName.append('\u00a0').append(']');

      return formattedName.toString();
    } // if (useReferences.size() > 0)

    return formattedName.toString();
  }

  /**
   * Returns the text translation for the current locale
   *
   * @param textTranslations
   *
   * @return textTranslationInCurrentLocale
   */
  protected String getTextTranslationForCurrentLocale(
    List<TextTranslation> textTranslations) {

    String textTranslationInCurrentLocale = "";
    LOCALEEntry locale = TaxonomyLocale.getLocale();

    for (TextTranslation textTranslation : textTranslations) {

      // If several translations share the locale, the last non-null one wins; no match gives an
      // empty string.
      if (locale.getCode().equals(textTranslation.getLocale())) {

        if (null != textTranslation.getText()) {

          textTranslationInCurrentLocale = textTranslation.getText();
        }
      }
    }
    return textTranslationInCurrentLocale;
  }

  /**
  *
  * Method for getting use reference details for a certain taxonomy term
  *
  * @param useReference
  *
  * @return UseReferenceDetails
  *
  * @throws AppException
  * @throws InformationalException
  *
  */
  protected UseReferenceDetails getUseReferenceDetails(
    UseReference useReference)
    throws AppException, InformationalException {

    UseReferenceDetails useReferenceDetails = null;

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    // Use references without a name in the current locale return null and are skipped by callers.
    if (!StringUtil.isNullOrEmpty(useReference.getReferenceName(locale))) {

      useReferenceDetails = new UseReferenceDetails();

      useReferenceDetails.dtls.useReferenceID = (Long) useReference.getID();

      useReferenceDetails.dtls.referenceNameTextID = useReference.getReferenceNameTextID();

      useReferenceDetails.useReferenceName = useReference.getReferenceName(
        locale);

      useReferenceDetails.dtls.taxonomyTermID = (Long) useReference.getTaxonomyTerm().getID();
    }

    return useReferenceDetails;
  }

  /**
   * Returns true or false based on name match with the keyWord.
   *
   * @param name
   * @param key
   *
   * @return
   */
  protected boolean matches(String name, String key) {

    // Every space-separated key word must be a prefix of some word in the name. For example, key
    // "SOC SERV" matches "SOCIAL SERVICES" but not "SOCIAL CARE". Both strings are upper-cased by
    // the callers, so the match ignores case.
    for (String subKey : key.split(" ")) {

      boolean matched = false;

      // The inner loop keeps scanning after a hit; it only records whether any word matched this
      // sub-key.
      for (String word : name.split(" ")) {

        if (word.startsWith(subKey)) {

          matched = true;
        }
      }
      if (!matched) {

        return false;
      }
    }
    return true;
  }

  /**
   * Method for populating summary taxonomy term details.
   *
   * @param List<TaxonomyTermDtls> taxonomyInEditDataDtlsList
   * @param pageNo page to return when the list is paged
   *
   * @return TaxonomyTermSummaryDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyTermSummaryDetailsList populateSummaryDetails(
    List<TaxonomyTermDtls> taxonomyInEditDataDtlsList, int pageNo)
    throws AppException, InformationalException {

    TaxonomyTermSummaryDetailsList taxonomyTermSummaryDetailsSubList = new TaxonomyTermSummaryDetailsList();

    TaxonomyTermSummaryDetails taxonomyTermSummaryDetails = null;
    // Paging starts only above 50 terms; at 50 or fewer the whole list is returned and hasNext and
    // hasPrevious stay false.
    if (taxonomyInEditDataDtlsList.size() > 50) {
      // Pages are 100 items wide: page 0 gives begin 0 (reset from 1) and end 101; page 1 gives
      // begin 101 and end 201. Page 0 therefore holds 101 items and later pages start one past the
      // previous end, with none skipped.
      int begin = pageNo * 100 + 1;
      int end = begin + 100;

      taxonomyTermSummaryDetailsSubList.hasNext = true;
      taxonomyTermSummaryDetailsSubList.hasPrevious = true;
      if (1 == begin) {
        taxonomyTermSummaryDetailsSubList.hasPrevious = false;
        begin = 0;
      }
      // The end is clamped to the list size so subList never runs past the last element; that page
      // reports no next page.
      if (end >= taxonomyInEditDataDtlsList.size()) {
        taxonomyTermSummaryDetailsSubList.hasNext = false;
        end = taxonomyInEditDataDtlsList.size();
      }

      // A pageNo whose begin is past the list size makes subList throw, because only end is
      // clamped.
      for (TaxonomyTermDtls taxonomyTermDtls : taxonomyInEditDataDtlsList.subList(
        begin, end)) {

        taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();
        taxonomyTermSummaryDetails.code = taxonomyTermDtls.code;

        // The display name comes from the localizable text record in the current taxonomy locale,
        // not from the term entity.
        taxonomyTermSummaryDetails.name = ((LocalizableTextHandler) localizableTextHandlerDAO.get(
          taxonomyTermDtls.nameTextID)).getValue(TaxonomyLocale.getLocale());

        taxonomyTermSummaryDetails.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;

        taxonomyTermSummaryDetails.versionNo = taxonomyTermDtls.versionNo;

        // Each term is fetched again and its in-edit records are read, so every listed term costs
        // extra lookups.
        Set<TaxonomyInEditData> taxonomyInEditTerms
          = taxonomyInEditDataDAO.readByTaxonomyTerm(((TaxonomyTerm) taxonomyTermDAO.get(
            taxonomyTermDtls.taxonomyTermID)));

        if (taxonomyInEditTerms.size() > 0) {
          taxonomyTermSummaryDetails.isInEditInd = true;
        }

        taxonomyTermSummaryDetailsSubList.dtls.addRef(
          taxonomyTermSummaryDetails);
      }
    } else {

      for (TaxonomyTermDtls taxonomyTermDtls : taxonomyInEditDataDtlsList) {

        taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();
        taxonomyTermSummaryDetails.code = taxonomyTermDtls.code;

        taxonomyTermSummaryDetails.name = ((LocalizableTextHandler) localizableTextHandlerDAO.get(
          taxonomyTermDtls.nameTextID)).getValue(TaxonomyLocale.getLocale());

        taxonomyTermSummaryDetails.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;

        taxonomyTermSummaryDetails.versionNo = taxonomyTermDtls.versionNo;

        Set<TaxonomyInEditData> taxonomyInEditTerms
          = taxonomyInEditDataDAO.readByTaxonomyTerm(((TaxonomyTerm) taxonomyTermDAO.get(
            taxonomyTermDtls.taxonomyTermID)));

        if (taxonomyInEditTerms.size() > 0) {
          taxonomyTermSummaryDetails.isInEditInd = true;
        }

        taxonomyTermSummaryDetailsSubList.dtls.addRef(
          taxonomyTermSummaryDetails);
      }
    }

    return taxonomyTermSummaryDetailsSubList;
  }

  /**
   *
   * searches through in edit taxonomy terms.
   *
   * @param searchTaxonomyTermByNameAndCode
   *
   * @return SearchTaxonomyTermDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected SearchTaxonomyTermDetailsList searchInEditTaxonomyTerms(
    SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode)
    throws AppException, InformationalException {

    SearchTaxonomyTermDetailsList searchTaxonomyTermDetailsList = new SearchTaxonomyTermDetailsList();

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    SearchTaxonomyTermDetails searchTaxonomyTermDetails = null;

    Set<TaxonomyInEditData> taxonomyInEditDataResults
      = taxonomyInEditDataDAO.searchBy(locale,
        searchTaxonomyTermByNameAndCode.name, searchTaxonomyTermByNameAndCode.code);

    for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditDataResults) {
      searchTaxonomyTermDetails = new SearchTaxonomyTermDetails();

      searchTaxonomyTermDetails.taxonomyTermID = (Long) taxonomyInEditData.getID();

      searchTaxonomyTermDetails.name = getInEditTermName(taxonomyInEditData,
        searchTaxonomyTermByNameAndCode.name);

      searchTaxonomyTermDetails.code = taxonomyInEditData.getCode();

      searchTaxonomyTermDetails.status = taxonomyInEditData.getStatus().getCode();

      searchTaxonomyTermDetails.versionNo = taxonomyInEditData.getVersionNo();

      searchTaxonomyTermDetails.inEditVersionExists = true;

      searchTaxonomyTermDetailsList.dtls.addRef(searchTaxonomyTermDetails);

    }
    // The name must be non-null; a non-blank name sorts by name, otherwise by code.
    boolean searchByName = false;

    if (searchTaxonomyTermByNameAndCode.name.trim().length() > 0) {

      searchByName = true;
    }
    searchTaxonomyTermDetailsList = sortTaxonomyTermByNameOrCode(
      searchTaxonomyTermDetailsList, searchByName);

    return searchTaxonomyTermDetailsList;

  }

  /**
   *
   * searches through published taxonomy terms.
   *
   * @param searchTaxonomyTermByNameAndCode
   *
   * @return SearchTaxonomyTermDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected SearchTaxonomyTermDetailsList searchPublishedTaxonomyTerms(
    SearchTaxonomyTermByNameAndCode searchTaxonomyTermByNameAndCode)
    throws AppException, InformationalException {

    SearchTaxonomyTermDetailsList searchTaxonomyTermDetailsList = new SearchTaxonomyTermDetailsList();

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    SearchTaxonomyTermDetails searchTaxonomyTermDetails = null;

    Set<TaxonomyTerm> taxonomyTerms
      = taxonomyTermDAO.searchBy(locale,
        searchTaxonomyTermByNameAndCode.name, searchTaxonomyTermByNameAndCode.code);

    for (TaxonomyTerm taxonomyTerm : taxonomyTerms) {
      // The term named by taxonomyTermID in the criteria is excluded, for example so a term is not
      // offered as related to itself.
      if ((Long) taxonomyTerm.getID()
        != searchTaxonomyTermByNameAndCode.taxonomyTermID) {
        searchTaxonomyTermDetails = new SearchTaxonomyTermDetails();

        searchTaxonomyTermDetails.taxonomyTermID = (Long) taxonomyTerm.getID();

        searchTaxonomyTermDetails.name
          = getTermName(taxonomyTerm,
            searchTaxonomyTermByNameAndCode.name, locale);

        searchTaxonomyTermDetails.code = taxonomyTerm.getCode();

        searchTaxonomyTermDetails.status = taxonomyTerm.getStatus().getCode();

        searchTaxonomyTermDetails.versionNo = taxonomyTerm.getVersionNo();

        if (null != taxonomyTerm.getInEditVersion()) {
          searchTaxonomyTermDetails.inEditVersionExists = true;
        }

        searchTaxonomyTermDetailsList.dtls.addRef(searchTaxonomyTermDetails);
      }
    }
    if (searchTaxonomyTermByNameAndCode.name.trim().length() > 0) {

      searchTaxonomyTermDetailsList.searchResultInd = true;
      searchTaxonomyTermDetailsList.searchByNameInd = true;

      Collections.sort(searchTaxonomyTermDetailsList.dtls,
        new Comparator<SearchTaxonomyTermDetails>() {

          public int compare(SearchTaxonomyTermDetails lhs,
            SearchTaxonomyTermDetails rhs) {

            return lhs.name.compareToIgnoreCase(rhs.name);

          }
        });
    } else {
      Collections.sort(searchTaxonomyTermDetailsList.dtls,
        new Comparator<SearchTaxonomyTermDetails>() {

          public int compare(SearchTaxonomyTermDetails lhs,
            SearchTaxonomyTermDetails rhs) {

            return lhs.code.compareToIgnoreCase(rhs.code);

          }
        });

    }

    return searchTaxonomyTermDetailsList;
  }

  /**
   *
   * Sets the entered taxonomy term details onto the in-edit data object.
   *
   * @param taxonomyTermDetails entered taxonomy term details
   * @param taxonomyInEditData in-edit data object to populate
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected void setTaxonomyTermDetails(
    TaxonomyTermDetails taxonomyTermDetails,
    TaxonomyInEditData taxonomyInEditData)
    throws AppException, InformationalException {

    LOCALEEntry locale = TaxonomyLocale.getLocale();
    TaxonomyData taxonomyData = new TaxonomyData();

    taxonomyData.setCode(taxonomyTermDetails.dtls.code);
    taxonomyData.setFacet(
      CodeTable.getOneItem(TAXONOMY_TERM_FACET.TABLENAME,
        taxonomyTermDetails.dtls.facetCode, TransactionInfo.getProgramLocale()));

    // creationDate and lastModifiedDate must be non-null; they are written into the XML as
    // strings.
    taxonomyData.setCreatedDate(taxonomyTermDetails.dtls.creationDate.toString());

    taxonomyData.setLastModifiedDate(taxonomyTermDetails.dtls.lastModifiedDate.toString());

    // Each localized field is stored as a single translation in the current taxonomy locale, so
    // other locales are not carried over here.
    List<TextTranslation> biblioGraphicReferences = new ArrayList<TextTranslation>();
    TextTranslation bibliographicReference = new TextTranslation();
    bibliographicReference.setLocale(locale.toString());
    bibliographicReference.setText(taxonomyTermDetails.bibliographicRef);
    biblioGraphicReferences.add(bibliographicReference);
    taxonomyData.setBibliographicReference(biblioGraphicReferences);

    List<TextTranslation> comments = new ArrayList<TextTranslation>();
    TextTranslation comment = new TextTranslation();
    comment.setLocale(locale.toString());
    comment.setText(taxonomyTermDetails.comments);
    comments.add(comment);
    taxonomyData.setComments(comments);

    List<TextTranslation> definitions = new ArrayList<TextTranslation>();
    TextTranslation definition = new TextTranslation();
    definition.setLocale(locale.toString());
    definition.setText(taxonomyTermDetails.definition);
    definitions.add(definition);
    taxonomyData.setDefinition(definitions);

    List<TextTranslation> names = new ArrayList<TextTranslation>();
    TextTranslation name = new TextTranslation();
    name.setLocale(locale.toString());
    name.setText(taxonomyTermDetails.name);
    names.add(name);
    taxonomyData.setName(names);

    StringBuffer taxonomyDataXML = taxonomyInEditDataConverter.convertTaxonomyTermToXML(
      taxonomyData);
    taxonomyInEditData.setTaxonomyTermXML(taxonomyDataXML);

    taxonomyInEditData.setCode(taxonomyTermDetails.dtls.code);
    taxonomyInEditData.setOldCodes(taxonomyTermDetails.oldCode);
    taxonomyInEditData.setCustomTermIndicator(
      taxonomyTermDetails.dtls.customTermInd);
    // Parent ID 0 is still looked up here; the parent set from it is expected to be the no-parent
    // term.
    TaxonomyTerm parentTaxonomyTerm = taxonomyTermDAO.get(
      taxonomyTermDetails.parentID);

    taxonomyInEditData.setParentTerm(parentTaxonomyTerm);

    // Set the taxonomy term to be published
    taxonomyInEditData.setPublishedIndicator(true);
    // Set the taxonomy term to be either Active or Inactive/ Displayed
    taxonomyInEditData.setStatus(
      TAXONOMY_TERM_STATUSEntry.get(taxonomyTermDetails.dtls.status));

  }

  /**
   *
   * Sorts related concepts by name in the current locale.
   *
   * @param Set<RelatedConcept> unsorted related concepts
   *
   * @return List<RelatedConcept>
   *
   */
  protected List<RelatedConcept> sortRelatedConcepts(
    Set<RelatedConcept> unsortRelatedConcepts) {

    List<RelatedConcept> relatedConcepts
      = new ArrayList<RelatedConcept>(unsortRelatedConcepts);

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    Collections.sort(relatedConcepts, new Comparator<RelatedConcept>() {

      public int compare(RelatedConcept lhs, RelatedConcept rhs) {

        // This compare is case-sensitive, unlike the compareToIgnoreCase sorts elsewhere, and
        // names must be non-null in the current locale.
        return lhs.getName(locale).compareTo(rhs.getName(locale));
      }
    });

    return relatedConcepts;
  }

  /**
   *
   * Method for sorting TaxonomyInEdit Terms by code
   *
   * @param List<TaxonomyInEditDataDtls> unsorted in-edit terms
   *
   * @return List<TaxonomyInEditDataDtls> sorted
   *
   */
  protected List<TaxonomyInEditDataDtls> sortTaxonomyInEditTermByCode(
    List<TaxonomyInEditDataDtls> unsortedTaxonomyInEditTermsList) {

    List<TaxonomyInEditDataDtls> taxonomyTaxonomyInEditTerms
      = new ArrayList<TaxonomyInEditDataDtls>(unsortedTaxonomyInEditTermsList);

    Collections.sort(taxonomyTaxonomyInEditTerms,
      new Comparator<TaxonomyInEditDataDtls>() {

        public int compare(TaxonomyInEditDataDtls lhs,
          TaxonomyInEditDataDtls rhs) {
          // Codes must be non-null; this is an ordinal, case-sensitive sort.
          return lhs.code.compareTo(rhs.code);
        }
      });

    return taxonomyTaxonomyInEditTerms;
  }

  /**
   *
   * Method for sorting taxonomy terms by code
   *
   * @param List<TaxonomyTermDtls> unsorted taxonomy terms
   *
   * @return List<TaxonomyTermDtls> sorted
   *
   */
  protected List<TaxonomyTermDtls> sortTaxonomyTermByCode(
    List<TaxonomyTermDtls> unsortedTaxonomyTermList) {

    List<TaxonomyTermDtls> taxonomyTaxonomyTerms
      = new ArrayList<TaxonomyTermDtls>(unsortedTaxonomyTermList);

    Collections.sort(taxonomyTaxonomyTerms,
      new Comparator<TaxonomyTermDtls>() {

        public int compare(TaxonomyTermDtls lhs, TaxonomyTermDtls rhs) {
          return lhs.code.compareTo(rhs.code);
        }
      });

    return taxonomyTaxonomyTerms;
  }

  /**
   *
   * Method used for sorting Taxonomy Terms by name or code
   *
   * @param searchTaxonomyTermDetailsList
   * @param searchByName
   *
   * @return SearchTaxonomyTermDetailsList
   *
   */
  protected SearchTaxonomyTermDetailsList sortTaxonomyTermByNameOrCode(
    SearchTaxonomyTermDetailsList searchTaxonomyTermDetailsList,
    boolean searchByName) {

    // Sorting is done in place, and the same list object is returned.
    SearchTaxonomyTermDetailsList sortedSearchTaxonomyTermDetailsList
      = searchTaxonomyTermDetailsList;

    if (searchByName) {

      sortedSearchTaxonomyTermDetailsList.searchByNameInd = true;
      Collections.sort(sortedSearchTaxonomyTermDetailsList.dtls,
        new Comparator<SearchTaxonomyTermDetails>() {

          public int compare(SearchTaxonomyTermDetails lhs,
            SearchTaxonomyTermDetails rhs) {

            return lhs.name.compareToIgnoreCase(rhs.name);

          }
        });
    } else {

      Collections.sort(sortedSearchTaxonomyTermDetailsList.dtls,
        new Comparator<SearchTaxonomyTermDetails>() {

          public int compare(SearchTaxonomyTermDetails lhs,
            SearchTaxonomyTermDetails rhs) {

            return lhs.code.compareToIgnoreCase(rhs.code);

          }
        });

    }
    return sortedSearchTaxonomyTermDetailsList;
  }

  /**
   *
   * Method used for sorting Taxonomy Term Related concepts by related concept
   * name
   *
   * @param Set<TaxonomyTermRelatedConcept> unsorted related concepts
   *
   * @return List<TaxonomyTermRelatedConcept> sorted list
   *
   */
  protected List<TaxonomyTermRelatedConcept> sortTaxonomyTermRelatedConcepts(
    Set<TaxonomyTermRelatedConcept> unsortedTaxonomyTermRelatedConcepts) {

    List<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts
      = new ArrayList<TaxonomyTermRelatedConcept>(
        unsortedTaxonomyTermRelatedConcepts);

    LOCALEEntry locale = TaxonomyLocale.getLocale();

    Collections.sort(taxonomyTermRelatedConcepts,
      new Comparator<TaxonomyTermRelatedConcept>() {

        public int compare(TaxonomyTermRelatedConcept lhs,
          TaxonomyTermRelatedConcept rhs) {
          return lhs.getRelatedConcept().getName(locale).compareTo(
            rhs.getRelatedConcept().getName(locale));
        }
      });

    return taxonomyTermRelatedConcepts;
  }

  /**
   *
   * Method used for sorting Use References based on name
   *
   * @param Set<UseReference> unsorted use references
   *
   * @return List<UseReference> taxonomyUseReferences
   *
   */
  protected List<UseReference> sortUseReferences(
    Set<UseReference> unsortedUseReferences) {

    List<UseReference> useReferences
      = new ArrayList<UseReference>(unsortedUseReferences);
    LOCALEEntry locale = TaxonomyLocale.getLocale();

    Collections.sort(useReferences, new Comparator<UseReference>() {

      public int compare(UseReference lhs, UseReference rhs) {

        return lhs.getReferenceName(locale).compareTo(
          rhs.getReferenceName(locale));
      }
    });

    return useReferences;

  }

  /**
   *
   * Validates the entered details of a taxonomy term.
   *
   * @param taxonomyTermDetails entered taxonomy term details
   * @param isUpdateFlow whether the term is being updated
   *
   */
  protected void validateTaxonomyTermDetails(
    TaxonomyTermDetails taxonomyTermDetails,
    boolean isUpdateFlow) {

    // Only custom terms are date-checked. On create, the creation date must be today and the
    // modification date must be blank (zero).
    if (!isUpdateFlow && taxonomyTermDetails.dtls.customTermInd) {

      // Add validation by creation date equal to current date
      if (!taxonomyTermDetails.dtls.creationDate.equals(Date.getCurrentDate())) {

        // Errors are only added here, not raised; setTaxonomyTermDetails still runs before any
        // later failIfErrorsExist.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_NOT_CURRENTDATE(
            taxonomyTermDetails.dtls.creationDate),
          "b", 1);
      }

      // If modification date entered
      if (!taxonomyTermDetails.dtls.lastModifiedDate.isZero()) {

        // lastModifiedDate must not be specified
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_ENTERED(
            taxonomyTermDetails.dtls.lastModifiedDate),
          "b", 1);
      }
    }
    // On update, a custom term's modification date must be today; readTaxonomyTermDetailsForUpdate
    // presets it to today for that reason.
    if (isUpdateFlow && taxonomyTermDetails.dtls.customTermInd
      && !taxonomyTermDetails.dtls.lastModifiedDate.equals(
        Date.getCurrentDate())) {

      // Add validation by last modification date equal to current date during
      // update
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_NOT_CURRENTDATE(
          taxonomyTermDetails.dtls.lastModifiedDate),
        "b", 0);
    }
  }

  /**
   * Collect's informational msgs from the Informational Manager and add to the
   * InformationalMsgDtlsList.
   *
   * @param InformationalMsgDtlsList
   *
   */
  protected void collectInformationalMsgs(
    InformationalMsgDtlsList informationalMsgDtlsList) {

    // Messages are copied without being cleared from the manager, so later collectors in the same
    // transaction see them again.
    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    String[] infos = informationalManager.obtainInformationalAsString();

    InformationalMsgDtls informationalMsgDtls;

    for (String message : infos) {
      informationalMsgDtls = new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = message;
      informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
    }
  }

}
