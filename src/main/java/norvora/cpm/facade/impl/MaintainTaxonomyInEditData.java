package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.WizardStateID;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.InEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.InEditTermRelatedConceptDetails;
import norvora.cpm.facade.struct.InEditTermRelatedTermDetails;
import norvora.cpm.facade.struct.InEditTermUseReferenceDetails;
import norvora.cpm.facade.struct.ListRelatedConceptElementDetails;
import norvora.cpm.facade.struct.ListRelatedConceptsForInEditTermDetails;
import norvora.cpm.facade.struct.ListRelatedTermsForInEditTermDetails;
import norvora.cpm.facade.struct.ListTaxonomyReviewItems;
import norvora.cpm.facade.struct.ListTaxonomyTermDetails;
import norvora.cpm.facade.struct.ListUseReferencesForInEditTermDetails;
import norvora.cpm.facade.struct.PreviewTaxonomyTerm;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptElementDetails;
import norvora.cpm.facade.struct.RelatedConceptWizDetails;
import norvora.cpm.facade.struct.RelatedConceptWizDetailsList;
import norvora.cpm.facade.struct.RelatedTermWizDetails;
import norvora.cpm.facade.struct.RelatedTermWizDetailsList;
import norvora.cpm.facade.struct.ReplacementTermDetails;
import norvora.cpm.facade.struct.ReplacementTermsDetailsList;
import norvora.cpm.facade.struct.ReviewDeletedTermDetails;
import norvora.cpm.facade.struct.ReviewModifiedTermDetails;
import norvora.cpm.facade.struct.ReviewReplacementTermDetails;
import norvora.cpm.facade.struct.SearchInEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.SearchInEditTaxonomyTermDetailsList;
import norvora.cpm.facade.struct.SearchInEditTermByNameAndCode;
import norvora.cpm.facade.struct.TaxonomyReviewItemsList;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermLocaleDetails;
import norvora.cpm.facade.struct.TaxonomyTermReviewChangesDetails;
import norvora.cpm.facade.struct.TaxonomyTermReviewChangesList;
import norvora.cpm.facade.struct.TaxonomyTermReviewDetails;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetails;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermWizMenuDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetailsList;
import norvora.cpm.facade.struct.ViewInEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.ViewReplacementTermDetails;
import norvora.cpm.facade.struct.ViewReviewChangesDetails;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.message.impl.TAXONOMYVERSIONExceptionCreator;
import norvora.taxonomy.TAXONOMY_TERM_FACET;
import norvora.taxonomy.impl.PublishTaxonomy;
import norvora.taxonomy.impl.RelatedConcept;
import norvora.taxonomy.impl.RelatedConceptDAO;
import norvora.taxonomy.impl.RelatedConceptElement;
import norvora.taxonomy.impl.RelatedConceptElementDAO;
import norvora.taxonomy.impl.ReviewTaxonomy;
import norvora.taxonomy.impl.TAXONOMY_TERM_FACETEntry;
import norvora.taxonomy.impl.TAXONOMY_TERM_IMPORT_TYPEEntry;
import norvora.taxonomy.impl.TAXONOMY_TERM_STATUSEntry;
import norvora.taxonomy.impl.TAXONOMY_VERSION_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyInEditData;
import norvora.taxonomy.impl.TaxonomyInEditDataConverter;
import norvora.taxonomy.impl.TaxonomyInEditDataDAO;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermDAO;
import norvora.taxonomy.impl.TaxonomyTermWizState;
import norvora.taxonomy.impl.TaxonomyTermWizStateImpl;
import norvora.taxonomy.impl.TaxonomyVersionDAO;
import norvora.taxonomy.impl.TaxonomyVersionData;
import norvora.taxonomy.impl.TaxonomyVersionDataDAO;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.taxonomy.util.impl.UseReference;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Functions to veriew,modify,publish and review in-edit taxonomy terms
 *
 */
@SuppressWarnings("unchecked")
public abstract class MaintainTaxonomyInEditData
  extends
    norvora.cpm.facade.base.MaintainTaxonomyInEditData {

  // -----------------------------BEGIN INIT-------------------------------
  @Inject
  protected PublishTaxonomy publishTaxonomy;

  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  @Inject
  protected RelatedConceptElementDAO relatedConceptElementDAO;

  @Inject
  protected ReviewTaxonomy reviewTaxonomy;

  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  // TaxonomyTermWizardState
  protected TaxonomyTermWizState taxonomyTermWizardState = new TaxonomyTermWizStateImpl();

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  public MaintainTaxonomyInEditData() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // --------------------------END INIT------------------------------------

  /**
   * <p>Adds the etered related concept to arelatedConcept collection of TaxonomyInEditData</p>
   *
   * @param inEditTermRelatedConceptDetails
   *
   * @note For a published in-edit term, the IDs of the related concepts
   * are stored in 'relatedConcepts'. For an in-edit term that is not
   * published, 'relatedConcepts' contains the codes of the related
   * concept elements.
   */
  @Override
  public void addRelatedConcept(
    final InEditTermRelatedConceptDetails inEditTermRelatedConceptDetails)
    throws AppException, InformationalException {

    // An empty selection fails validation here. The method never writes an empty string.
    if (StringUtil.isNullOrEmpty(
      inEditTermRelatedConceptDetails.selectedListTabString)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_RELATEDCONCEPT(),
        "b", 0 /* element 0 */);
      ValidationHelper.failIfErrorsExist();
    }

    // Fetch the TaxonomyInEditData object for the Taxonomy in-edit term
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTermRelatedConceptDetails.taxonomyInEditDataID);

    // The published flag decides what goes into relatedConcepts. A published term stores element
    // IDs, while an unpublished one stores element codes. Reading later depends on using the same
    // form.
    final boolean isPublishedTerm = taxonomyInEditData.isPublished();

    // Split the strings in the related concepts with '\t' character
    // The string consists of relatedConcept element ID which is
    // used to retrieve the details of the selected related Concept.
    final String[] newRelatedConcepts = inEditTermRelatedConceptDetails.selectedListTabString.split(
      "\t");
    RelatedConceptElement relatedConceptElement = null;
    final StringBuffer newRelatedConceptCode = new StringBuffer();

    // Each tab-separated token is read as a numeric element ID. A token that is not numeric makes
    // new Long throw.
    for (final String relatedConcept : newRelatedConcepts) {

      relatedConceptElement = (RelatedConceptElement) relatedConceptElementDAO.get(
        new Long(relatedConcept));

      if (isPublishedTerm) {
        // For published in-edit term, the ID of the related
        // concept element is stored
        newRelatedConceptCode.append(relatedConceptElement.getID());

      } else {
        // For in-edit term, only relatedConcepts contain code,
        // which object is captured  by relatedConceptElement object.
        newRelatedConceptCode.append(relatedConceptElement.getCode());
      }
      // Every entry, including the last, ends in a tab. For example, IDs 3 and 7 become "3\t7\t".
      // The split in the readers drops the trailing empty token.
      newRelatedConceptCode.append("\t");
    }

    if (newRelatedConceptCode.length() > 0) {
      // The stored string is replaced by the new selection rather than appended to.
      taxonomyInEditData.setRelatedConcepts(newRelatedConceptCode.toString());
      // modify is passed the version number just read, as the optimistic-lock check. A concurrent
      // change makes it fail.
      taxonomyInEditData.modify(
        Integer.valueOf(taxonomyInEditData.getVersionNo()));
    }

  }

  /**
   * <p>
   * Adds the etered related term to arelatedTerms collection of
   * TaxonomyInEditData entity
   * </p>
   *
   * @param inEditTermRelatedTermDetails
   *
   * @note For a published in-edit term, the ID of the published related
   * term is stored in 'relatedTerms'. Otherwise the code of the
   * related term is stored.
   */
  @Override
  public void addRelatedTerm(
    final InEditTermRelatedTermDetails inEditTermRelatedTermDetails)
    throws AppException, InformationalException {

    // Fetch the related terms string from the in-edit term object
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTermRelatedTermDetails.taxonomyInEditDataID);

    // Only one related term is stored, and it replaces any earlier value. A published term stores
    // the published term's ID; otherwise the code is stored.
    if (taxonomyInEditData.isPublished()) {
      taxonomyInEditData.setRelatedTerms(new Long(
        inEditTermRelatedTermDetails.publisehdRelatedTermID).toString());
    } else {
      taxonomyInEditData.setRelatedTerms(
        inEditTermRelatedTermDetails.relatedTermCode);
    }

    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));

  }

  /**
   *(non-javadoc)
   *
   * @see norvora.cpm.facade.base.MaintainTaxonomyInEditData#addUseReference( norvora.cpm.facade.struct.InEditTermUseReferenceDetails)
   */
  @Override
  public void addUseReference(
    final InEditTermUseReferenceDetails inEditTermUseReferenceDetails)
    throws AppException, InformationalException {
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTermUseReferenceDetails.taxonomyInEditDataID);
    // The entered use reference name is handed to the entity as it is. Building the XML is left to
    // setUseReference.
    taxonomyInEditData.setUseReference(
      inEditTermUseReferenceDetails.useReferenceName);
    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TaxonomyInEditDataKey createTaxonomyTerm(
    final TaxonomyTermDetails taxonomyTermDetails)
    throws AppException, InformationalException {
    final TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
    WizardStateID wizardStateID = new WizardStateID();
    // The custom-term indicator chosen on the wizard's earlier page is copied in before storing or
    // validating, so both paths see it.
    taxonomyTermDetails.dtls.customTermInd = taxonomyTermDetails.preSelectedCustomTermInd;
    // "Store" only saves the wizard state and returns the wizard state ID in the in-edit key
    // field; no in-edit record is created on this path.
    if ("Store".equals(taxonomyTermDetails.actionString)) {
      wizardStateID = taxonomyTermWizardState.storeTaxonomyTerm(
        taxonomyTermDetails);
      taxonomyInEditDataKey.taxonomyInEditDataID = wizardStateID.wizardStateID;
    } else {
      final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.newInstance();
      // Validation runs before the details are copied, so custom-term date errors are recorded
      // first.
      validateTaxonomyTermDetails(taxonomyTermDetails);
      setTaxonomyTermDetails(taxonomyTermDetails, taxonomyInEditData);

      // Set the system properties
      // Set the Taxonomy version. The version value is retrieved from TaxonomyVersion
      // where status is In-edit or pending user review
      final Set<TaxonomyVersionData> taxonomyVersionData = taxonomyVersionDataDAO.readAll();
      // If several versions are in edit or pending user review, the last one in iteration order is
      // the one set.
      for (final TaxonomyVersionData taxonomyVersionDatum : taxonomyVersionData) {
        if ((TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(
          taxonomyVersionDatum.getLifecycleState()))
          || (TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW.equals(
            taxonomyVersionDatum.getLifecycleState()))) {
          taxonomyInEditData.setTaxonomyVersion(
            taxonomyVersionDatum.getTaxonomyVersion());
        }
      }
      // For custom term, set the customTermInd
      taxonomyInEditData.setCustomTermIndicator(
        taxonomyTermDetails.preSelectedCustomTermInd);

      // The ID is read after insert, since the new record has no ID before then.
      taxonomyInEditData.insert();
      taxonomyInEditDataKey.taxonomyInEditDataID = taxonomyInEditData.getID();
    } // End store
    return taxonomyInEditDataKey;
  }

  /**
   * Returns the initial page number of the in-edit term list.
   *
   * This function always assume that the initial page number is 0,
   * which is required to display the first page.
   *
   * @return details with the page number set to 0
   *
   */
  @Override
  public ListTaxonomyTermDetails getInitialPageNumber()
    throws AppException, InformationalException {

    final ListTaxonomyTermDetails listTaxonomyTermDetails = new ListTaxonomyTermDetails();

    // Page number always initialized to 0
    listTaxonomyTermDetails.pageNo = 0;

    return listTaxonomyTermDetails;
  }

  /**
   * <p>
   * Calculates the page number based on the user command. User may
   * click on Next button or Back button. The Next and Back
   * button's call this method with appropriate action commands. The
   * action command in the input details determines whether "Next" or
   * "Back" button was pressed. The page number is incremented and
   * decremented based on this action command.
   * </p>
   *
   * @param listTaxonomyTermDetails input details
   *
   *
   * @return output details with page number updated
   *
   */
  @Override
  public ListTaxonomyTermDetails getPageNumber(
    final ListTaxonomyTermDetails listTaxonomyTermDetails)
    throws AppException, InformationalException {

    if (("Next".equals(listTaxonomyTermDetails.actionString))
      || ("Next1".equals(listTaxonomyTermDetails.actionString))) {
      // "Next1" and "Back1" are treated like "Next" and "Back". Any other action leaves the page
      // number unchanged.
      listTaxonomyTermDetails.pageNo++;
    } else if (("Back".equals(listTaxonomyTermDetails.actionString))
      || ("Back1".equals(listTaxonomyTermDetails.actionString))) {
      // The number is not clamped, so repeated Back clicks can take it below 0.
      listTaxonomyTermDetails.pageNo--;
    }

    return listTaxonomyTermDetails;
  }

  /**
   * Lists the deleted terms present in the version to be uploaded.
   *
   * @param listTaxonomyReviewItems
   *        The list deleted terms will be filtered based on the version
   *        and locale specified in the listTaxonomyReviewItems. The deleted
   *        terms will be listed from the corresponding in-edit version
   *
   *
   * @return the TaxonomyReviewItemsList
   *         Consists of the deleted terms present in the input version
   *         which needs to be reviewed
   *
   */
  @Override
  public TaxonomyReviewItemsList listDeletedTermsOnTaxonomyUpdate(
    final ListTaxonomyReviewItems listTaxonomyReviewItems)
    throws AppException, InformationalException {

    final TaxonomyReviewItemsList taxonomyReviewItemsList = new TaxonomyReviewItemsList();
    TaxonomyTermReviewDetails taxonomyTermReviewDetails = null;

    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      listTaxonomyReviewItems.taxonomyVersionDataID);
    taxonomyReviewItemsList.version = taxonomyVersionData.getTaxonomyVersion().getVersion();
    taxonomyReviewItemsList.language = taxonomyVersionData.getLanguage().getCode();

    // Fetch the in-edit terms, with only the deleted terms
    final SearchTaxonomyTermByReviewType searchTaxonomyTermByReviewType = new SearchTaxonomyTermByReviewType();
    searchTaxonomyTermByReviewType.reviewType = TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED.getCode();

    // The flag starts true, so an empty result also counts as all reviewed.
    boolean isAllDeletedTermsReviewed = true;

    final Set<TaxonomyInEditData> taxonomyInEditDataItems = taxonomyInEditDataDAO.searchByReviewType(
      searchTaxonomyTermByReviewType);

    for (final TaxonomyInEditData taxonomyInEditData : taxonomyInEditDataItems) {
      taxonomyTermReviewDetails = new TaxonomyTermReviewDetails();
      // The search is by review type only. The version given sets only the language, locale and
      // version shown.
      taxonomyTermReviewDetails.taxonomyInEditDataID = (Long) taxonomyInEditData.getID();
      taxonomyTermReviewDetails.code = taxonomyInEditData.getCode();
      taxonomyTermReviewDetails.name = taxonomyInEditData.getTaxonomyTerm().getName(
        taxonomyVersionData.getLocale());
      taxonomyTermReviewDetails.changeType = taxonomyInEditData.getReviewType().getCode();
      taxonomyTermReviewDetails.reviewedInd = taxonomyInEditData.isReviewed();

      if (!taxonomyInEditData.isReviewed()) {
        isAllDeletedTermsReviewed = false;
      }
      taxonomyTermReviewDetails.termStatus = taxonomyInEditData.getStatus().getCode();
      taxonomyTermReviewDetails.customTermInd = taxonomyInEditData.isCustomTerm();

      taxonomyReviewItemsList.details.addRef(taxonomyTermReviewDetails);
    }

    // If all the Deleted terms are reviewed, set the flag to true
    if (isAllDeletedTermsReviewed) {
      taxonomyReviewItemsList.isAllReviewed = true;
    }

    // The list is sorted by code, ignoring case, after it has been filled.
    sortByCode(taxonomyReviewItemsList);

    return taxonomyReviewItemsList;
  }


  /**
   * <p>
   * Read all the In-Edit(Status attribute) for a Normal taxonomy
   * terms (RecordStatus Normal).
   * </p>
   *
   * @param listTaxonomyTermDetails Input details
   *
   * @return List of the term summary details to be rendered in the UI
   *
   * @throws AppException Generic Applicaiton exception.
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermSummaryDetailsList listInEditTaxonomyTerms(
    final ListTaxonomyTermDetails listTaxonomyTermDetails)
    throws AppException, InformationalException {

    TaxonomyTermSummaryDetailsList taxonomyTermSummaryDetailsList = new TaxonomyTermSummaryDetailsList();

    // Fetch all the in-edit terms
    final List<TaxonomyInEditDataDtls> taxonomyInEditDataDtlsList = sortTaxonomyInEditTermByCode(
      taxonomyInEditDataDAO.readInEditTaxonomyTerms(
        RECORDSTATUSEntry.NORMAL));

    // Populate the Taxonomy term summary details for each in-edit term
    taxonomyTermSummaryDetailsList = populateSummaryDetails(
      taxonomyInEditDataDtlsList, listTaxonomyTermDetails.pageNo);

    // The requested page number is echoed back for the Next and Back buttons.
    taxonomyTermSummaryDetailsList.pageNo = listTaxonomyTermDetails.pageNo;

    // Set flag to true if atleast one in-edit version exists
    final Set<TaxonomyVersionData> taxonomyVersionData = taxonomyVersionDataDAO.readAll();
    boolean inEditVersionExists = false;

    // isEmptyInd reports whether any version is in edit, not whether the term list is empty.
    for (final TaxonomyVersionData taxonomyVersionDatum : taxonomyVersionData) {
      if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(
        taxonomyVersionDatum.getLifecycleState())) {
        inEditVersionExists = true;
      }
    }

    if (!inEditVersionExists) {
      taxonomyTermSummaryDetailsList.isEmptyInd = true;
    } else {
      taxonomyTermSummaryDetailsList.isEmptyInd = false;
    }

    return taxonomyTermSummaryDetailsList;
  }

  /**
   * Lists the modified terms present in the version to be uploaded.
   *
   * @param listTaxonomyReviewItems
   *        The list modified terms will be filtered based on the version
   *        and locale specified in the listTaxonomyReviewItems. The modified
   *        terms will be listed from the corresponding in-edit version
   *
   * @return the TaxonomyReviewItemsList
   *         Consists of the modified terms present in the input version
   *         which needs to be reviewed
   *
   */
  @Override
  public TaxonomyReviewItemsList listModifiedTermsOnTaxonomyUpdate(
    final ListTaxonomyReviewItems listTaxonomyReviewItems)
    throws AppException, InformationalException {

    final TaxonomyReviewItemsList taxonomyReviewItemsList = new TaxonomyReviewItemsList();
    TaxonomyTermReviewDetails taxonomyTermReviewDetails = null;

    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      listTaxonomyReviewItems.taxonomyVersionDataID);

    SearchTaxonomyTermByReviewType searchTaxonomyTermsByReviewType = new SearchTaxonomyTermByReviewType();
    searchTaxonomyTermsByReviewType.reviewType = TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED.getCode();

    // The "REPLACED" terms read here are discarded; only the "MODIFIED"
    // terms are listed by this method

    Set<TaxonomyInEditData> taxonomyInEditDataItems = taxonomyInEditDataDAO.searchByReviewType(
      searchTaxonomyTermsByReviewType);

    searchTaxonomyTermsByReviewType = new SearchTaxonomyTermByReviewType();
    searchTaxonomyTermsByReviewType.reviewType = TAXONOMY_TERM_IMPORT_TYPEEntry.MODIFIED.getCode();

    // Only this MODIFIED result is listed.
    taxonomyInEditDataItems = taxonomyInEditDataDAO.searchByReviewType(
      searchTaxonomyTermsByReviewType);

    for (final TaxonomyInEditData taxonomyInEditData : taxonomyInEditDataItems) {
      taxonomyTermReviewDetails = new TaxonomyTermReviewDetails();
      taxonomyTermReviewDetails.taxonomyInEditDataID = (Long) taxonomyInEditData.getID();
      // The code comes from the published term, not from the in-edit record, so a changed code
      // still shows under its published value.
      taxonomyTermReviewDetails.code = taxonomyInEditData.getTaxonomyTerm().getCode();
      taxonomyTermReviewDetails.name = taxonomyInEditData.getTaxonomyTerm().getName(
        taxonomyVersionData.getLocale());
      taxonomyTermReviewDetails.changeType = taxonomyInEditData.getReviewType().getCode();
      taxonomyTermReviewDetails.reviewedInd = taxonomyInEditData.isReviewed();
      // Every row here is a modification, so the flag is set on each.
      taxonomyTermReviewDetails.isTermModifiedInd = true;
      taxonomyTermReviewDetails.customTermInd = taxonomyInEditData.isCustomTerm();

      taxonomyReviewItemsList.details.addRef(taxonomyTermReviewDetails);
    }

    taxonomyReviewItemsList.version = taxonomyVersionData.getTaxonomyVersion().getVersion();
    taxonomyReviewItemsList.language = taxonomyVersionData.getLanguage().getCode();

    // Sort the modified terms based on the code
    sortByCode(taxonomyReviewItemsList);

    return taxonomyReviewItemsList;
  }

  /**
   * <p>
   * Read all the related concept elements.
   * </p>
   *
   * @param inEditTermRelatedConceptDetails details
   *
   * @return details with populated ListRelatedConceptElementDetails
   *
   * @throws AppException Generic Applicaiton exception.
   * @throws InformationalException
   */
  @Override
  public ListRelatedConceptElementDetails listRelatedConceptElement(
    final InEditTermRelatedConceptDetails inEditTermRelatedConceptDetails)
    throws AppException, InformationalException {

    final ListRelatedConceptElementDetails listRelatedConceptElementDetails = new ListRelatedConceptElementDetails();
    RelatedConceptData relatedConceptData = null;
    RelatedConceptElementDetails relatedConceptElementDetails = null;
    // Fetch all the related concept elements and populate in details
    final Set<RelatedConceptElement> relatedConceptElementSet = relatedConceptElementDAO.readAll();

    // Each element's XML is parsed to get its name in the current taxonomy locale. The code and ID
    // come from the element record itself.
    for (final RelatedConceptElement relatedConceptElement : relatedConceptElementSet) {
      // For each related concept xml, convert to java object and populate
      // necessary field
      relatedConceptElementDetails = new RelatedConceptElementDetails();
      relatedConceptData = taxonomyInEditDataConverter.convertXMLToRelatedConcept(
        relatedConceptElement.getRelatedConceptXML());
      relatedConceptElementDetails.name = getTextTranslationForCurrentLocale(
        relatedConceptData.getName());
      // populate code from master entity
      relatedConceptElementDetails.details.code = relatedConceptElement.getCode();
      // details from master entity
      relatedConceptElementDetails.details.relatedConceptElementID = (Long) relatedConceptElement.getID();
      listRelatedConceptElementDetails.relatedConceptElementDetails.addRef(
        relatedConceptElementDetails);
    }

    return listRelatedConceptElementDetails;
  }

  /**
   * <p>
   * Returns the list of related concepts added for particular InEditTerm.
   * </p>
   *
   * @param taxonomyInEditDataKey Input details
   *
   * @return List of the term summary details to be rendered in the UI
   *
   * @throws AppException Generic Applicaiton exception.
   * @throws InformationalException
   *
   */
  @Override
  public ListRelatedConceptsForInEditTermDetails listRelatedConceptForInEditTerm(
    final TaxonomyInEditDataKey taxonomyInEditDataKey)
    throws AppException, InformationalException {

    final ListRelatedConceptsForInEditTermDetails relatedConceptsForInEditTermDetailsList = new ListRelatedConceptsForInEditTermDetails();

    // While a version publish is in progress, a warning is added and isPublished is set, but the
    // list is still built below.
    final boolean isTaxonomyVersionPublishInProgress = Configuration.getBooleanProperty(
      EnvVars.ENV_TAXONOMY_VERSION_PUBLISHED);
    if (isTaxonomyVersionPublishInProgress) {

      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      final AppException appException = TAXONOMYVERSIONExceptionCreator.INF_TAXONOMY_VERSION_PUBLISH_IN_PROGRESS();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

      // Every informational message in the current transaction is copied, not only the one just
      // added.
      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;

      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        relatedConceptsForInEditTermDetailsList.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }
      relatedConceptsForInEditTermDetailsList.isPublished = true;
    }
    // A missing in-edit record means the term has already been published. It is reported as a
    // warning rather than an error.
    try {
      final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
        taxonomyInEditDataKey.taxonomyInEditDataID);
      final String relatedConceptString = taxonomyInEditData.getRelatedConcepts();
      final boolean isPublishedIndicator = taxonomyInEditData.isPublished();

      if (isPublishedIndicator) {
        // The add action differs for published and unpublished terms, because they store related
        // concepts differently.
        relatedConceptsForInEditTermDetailsList.actionURL = "ProviderManagement_addRelatedConceptToPublisedInEditTermPage.do";
      } else {
        relatedConceptsForInEditTermDetailsList.actionURL = "ProviderManagement_addRelatedConceptToInEditTermPage.do";
      }

      // The relatedConcepts attribute contains the string, seperated by \t
      InEditTermRelatedConceptDetails inEditTermRelatedConceptDetails = null;
      if (!StringUtil.isNullOrEmpty(relatedConceptString)) {

        if (isPublishedIndicator) {

          // For a published term, the stored tokens are related concept IDs, and the concept names
          // come in the current taxonomy locale.
          final List<RelatedConcept> relatedConcepts = sortRelatedConcepts(
            taxonomyInEditDataConverter.getRelatedConcepts(
              relatedConceptString));

          for (final RelatedConcept relatedConcept : relatedConcepts) {
            inEditTermRelatedConceptDetails = new InEditTermRelatedConceptDetails();
            inEditTermRelatedConceptDetails.relatedConceptCode = relatedConcept.getCode();
            inEditTermRelatedConceptDetails.relatedConceptID = (Long) relatedConcept.getID();
            inEditTermRelatedConceptDetails.relatedConceptName = relatedConcept.getName(
              TaxonomyLocale.getLocale());
            inEditTermRelatedConceptDetails.relatedConceptCode = relatedConcept.getCode();

            relatedConceptsForInEditTermDetailsList.details.addRef(
              inEditTermRelatedConceptDetails);
          }
        } else {

          // For an unpublished term, the tokens are element codes. An element that cannot be
          // resolved comes back null and is skipped below.
          final Set<RelatedConceptElement> relatedConceptElements = taxonomyInEditDataConverter.getRelatedConceptElement(
            relatedConceptString);

          List<InEditTermRelatedConceptDetails> unSortedRelatedConceptList = new ArrayList<InEditTermRelatedConceptDetails>();

          for (final RelatedConceptElement relatedConceptElement : relatedConceptElements) {
            if (null != relatedConceptElement) {
              final RelatedConceptData relatedConceptData = taxonomyInEditDataConverter.convertXMLToRelatedConcept(
                relatedConceptElement.getRelatedConceptXML());
              inEditTermRelatedConceptDetails = new InEditTermRelatedConceptDetails();
              inEditTermRelatedConceptDetails.relatedConceptCode = relatedConceptData.getCode();
              inEditTermRelatedConceptDetails.relatedConceptID = (Long) relatedConceptElement.getID();
              inEditTermRelatedConceptDetails.relatedConceptName = this.getTextTranslationForCurrentLocale(
                relatedConceptData.getName());
              unSortedRelatedConceptList.add(inEditTermRelatedConceptDetails);
            }
          } // End of for

          // Sort relatedConceptList
          unSortedRelatedConceptList = sortRelatedConceptsElement(
            unSortedRelatedConceptList);
          final Iterator<InEditTermRelatedConceptDetails> iterator = unSortedRelatedConceptList.iterator();
          while (iterator.hasNext()) {
            relatedConceptsForInEditTermDetailsList.details.addRef(
              iterator.next());
          }
        } // End of if (isPublishedIndicator)
      }
    } catch (final RecordNotFoundException rnfe) {
      relatedConceptsForInEditTermDetailsList.isPublished = true;
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      final AppException appException = TAXONOMYTERMExceptionCreator.ERR_TAXONOMYINEDITTERM_IS_PUBLISHED();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;

      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        relatedConceptsForInEditTermDetailsList.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }
    }

    return relatedConceptsForInEditTermDetailsList;

  }

  /**
   * <p>
   * Returns the list of related terms added for particular In-Edit Term.
   * </p>
   *
   * @param taxonomyInEditDataKey Input details
   *
   * @return List of the term summary details to be rendered in the UI
   *
   * @throws AppException Generic Applicaiton exception.
   * @throws InformationalException
   *
   */
  @Override
  public ListRelatedTermsForInEditTermDetails listRelatedTermsForInEditTerm(
    final TaxonomyInEditDataKey taxonomyInEditDataKey)
    throws AppException, InformationalException {

    final ListRelatedTermsForInEditTermDetails listRelatedTermsForInEditTermDetails = new ListRelatedTermsForInEditTermDetails();

    final boolean isTaxonomyVersionPublishInProgress = Configuration.getBooleanProperty(
      EnvVars.ENV_TAXONOMY_VERSION_PUBLISHED);

    if (isTaxonomyVersionPublishInProgress) {

      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      final AppException appException = TAXONOMYVERSIONExceptionCreator.INF_TAXONOMY_VERSION_PUBLISH_IN_PROGRESS();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;

      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        listRelatedTermsForInEditTermDetails.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }
      listRelatedTermsForInEditTermDetails.isPublished = true;
    }
    try {
      final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
        taxonomyInEditDataKey.taxonomyInEditDataID);
      // Published terms link to the published view page; unpublished terms link to the in-edit
      // view.
      if (taxonomyInEditData.isPublished()) {
        listRelatedTermsForInEditTermDetails.actionURL = "ProviderManagement_addRelatedTermsToPublishedInEditTermPage.do";
        listRelatedTermsForInEditTermDetails.viewTermActionURL = "ProviderManagement_viewTaxonomyTermPage.do";
      } else {
        listRelatedTermsForInEditTermDetails.actionURL = "ProviderManagement_addRelatedTermToInEditTermPage.do";
        listRelatedTermsForInEditTermDetails.viewTermActionURL = "ProviderManagement_viewInEditTaxonomyTermPage.do";
      }
      // The relatedTerms attribute contains the string, seperated by \t
      final String relatedTermsString = taxonomyInEditData.getRelatedTerms();
      final boolean isPublishedIndicator = taxonomyInEditData.isPublished();

      if (!StringUtil.isNullOrEmpty(relatedTermsString)) {

        if (isPublishedIndicator) {

          // Published terms resolve the stored IDs to published terms; unpublished terms resolve
          // codes to in-edit records.
          final Set<TaxonomyTerm> taxonomyTerms = taxonomyInEditDataConverter.getRelatedTerms(
            relatedTermsString);

          for (final TaxonomyTerm taxonomyTerm : taxonomyTerms) {
            final InEditTermRelatedTermDetails inEditTermRelatedTermDetails = new InEditTermRelatedTermDetails();

            inEditTermRelatedTermDetails.relatedTermCode = taxonomyTerm.getCode();
            inEditTermRelatedTermDetails.inEditRelatedTermID = (Long) taxonomyTerm.getID();
            inEditTermRelatedTermDetails.nameAndCode = getNameAndCode(
              inEditTermRelatedTermDetails.relatedTermCode,
              taxonomyTerm.getName(TaxonomyLocale.getLocale()));

            // Each row carries the owning term's key so that a remove can find it.
            inEditTermRelatedTermDetails.taxonomyInEditDataID = taxonomyInEditDataKey.taxonomyInEditDataID;

            listRelatedTermsForInEditTermDetails.details.addRef(
              inEditTermRelatedTermDetails);

          }
        } else {

          final Set<TaxonomyInEditData> taxonomyTerms = taxonomyInEditDataConverter.getInEditRelatedTerms(
            relatedTermsString);

          for (final TaxonomyInEditData taxonomyInEditDataRecord : taxonomyTerms) {
            final InEditTermRelatedTermDetails inEditTermRelatedTermDetails = new InEditTermRelatedTermDetails();

            inEditTermRelatedTermDetails.relatedTermCode = taxonomyInEditDataRecord.getCode();
            inEditTermRelatedTermDetails.inEditRelatedTermID = (Long) taxonomyInEditDataRecord.getID();
            inEditTermRelatedTermDetails.nameAndCode = getNameAndCode(
              inEditTermRelatedTermDetails.relatedTermCode,
              taxonomyInEditDataRecord.getTermName());

            inEditTermRelatedTermDetails.taxonomyInEditDataID = taxonomyInEditDataKey.taxonomyInEditDataID;

            listRelatedTermsForInEditTermDetails.details.addRef(
              inEditTermRelatedTermDetails);

          }

        }
      }
    } catch (final RecordNotFoundException rnfe) {
      listRelatedTermsForInEditTermDetails.isPublished = true;
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      final AppException appException = TAXONOMYTERMExceptionCreator.ERR_TAXONOMYINEDITTERM_IS_PUBLISHED();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;

      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        listRelatedTermsForInEditTermDetails.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }
    }

    return listRelatedTermsForInEditTermDetails;

  }

  /**
   * Lists the replaced terms present in the version to be uploaded.
   *
   * @param listTaxonomyReviewItems
   *        The list replaced terms will be filtered based on the version
   *        and locale specified in the listTaxonomyReviewItems. The replaced
   *        terms will be listed from the corresponding in-edit version
   *
   *
   * @return the TaxonomyReviewItemsList
   *         Consists of the replaced terms present in the input version
   *         which needs to be reviewed
   *
   */
  @Override
  public TaxonomyReviewItemsList listReplacedTermsOnTaxonomyUpdate(
    final ListTaxonomyReviewItems listTaxonomyReviewItems)
    throws AppException, InformationalException {

    final TaxonomyReviewItemsList taxonomyReviewItemsList = new TaxonomyReviewItemsList();
    TaxonomyTermReviewDetails taxonomyTermReviewDetails = null;

    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      listTaxonomyReviewItems.taxonomyVersionDataID);
    taxonomyReviewItemsList.version = taxonomyVersionData.getTaxonomyVersion().getVersion();
    taxonomyReviewItemsList.language = taxonomyVersionData.getLanguage().getCode();

    // Fetch the in-edit terms, with only the replaced terms
    final SearchTaxonomyTermByReviewType searchTaxonomyTermsByReviewType = new SearchTaxonomyTermByReviewType();
    searchTaxonomyTermsByReviewType.reviewType = TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED.getCode();

    final Set<TaxonomyInEditData> taxonomyInEditDataItems = taxonomyInEditDataDAO.searchByReviewType(
      searchTaxonomyTermsByReviewType);

    Set<TaxonomyInEditData> uniqueTerms = null;

    // There can be many replacement terms for a particular published term.
    // Track the IDs of the in-edit terms already added, so each is listed once
    final Set<Long> distinctInEditTaxonomyTermIDs = new HashSet<Long>();

    for (final TaxonomyInEditData taxonomyInEditData : taxonomyInEditDataItems) {
      uniqueTerms = taxonomyInEditDataDAO.readAllByTaxonomyTerm(
        taxonomyInEditData.getTaxonomyTerm());

      for (final TaxonomyInEditData distinctTaxonomyInEditData : uniqueTerms) {
        // Only records marked REPLACED and not yet listed are added.
        if ((TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED.equals(
          distinctTaxonomyInEditData.getReviewType()))
          && (!distinctInEditTaxonomyTermIDs.contains(
            distinctTaxonomyInEditData.getID()))) {
          distinctInEditTaxonomyTermIDs.add(
            distinctTaxonomyInEditData.getID());
          taxonomyTermReviewDetails = new TaxonomyTermReviewDetails();
          taxonomyTermReviewDetails.taxonomyInEditDataID = (Long) distinctTaxonomyInEditData.getID();
          taxonomyTermReviewDetails.code = distinctTaxonomyInEditData.getTaxonomyTerm().getCode();
          taxonomyTermReviewDetails.name = distinctTaxonomyInEditData.getTaxonomyTerm().getName(
            taxonomyVersionData.getLocale());
          taxonomyTermReviewDetails.changeType = distinctTaxonomyInEditData.getReviewType().getCode();
          taxonomyTermReviewDetails.reviewedInd = distinctTaxonomyInEditData.isReviewed();
          // The published term's ID is carried in the row, because the replacement review works on
          // the published term.
          taxonomyTermReviewDetails.taxonomyTermID = (Long) distinctTaxonomyInEditData.getTaxonomyTerm().getID();

          taxonomyReviewItemsList.details.addRef(taxonomyTermReviewDetails);
        }
      }

    }

    // Since there can be more than one replacement term for a single published term
    // Before showing terms to reviewer, sort the list
    sortByCode(taxonomyReviewItemsList);

    return taxonomyReviewItemsList;
  }

  /**
   * <p>
   * Returns the list of Use References added for particular InEditTerm. It
   * retrieve list of existing Use References For New In-Edit Term.
   * </p>
   *
   * @param taxonomyInEditDataKey Input details
   *
   * @return List of the Existed and updated Use References for the In-Edit Term
   *
   * @throws AppException Generic Applicaiton exception.
   * @throws InformationalException
   */
  @Override
  public ListUseReferencesForInEditTermDetails listUseReferencesForInEditTerm(
    final TaxonomyInEditDataKey taxonomyInEditDataKey)
    throws AppException, InformationalException {

    final ListUseReferencesForInEditTermDetails listUseReferencesForInEditTermDetails = new ListUseReferencesForInEditTermDetails();

    final boolean isTaxonomyVersionPublishInProgress = Configuration.getBooleanProperty(
      EnvVars.ENV_TAXONOMY_VERSION_PUBLISHED);
    if (isTaxonomyVersionPublishInProgress) {
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      final AppException appException = TAXONOMYVERSIONExceptionCreator.INF_TAXONOMY_VERSION_PUBLISH_IN_PROGRESS();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);
      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;
      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        listUseReferencesForInEditTermDetails.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }
      listUseReferencesForInEditTermDetails.isPublished = true;
    }

    try {
      // Fetch useReferences String from the TaxonomyInEditData object
      final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
        taxonomyInEditDataKey.taxonomyInEditDataID);

      InEditTermUseReferenceDetails inEditTermUseReferenceDetails = null;

      // The total Use Reference XML would look like as below
      // <UseReferences>
      // <UseReference>
      // <text>
      // <text>Use Ref Deta 1 -- English</text>
      // <locale>en_US</locale>
      // </text>
      // <text>
      // <text>Use Ref Deta 1 -- Spanish</text>
      // <locale>es_ES</locale>
      // </text>
      // </UseReference>
      // <UseReference>
      // <text>
      // <text>Use Ref Deta 1 -- English</text>
      // <locale>en_US</locale>
      // </text>
      // <text>
      // <text>Use Ref Deta 1 -- Spanish</text>
      // <locale>es_ES</locale>
      // </text>
      // </UseReference>
      // </UseReferences>

      final StringBuffer useReferencesXML = taxonomyInEditData.getUseReferences();

      // An empty use reference XML is not parsed, and the list stays empty.
      if (useReferencesXML.length() > 0) {

        final UseReferences useReferences = taxonomyInEditDataConverter.convertXMLToUseReferences(
          taxonomyInEditData.getUseReferences());

        final List<UseReference> listOfUseReferences = sortUseReferences(
          useReferences.getUseReference());

        // Iterate through each use reference, and get the description
        // in the taxonomy locale
        for (final UseReference useReference : listOfUseReferences) {

          inEditTermUseReferenceDetails = new InEditTermUseReferenceDetails();
          inEditTermUseReferenceDetails.useReferenceName = getTextTranslationForCurrentLocale(
            useReference.getText());

          // A use reference with no text in the current taxonomy locale is left out of the list.
          if (!StringUtil.isNullOrEmpty(
            inEditTermUseReferenceDetails.useReferenceName)) {
            // prepare the name for localization
            inEditTermUseReferenceDetails.referenceNameForLocalization = inEditTermUseReferenceDetails.useReferenceName;
            // referenceNameForLocalization was just copied from a non-empty name, so this fallback
            // is not reached here.
            if (StringUtil.isNullOrEmpty(
              inEditTermUseReferenceDetails.referenceNameForLocalization)) {
              inEditTermUseReferenceDetails.referenceNameForLocalization = this.getTextTranslationForLocalization(
                useReference.getText());
            }

            inEditTermUseReferenceDetails.taxonomyInEditDataID = taxonomyInEditDataKey.taxonomyInEditDataID;
            // "UseReferences" names the translation type the localization page edits.
            inEditTermUseReferenceDetails.translationTypeDetails.useReferenceTranslationType = "UseReferences";

            listUseReferencesForInEditTermDetails.details.addRef(
              inEditTermUseReferenceDetails);
          }
        }
      }
    } catch (final RecordNotFoundException rnfe) {
      listUseReferencesForInEditTermDetails.isPublished = true;
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      final AppException appException = TAXONOMYTERMExceptionCreator.ERR_TAXONOMYINEDITTERM_IS_PUBLISHED();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);
      final String[] warnings = informationalManager.obtainInformationalAsString();
      InformationalMsgDtls infoMessage;
      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        listUseReferencesForInEditTermDetails.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }
    }
    return listUseReferencesForInEditTermDetails;
  }

  /**
   * <p>
   * Prepare the taxonomy term committed details for PREVIEWING the term. PUBLISHED
   * <p>
   *
   * @param
   * taxonomyTermLocaledetails
   *
   * @return details with taxonomy term committed details
   */
  @Override
  public PreviewTaxonomyTerm previewPublishedTerm(
    final TaxonomyTermLocaleDetails taxonomyTermLocaleDetails)
    throws AppException, InformationalException {
    final PreviewTaxonomyTerm previewTaxonomyTerm = new PreviewTaxonomyTerm();
    final TaxonomyTerm taxonomyTerm = (TaxonomyTerm) taxonomyTermDAO.get(
      taxonomyTermLocaleDetails.taxonomyTermID);
    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      taxonomyTermLocaleDetails.taxonomyVersionDataID);
    final LOCALEEntry locale = taxonomyVersionData.getLocale();
    previewTaxonomyTerm.code = taxonomyTerm.getCode();
    previewTaxonomyTerm.name = taxonomyTerm.getName(locale);
    previewTaxonomyTerm.bibliographicRef = taxonomyTerm.getBibliographicReferences(
      locale);
    // The facet is turned into its description in the version's locale, not the user's.
    previewTaxonomyTerm.facet = CodeTable.getOneItem(
      taxonomyTerm.getFacet().getTableName(),
      taxonomyTerm.getFacet().getCode(),
      taxonomyVersionData.getLocale().getCode());
    previewTaxonomyTerm.definition = taxonomyTerm.getDefinition(locale);
    previewTaxonomyTerm.comments = taxonomyTerm.getComments(locale);

    List<String> currentValues = new ArrayList<String>();

    previewTaxonomyTerm.dateCreated = taxonomyTerm.getCreationDate();
    previewTaxonomyTerm.dateLastModified = taxonomyTerm.getLastModifiedDate();

    // Use references of the published term
    for (final norvora.taxonomy.impl.UseReference useReference : taxonomyTerm.getUseReferences()) {
      currentValues.add(useReference.getReferenceName(
        taxonomyVersionData.getLocale()));
    }
    // Each of the three lists below is sorted and joined with ", "; an empty list gives "".
    previewTaxonomyTerm.useReferencesString = sortAndFormatToCommaSeparatedString(
      currentValues);

    // Related concepts of the published term
    currentValues = new ArrayList<String>();
    for (final RelatedConcept relatedConcept : taxonomyTerm.getRelatedConcepts()) {
      currentValues.add(relatedConcept.getName(taxonomyVersionData.getLocale()));
    }
    previewTaxonomyTerm.relatedConceptsString = sortAndFormatToCommaSeparatedString(
      currentValues);

    // Similary for relatedTerms
    currentValues = new ArrayList<String>();
    for (final TaxonomyTerm relatedTaxonomyTerm : taxonomyTerm.getRelatedTerms()) {
      currentValues.add(
        relatedTaxonomyTerm.getName(taxonomyVersionData.getLocale()));
    }
    previewTaxonomyTerm.seeAlsoReferencesString = sortAndFormatToCommaSeparatedString(
      currentValues);

    return previewTaxonomyTerm;
  }

  /**
   * <p>
   * Prepare the taxonomy term committed details for PREVIEWING the term. UPDATED
   * <p>
   *
   * @param
   * taxonomyTermLocaledetails</p>
   *
   * @return details with taxonomy term committed details
   */
  @Override
  public PreviewTaxonomyTerm previewUpdatedTerm(
    final TaxonomyTermLocaleDetails taxonomyTermLocaleDetails)
    throws AppException, InformationalException {
    final PreviewTaxonomyTerm previewTaxonomyTerm = new PreviewTaxonomyTerm();
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      taxonomyTermLocaleDetails.taxonomyInEditDataID);
    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      taxonomyTermLocaleDetails.taxonomyVersionDataID);
    // The updated preview is read from the in-edit XML. Name, definition and bibliographic
    // reference are given in the version locale.
    final TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
      taxonomyInEditData.getTaxonomyTermXML());
    final LOCALEEntry locale = taxonomyVersionData.getLocale();
    previewTaxonomyTerm.code = taxonomyInEditData.getCode();
    previewTaxonomyTerm.name = getTextTranslationForLocale(
      taxonomyData.getName(), locale);
    previewTaxonomyTerm.definition = getTextTranslationForLocale(
      taxonomyData.getDefinition(), locale);

    // Convert the date strings to Date objects
    previewTaxonomyTerm.dateCreated = parseDate(
      taxonomyData.getCreatedDate());
    previewTaxonomyTerm.dateLastModified = parseDate(
      taxonomyData.getLastModifiedDate());
    previewTaxonomyTerm.bibliographicRef = getTextTranslationForLocale(
      taxonomyData.getBibliographicReference(), locale);

    List<String> updatedValues = new ArrayList<String>();

    if (taxonomyInEditData.getUseReferences().length() > 0) {
      final UseReferences useReferences = taxonomyInEditDataConverter.convertXMLToUseReferences(
        taxonomyInEditData.getUseReferences());

      // Use references are given in the current taxonomy locale, not the version locale.
      for (final UseReference useReference : useReferences.getUseReference()) {
        updatedValues.add(
          getTextTranslationForCurrentLocale(useReference.getText()));
      }
    }
    previewTaxonomyTerm.useReferencesString = sortAndFormatToCommaSeparatedString(
      updatedValues);

    // Fetch the related concepts
    final String[] relatedConcepts = taxonomyInEditData.getRelatedConcepts().split(
      "\t");

    RelatedConcept updatedRelatedConcept = null;
    updatedValues = new ArrayList<String>();

    for (final String relatedConcept : relatedConcepts) {
      // Skip empty entries of the '\t' separated string
      if (!StringUtil.isNullOrEmpty(relatedConcept)) {
        // A code that does not resolve gives a null concept here, and it is left out.
        updatedRelatedConcept = relatedConceptDAO.readByCode(relatedConcept);
        if (null != updatedRelatedConcept) {
          updatedValues.add(
            updatedRelatedConcept.getName(taxonomyVersionData.getLocale()));
        }
      }
    }

    previewTaxonomyTerm.relatedConceptsString = sortAndFormatToCommaSeparatedString(
      updatedValues);

    // Similary for relatedTerms
    final String[] relatedTerms = taxonomyInEditData.getRelatedTerms().split(
      "\t");
    TaxonomyTerm relatedTaxonomyTerm = null;
    updatedValues = new ArrayList<String>();
    for (final String relatedTerm : relatedTerms) {
      if (!StringUtil.isNullOrEmpty(relatedTerm)) {
        // Related terms are stored by code, so they are read by code
        relatedTaxonomyTerm = taxonomyTermDAO.readByCode(relatedTerm);
        // A related term code with no published term is left out instead of failing.
        if (null != relatedTaxonomyTerm) {
          updatedValues.add(relatedTaxonomyTerm.getName(taxonomyVersionData.getLocale()));
        }
      }
    }

    previewTaxonomyTerm.seeAlsoReferencesString = sortAndFormatToCommaSeparatedString(
      updatedValues);

    return previewTaxonomyTerm;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public UseReferenceWizDetailsList previewUseReferences(
    final WizardStateID wizardStateID)
    throws AppException, InformationalException {
    final UseReferenceWizDetailsList useReferenceWizDetailsList = taxonomyTermWizardState.readUseReferences(
      wizardStateID);
    // The second wizard menu file is set for every preview step.
    useReferenceWizDetailsList.wizardMenu = "TaxonomyTermCreateWizard2.properties";
    return useReferenceWizDetailsList;
  }

  /**
   * <p>
   * Prepare the taxonomy term committed details for PREVIEWING the term.
   * </p>
   * @param wizardStateID
   *
   * @return details with taxonomy term committed details
   */
  @Override
  public RelatedConceptWizDetailsList previewRelatedConcepts(
    final WizardStateID wizardStateID)
    throws AppException, InformationalException {
    // Fetch related concepts from the wizard state
    final RelatedConceptWizDetailsList relatedConceptWizDetailsList = taxonomyTermWizardState.readRelatedConcepts(
      wizardStateID, true);
    relatedConceptWizDetailsList.wizardMenu = "TaxonomyTermCreateWizard2.properties";

    // Sort the results
    Collections.sort(relatedConceptWizDetailsList.dtls,
      new Comparator<RelatedConceptWizDetails>() {

        @Override
        public int compare(final RelatedConceptWizDetails lhs,
          final RelatedConceptWizDetails rhs) {
          return lhs.name.compareToIgnoreCase(rhs.name);
        }
      });

    return relatedConceptWizDetailsList;
  }

  /**
   * <p>
   * Prepare the taxonomy term committed details for PREVIEWING the term.
   * </p>
   * @param inEditTermRelatedConceptDetails
   *
   * @return details with taxonomy term committed details
   */
  @Override
  public RelatedConceptDetailsList previewRelatedConceptsForPublishedTerm(
    final InEditTermRelatedConceptDetails inEditTermRelatedConceptDetails)
    throws AppException, InformationalException {
    final RelatedConceptDetailsList relatedConceptDetailsList = new RelatedConceptDetailsList();
    final List<RelatedConcept> relatedConcepts = sortRelatedConcepts(
      relatedConceptDAO.readAll());
    for (final RelatedConcept relatedConcept : relatedConcepts) {
      final RelatedConceptDetails relatedConceptDetails = new RelatedConceptDetails();
      relatedConceptDetailsList.details.addRef(
        getRelatedConceptDetails(relatedConceptDetails, relatedConcept));
    }
    return relatedConceptDetailsList;
  }

  /**
   * <p>
   * Prepare the taxonomy term committed details for PREVIEWING the term.
   * </p>
   * @param wizardStateID
   *
   * @return details with taxonomy term committed details
   */
  @Override
  public RelatedTermWizDetailsList previewRelatedTerms(
    final WizardStateID wizardStateID)
    throws AppException, InformationalException {
    // Fetch related terms from the wizard state
    final RelatedTermWizDetailsList relatedTermWizDetailsList = taxonomyTermWizardState.readRelatedTerms(
      wizardStateID, true);
    relatedTermWizDetailsList.wizardMenu = "TaxonomyTermCreateWizard2.properties";
    return relatedTermWizDetailsList;
  }

  /**
   * <p>Prepare the taxonomy term committed details for PREVIEWING the term.</p>
   * @param wizardStateID
   *
   * @return details with taxonomy term committed details
   */
  @Override
  public TaxonomyTermDetails previewTaxonomyTerm(
    final WizardStateID wizardStateID)
    throws AppException, InformationalException {

    final TaxonomyTermDetails taxonomyTermDetails = taxonomyTermWizardState.readTaxonomyTerm(
      wizardStateID);
    // A parentID of 0 means no parent, so no parent name is looked up.
    if (0 != taxonomyTermDetails.parentID) {
      // Set the parent name
      taxonomyTermDetails.parentName = ((TaxonomyTerm) taxonomyTermDAO.get(
        taxonomyTermDetails.parentID)).getName(TaxonomyLocale.getLocale());
    }

    taxonomyTermDetails.wizardMenu = "TaxonomyTermCreateWizard2.properties";

    return taxonomyTermDetails;
  }

  /**
   *(non-javadoc)
   *
   * @see norvora.cpm.facade.base.MaintainTaxonomyInEditData#publishInEditTaxonomyTerm ( norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey)
   */
  @Override
  public void publishInEditTaxonomyTerm(
    final TaxonomyInEditDataKey taxonomyInEditDataKey)
    throws AppException, InformationalException {
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      taxonomyInEditDataKey.taxonomyInEditDataID);
    publishTaxonomy.publishInEditTaxonomyTerm(taxonomyInEditData);
  }

  /**
   * <p>
   * To display the wizard menu
   * </p>
   *
   * @return details with the wizard menu properties file name.
   *
   */
  @Override
  public TaxonomyTermWizMenuDetails readWizardMenu()
    throws AppException, InformationalException {

    final TaxonomyTermWizMenuDetails taxonomyTermWizMenuDetails = new TaxonomyTermWizMenuDetails();
    taxonomyTermWizMenuDetails.wizardMenu = "TaxonomyTermCreateWizard1.properties";
    return taxonomyTermWizMenuDetails;
  }

  /**
   * <p>
   * Removes the related concept from the relatedConcept collection of the in-edit taxonomy
   * </p>
   *
   * @param inEditTermRelatedConceptDetails details
   */
  @Override
  public void removeRelatedConcept(
    final InEditTermRelatedConceptDetails inEditTermRelatedConceptDetails)
    throws AppException, InformationalException {
    // Fetch the master object for the selected in-edit term
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTermRelatedConceptDetails.taxonomyInEditDataID);

    // Contruct the related concepts string again by ignoring the
    // deleted related concept
    final StringBuffer newRelatedConcepts = new StringBuffer();
    // The stored string is rebuilt without the removed entry. For example, "A\tB\tC\t" with B
    // removed becomes "A\tC\t".
    final String[] existingRelatedConcepts = taxonomyInEditData.getRelatedConcepts().split(
      "\t");

    if (taxonomyInEditData.isPublished()) {
      for (final String existingRelatedConcept : existingRelatedConcepts) {
        // A published term stores IDs, so the entry to remove is matched against the ID as text.
        if (!existingRelatedConcept.equals(
          Long.toString(inEditTermRelatedConceptDetails.relatedConceptID))) {
          newRelatedConcepts.append(existingRelatedConcept);
          newRelatedConcepts.append("\t");
        }
      }
    } else {
      // The RelatedConceptElement master searched by ID
      // The relatedConcepts attribute would have code of the related concept
      // Hence, need to read the record based on Id
      final RelatedConceptElement relatedConceptElement = (RelatedConceptElement) relatedConceptElementDAO.get(
        inEditTermRelatedConceptDetails.relatedConceptID);

      for (final String existingRelatedConcept : existingRelatedConcepts) {
        if (!existingRelatedConcept.equals(relatedConceptElement.getCode())) {
          newRelatedConcepts.append(existingRelatedConcept);
          newRelatedConcepts.append("\t");
        }
      }
    }

    // After everything is removed, only the reset runs, which clears the value rather than storing
    // "".
    if (newRelatedConcepts.length() > 0) {
      // Update the relatedConcepts string
      taxonomyInEditData.resetRelatedConcepts();
      taxonomyInEditData.setRelatedConcepts(newRelatedConcepts.toString());
    } else { // if the related concept string becomes empty reset the value
      taxonomyInEditData.resetRelatedConcepts();
    }
    // Modify the master object
    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));

  }

  /**
   * <p>
   * Removes the related Term from arelatedTerms collection of TaxonomyInEditData entity
   * </p>
   *
   * @param inEditTermRelatedTermDetails details
   */
  @Override
  public void removeRelatedTerm(
    final InEditTermRelatedTermDetails inEditTermRelatedTermDetails)
    throws AppException, InformationalException {
    // Fetch the master object for the selected in-edit term
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTermRelatedTermDetails.taxonomyInEditDataID);

    // Contruct the related terms string again by ignoring the
    // deleted related term
    final String[] existingRelatedTerms = taxonomyInEditData.getRelatedTerms().split(
      "\t");

    final StringBuffer newRelatedTerms = new StringBuffer();

    // A published term holds published term IDs; otherwise codes are held, and the in-edit record
    // is read to find the code.
    if (taxonomyInEditData.isPublished()) {
      for (final String existingRelatedTerm : existingRelatedTerms) {
        if (!existingRelatedTerm.equals(
          Long.toString(inEditTermRelatedTermDetails.inEditRelatedTermID))) {
          newRelatedTerms.append(existingRelatedTerm);
          newRelatedTerms.append("\t");
        }
      }
    } else { // The relatedTerms attribute would have code of the related term
      // Hence, need to read the related term record based on Id to get its code

      final TaxonomyInEditData relatedTerm = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
        inEditTermRelatedTermDetails.inEditRelatedTermID);

      for (final String existingRelatedTerm : existingRelatedTerms) {
        if (!existingRelatedTerm.equals(relatedTerm.getCode())) {
          newRelatedTerms.append(existingRelatedTerm);
          newRelatedTerms.append("\t");
        }
      }
    }

    // If nothing remains, the related terms are reset rather than set to "".
    if (newRelatedTerms.length() > 0) {
      // Update the relatedTerms string
      taxonomyInEditData.resetRelatedTerms();
      taxonomyInEditData.setRelatedTerms(newRelatedTerms.toString());
    } else { // if the related term string becomes empty reset the value
      taxonomyInEditData.resetRelatedTerms();
    }

    // Modify the master object
    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeTaxonomyInEditTerm(
    final InEditTaxonomyTermDetails inEditTaxonomyDataDetails)
    throws AppException, InformationalException {
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTaxonomyDataDetails.dtls.taxonomyInEditDataID);
    // Cancel is passed the version just read, as the optimistic-lock check.
    taxonomyInEditData.cancel(taxonomyInEditData.getVersionNo());
  }

  /**
   *(non-javadoc)
   *
   * @see norvora.cpm.facade.base.MaintainTaxonomyInEditData#removeUseReference(norvora.cpm.facade.struct.InEditTermUseReferenceDetails)
   */
  @Override
  public void removeUseReference(
    final InEditTermUseReferenceDetails inEditTermUseReferenceDetails)
    throws AppException, InformationalException {

    // Fetch the master object for the selected in-edit term
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTermUseReferenceDetails.taxonomyInEditDataID);

    // Contruct the use references again by ignoring the
    // deleted use reference
    final UseReferences newUseReferences = new UseReferences();
    final List<UseReference> newUseReferenceList = new ArrayList<UseReference>();

    UseReference newUseReference = null;
    List<TextTranslation> newTextTranslationList = null;

    // A use reference whose taxonomy-locale text equals the removed name is left out. Every other
    // use reference keeps all its translations.
    final UseReferences existingUseReferences = taxonomyInEditDataConverter.convertXMLToUseReferences(
      taxonomyInEditData.getUseReferences());

    // get all the use references from existing the use references string
    // get the use reference for the taxonomy locale and match it with the deleted Use Reference string
    // If both are equal, do not add in to the UseReference list (thus deleting it)
    for (final UseReference useReference : existingUseReferences.getUseReference()) {
      newUseReference = new UseReference();
      newTextTranslationList = new ArrayList<TextTranslation>();
      boolean isRemovedUseReference = false;
      // Iterate through text elements and find the ones in the taxonomy locale
      for (final TextTranslation textTranslation : useReference.getText()) {
        // Add text translation to the new list only if the translation is
        // different from the selected one
        if (textTranslation.getLocale().equals(
          TaxonomyLocale.getLocale().getCode())) {
          // The submitted name is trimmed before the compare, but the stored text is not.
          if (!textTranslation.getText().equals(
            inEditTermUseReferenceDetails.useReferenceName.trim())) {
            newTextTranslationList.add(textTranslation);
          } else {
            isRemovedUseReference = true;
          }
        } else {
          newTextTranslationList.add(textTranslation);
        }
      }

      // If for the particular use reference there are no text translations
      // do not add then to use refernces String
      if (!isRemovedUseReference && newTextTranslationList.size() > 0) {
        newUseReference.setText(newTextTranslationList);
        newUseReferenceList.add(newUseReference);
      }

    }

    // Update the use references string
    if (newUseReferenceList.size() > 0) {
      newUseReferences.setUseReference(newUseReferenceList);

      final StringBuffer useReferencesXML = taxonomyInEditDataConverter.convertUseReferencesToXML(
        newUseReferences);
      taxonomyInEditData.setUseReferencesXML(useReferencesXML);
      // Modify the master object
      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));

    } else {
      // If the use reference string becomes empty reset the value
      taxonomyInEditData.resetUseReferencesXML();
      // Modify the master object
      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
    }

  }

  /**
   * Reviews all the deleted terms in the selected version.
   * The selected deleted terms will be removed from the user
   * specified group of the version
   * Only those selected deleted terms will be removed from the user specified
   * group of the version
   *
   * @param reviewDeletedTermDetails
   *        attributes - taxonomyVersionID, selectedTermTabString (optional)
   *
   */
  @Override
  public void reviewDeletedTerms(
    final ReviewDeletedTermDetails reviewDeletedTermDetails)
    throws AppException, InformationalException {

    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      reviewDeletedTermDetails.taxonomyVersionDataID);

    // "DeleteAll" reviews every deleted term in the version. Any other action reviews only the
    // tab-separated selection.
    if ("DeleteAll".equals(reviewDeletedTermDetails.actionString)) {
      reviewTaxonomy.reviewAllDeletedTerms(taxonomyVersionData);
    } else {
      reviewTaxonomy.reviewDeletedTerms(
        reviewDeletedTermDetails.selectedTermTabString, taxonomyVersionData);
    }
  }

  /**
   * Reviews modified term. Changes selected by the Reviewer
   * would be overridden with the published term value
   *
   * @param reviewModifiedTermDetails
   *        Consists of contains the selected in-edit modified term,
   *        inEditModifiedTermCode;version, locale, selected attributes to be overridden
   *
   */
  @Override
  public void reviewModifiedTerm(
    final ReviewModifiedTermDetails reviewModifiedTermDetails)
    throws AppException, InformationalException {
    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      reviewModifiedTermDetails.taxonomyVersionDataID);
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      reviewModifiedTermDetails.taxonomyInEditDataID);

    if ("Accept".equals(reviewModifiedTermDetails.actionString)) {
      // Accepting needs at least one selected attribute; otherwise validation fails here.
      // Rejecting needs none.
      if (0 == reviewModifiedTermDetails.selectedReviewAttributeTabString.length()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_SELECT_ATLEAST_ONE_CHANGE(),
          "b", 0 /* element 0 */);
        ValidationHelper.failIfErrorsExist();
      }
      reviewTaxonomy.acceptModifiedTerm(taxonomyInEditData,
        reviewModifiedTermDetails.selectedReviewAttributeTabString,
        taxonomyVersionData);
    } else {
      reviewTaxonomy.rejectModifiedTerm(taxonomyInEditData,
        taxonomyVersionData);
    }

  }

  /**
   * <p>
   * Reviews the replaced terms
   * </p>
   *
   * @param reviewReplacementTermDetails details
   */
  @Override
  public void reviewReplacedTerm(
    final ReviewReplacementTermDetails reviewReplacementTermDetails)
    throws AppException, InformationalException {
    final TaxonomyTerm publishedTerm = (TaxonomyTerm) taxonomyTermDAO.get(
      reviewReplacementTermDetails.taxonomyTermID);
    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      reviewReplacementTermDetails.taxonomyVersionDataID);

    // "Delete", "Reject" and "DeleteReplace" are handled; any other action does nothing. "Reject"
    // is compared with actionString as the receiver, so a null action throws there.
    if ("Delete".equals(reviewReplacementTermDetails.actionString)) {
      reviewTaxonomy.deleteReplacedTerm(publishedTerm, taxonomyVersionData);
    } else if (reviewReplacementTermDetails.actionString.equals("Reject")) {
      reviewTaxonomy.rejectReplacedTerm(publishedTerm, taxonomyVersionData);
    } else if ("DeleteReplace".equals(
      reviewReplacementTermDetails.actionString)) {
      reviewTaxonomy.acceptReplacedTerm(
        reviewReplacementTermDetails.selectedTermTabString, publishedTerm,
        taxonomyVersionData);
    }
  }

  /**
   * <p>
   * For given name or code, search for the in-edit terms
   * </p>
   *
   * @param searchInEditTermByNameAndCode searchInEditTermByNameAndCode object.
   *
   * @return SearchInEditTaxonomyTermDetailsList object consisting of
   *        terms which matches the criteria specified
   *
   * @throws AppException Generic Applicaiton exception.
   * @throws InformationalException
   *
   */
  @Override
  public SearchInEditTaxonomyTermDetailsList searchInEditTaxonomyTerms(
    final SearchInEditTermByNameAndCode searchInEditTermByNameAndCode)
    throws AppException, InformationalException {

    SearchInEditTaxonomyTermDetailsList searchInEditTaxonomyTermDetailsList = new SearchInEditTaxonomyTermDetailsList();

    // An empty name and code, or a name shorter than 3 characters, only records a validation error
    // here. This method does not call failIfErrorsExist, and the search still runs.
    if (StringHelper.isEmpty(searchInEditTermByNameAndCode.name)
      && StringHelper.isEmpty(searchInEditTermByNameAndCode.code)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XFV_MUST_SPECIFY_SEARCH_CRITERIA(),
        "b", 1 /* element 1 */);
    } else if (!StringHelper.isEmpty(searchInEditTermByNameAndCode.name)
      && searchInEditTermByNameAndCode.name.length() < 3) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XFV_SEARCH_CRITERIA_ENTERED_INVALID(
          3),
        "b", 0 /* element 0 */);
    }

    // Read the in-edit term
    final Set<TaxonomyInEditData> taxonomyInEditDataResults = taxonomyInEditDataDAO.searchBy(
      TaxonomyLocale.getLocale(), searchInEditTermByNameAndCode.name,
      searchInEditTermByNameAndCode.code);

    InEditTaxonomyTermDetails inEditTaxonomyTermDetails = null;
    SearchInEditTaxonomyTermDetails searchInEditTaxonomyTermsDetails = null;

    TaxonomyData taxonomyData = null;

    // Populate necessary fields to be displayed in UI
    for (final TaxonomyInEditData taxonomyInEditData : taxonomyInEditDataResults) {
      inEditTaxonomyTermDetails = new InEditTaxonomyTermDetails();
      inEditTaxonomyTermDetails.dtls.code = taxonomyInEditData.getCode();

      taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
        taxonomyInEditData.getTaxonomyTermXML());
      inEditTaxonomyTermDetails.name = getTextTranslationForLocalization(
        taxonomyData.getName());
      inEditTaxonomyTermDetails.dtls.status = taxonomyInEditData.getStatus().getCode();

      // Pickup only the required attributes for search result view page
      searchInEditTaxonomyTermsDetails = new SearchInEditTaxonomyTermDetails();
      searchInEditTaxonomyTermsDetails.code = taxonomyInEditData.getCode();
      // The shown name can carry the matching use reference in brackets when the keyword matched
      // that instead of the name.
      searchInEditTaxonomyTermsDetails.name = getInEditTermName(
        taxonomyInEditData, searchInEditTermByNameAndCode.name);
      searchInEditTaxonomyTermsDetails.status = taxonomyInEditData.getStatus().getCode();
      searchInEditTaxonomyTermsDetails.taxonomyInEditDataID = (Long) taxonomyInEditData.getID();
      searchInEditTaxonomyTermsDetails.isInEditVersionExists = true;

      searchInEditTaxonomyTermDetailsList.details.addRef(
        searchInEditTaxonomyTermsDetails);

    }

    // Pending informationals, including the validation messages above, are copied to the full
    // list. When more than 30 rows are found, that list is dropped and only the new warnings go
    // with the first 30.
    collectInformationalMsgs(
      searchInEditTaxonomyTermDetailsList.informationalMsgDtlsList);

    // Display only the first 30 results.

    SearchInEditTaxonomyTermDetailsList filteredSearchTaxonomyTermDetailsList = new SearchInEditTaxonomyTermDetailsList();

    // At most 30 rows are returned. For example, 45 hits give rows 0 to 29 and a warning quoting
    // 45 and 30.
    if (30 < searchInEditTaxonomyTermDetailsList.details.size()) {

      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      final AppException appException = TAXONOMYTERMExceptionCreator.INF_TAXONOMYTERM_SEARCH_RESULT_LIMIT_REFINE_SEARCH(
        searchInEditTaxonomyTermDetailsList.details.size(), 30);
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;

      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        filteredSearchTaxonomyTermDetailsList.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }

      // The first 30 are cut before sorting, so they are the first 30 in the DAO's order, not the
      // first 30 by name or code.
      final List<SearchInEditTaxonomyTermDetails> list = searchInEditTaxonomyTermDetailsList.details.subList(
        0, 30);
      filteredSearchTaxonomyTermDetailsList.details.addAll(list);
    } else {
      filteredSearchTaxonomyTermDetailsList = searchInEditTaxonomyTermDetailsList;
    }

    // Sort the resulting terms based on the name or code, according to
    // the search criteria
    boolean searchByName = false;
    // A name given means the results are sorted by name; otherwise by code, ignoring case in both.
    if (searchInEditTermByNameAndCode.name.trim().length() > 0) {
      searchByName = true;
    }

    return sortTaxonomyTermByNameOrCode(filteredSearchTaxonomyTermDetailsList,
      searchByName);
  }

  /**
   * Set the user selected or entered related concepts to the wizard state entity
   *
   * @param relatedConceptsWizDetails details to be  stored
   *
   * @return key of the saved term, or 0 if the term was not saved
   */
  @Override
  public TaxonomyInEditDataKey storeRelatedConcepts(
    final RelatedConceptWizDetails relatedConceptsWizDetails)
    throws AppException, InformationalException {

    final TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
    WizardStateID wizardStateID = null;
    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();

    // Store the selected related concepts
    taxonomyTermWizardState.storeRelatedConcept(relatedConceptsWizDetails);
    if ("SaveAndExit".equals(relatedConceptsWizDetails.actionString)) {
      wizardStateID = new WizardStateID();
      wizardStateID.wizardStateID = relatedConceptsWizDetails.wizardStateID;
      taxonomyTermKey = taxonomyTermWizardState.saveAll(wizardStateID, true);
    }

    // With no save, the key stays at 0, which tells the caller nothing was saved.
    taxonomyInEditDataKey.taxonomyInEditDataID = taxonomyTermKey.taxonomyTermID;

    return taxonomyInEditDataKey;
  }

  /**
   * <p>Set the user selected or entered related terms to the wizard state entity</p>
   *
   * @param relatedTermWizDetails
   *
   * @return key of the saved term, or 0 if the term was not saved
   */
  @Override
  public TaxonomyInEditDataKey storeRelatedTerm(
    final RelatedTermWizDetails relatedTermWizDetails)
    throws AppException, InformationalException {
    final TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();

    final WizardStateID wizardStateID = new WizardStateID();
    wizardStateID.wizardStateID = relatedTermWizDetails.wizardStateID;

    // "Add" requires a code. "Back" and "Save" store the current selection only if an ID is set.
    // Any other action removes the related term.
    if ("Add".equals(relatedTermWizDetails.actionString)) {
      if (StringUtil.isNullOrEmpty(relatedTermWizDetails.relatedTermCode)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_RELATEDTERM_FV_RELATEDTERM_MUST_BE_ENTERED(),
          "b", 0 /* element 0 */);
        ValidationHelper.failIfErrorsExist();
      }
      taxonomyTermWizardState.storeRelatedTerm(relatedTermWizDetails, true);
    } else if ("Back".equals(relatedTermWizDetails.actionString)) {
      if (0 != relatedTermWizDetails.relatedTermID) {
        taxonomyTermWizardState.storeRelatedTerm(relatedTermWizDetails, true);
      }
    } else if ("Save".equals(relatedTermWizDetails.actionString)) {
      if (0 != relatedTermWizDetails.relatedTermID) {
        // Save the currently selected related term if there is any
        taxonomyTermWizardState.storeRelatedTerm(relatedTermWizDetails, true);
      }
      taxonomyTermKey = taxonomyTermWizardState.saveAll(wizardStateID, true);
    } else {
      taxonomyTermWizardState.removeRelatedTerm(relatedTermWizDetails, true);
    }

    taxonomyInEditDataKey.taxonomyInEditDataID = taxonomyTermKey.taxonomyTermID;

    return taxonomyInEditDataKey;
  }

  /**
   *(non-javadoc)
   *
   * @see norvora.cpm.facade.base.MaintainTaxonomyInEditData#storeUseReference(norvora.cpm.facade.struct.UseReferenceWizDetails)
   */
  @Override
  public TaxonomyInEditDataKey storeUseReference(
    final UseReferenceWizDetails useReferenceWizDetails)
    throws AppException, InformationalException {

    final TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
    final WizardStateID wizardStateID = new WizardStateID();
    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();

    wizardStateID.wizardStateID = useReferenceWizDetails.wizardStateID;
    // "Add" requires a non-blank name. "Next", "Back" and "Save" store a name only if it is not
    // blank. Any other action removes the use reference.
    if ("Add".equals(useReferenceWizDetails.actionString)) {
      if (0 == useReferenceWizDetails.useReferenceName.trim().length()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_USEREFERENCE_FV_USEREFERENCE_MUST_BE_ENTERED(),
          "b", 0 /* element 0 */);
        ValidationHelper.failIfErrorsExist();
      }
      taxonomyTermWizardState.storeUseReference(useReferenceWizDetails);
    } else if (("Next".equals(useReferenceWizDetails.actionString))
      || ("Back".equals(useReferenceWizDetails.actionString))) {
      if (0 != useReferenceWizDetails.useReferenceName.trim().length()) {
        taxonomyTermWizardState.storeUseReference(useReferenceWizDetails);
      }
    } else if ("Save".equals(useReferenceWizDetails.actionString)) {
      taxonomyTermKey = new TaxonomyTermKey();
      if (0 != useReferenceWizDetails.useReferenceName.trim().length()) {
        taxonomyTermWizardState.storeUseReference(useReferenceWizDetails);
      }
      // The key is non-zero only after "Save".
      taxonomyTermKey = taxonomyTermWizardState.saveAll(wizardStateID, true);
    } else {
      taxonomyTermWizardState.removeUseReference(useReferenceWizDetails);
    }

    taxonomyInEditDataKey.taxonomyInEditDataID = taxonomyTermKey.taxonomyTermID;

    return taxonomyInEditDataKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void updateInEditTaxonomyTerm(
    final InEditTaxonomyTermDetails inEditTaxonomyTermDetails)
    throws AppException, InformationalException {

    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      inEditTaxonomyTermDetails.dtls.taxonomyInEditDataID);

    final TaxonomyData taxonomyData = new TaxonomyData();

    taxonomyData.setFacet(CodeTable.getOneItem(
      TAXONOMY_TERM_FACET.TABLENAME, inEditTaxonomyTermDetails.facet,
      TransactionInfo.getProgramLocale()));

    // The dates are kept as strings in the XML, and parseDate reads them back.
    taxonomyData.setCreatedDate(inEditTaxonomyTermDetails.dateCreated.toString());
    taxonomyData.setLastModifiedDate(
      inEditTaxonomyTermDetails.dateLastModified.toString());

    // A custom term takes its code from the input. A system term keeps the code already stored, so
    // it cannot be changed here.
    if (inEditTaxonomyTermDetails.dtls.customTermInd) {
      // For a custom term, the code is taken from the input details
      taxonomyData.setCode(inEditTaxonomyTermDetails.dtls.code);
    } else {
      // If system generated code, fetch the exisitng code from master object.
      taxonomyData.setCode(taxonomyInEditData.getCode());
    }

    // Bibliographic references
    final List<TextTranslation> biblioGraphicReferences = new ArrayList<TextTranslation>();
    final TextTranslation bibliographicReference = new TextTranslation();
    // Each text field is rebuilt as a single translation in the taxonomy locale. Translations in
    // other locales already in the XML are replaced.
    bibliographicReference.setLocale(TaxonomyLocale.getLocale().toString());
    bibliographicReference.setText(inEditTaxonomyTermDetails.bibliographicRef);
    biblioGraphicReferences.add(bibliographicReference);
    taxonomyData.setBibliographicReference(biblioGraphicReferences);

    // Comments
    final List<TextTranslation> comments = new ArrayList<TextTranslation>();
    final TextTranslation comment = new TextTranslation();
    comment.setLocale(TaxonomyLocale.getLocale().toString());
    comment.setText(inEditTaxonomyTermDetails.comments);
    comments.add(comment);
    taxonomyData.setComments(comments);

    // Definition
    final List<TextTranslation> definitions = new ArrayList<TextTranslation>();
    final TextTranslation definition = new TextTranslation();
    definition.setLocale(TaxonomyLocale.getLocale().toString());
    definition.setText(inEditTaxonomyTermDetails.definition);
    definitions.add(definition);
    taxonomyData.setDefinition(definitions);

    // Name
    final List<TextTranslation> names = new ArrayList<TextTranslation>();
    final TextTranslation name = new TextTranslation();
    name.setLocale(TaxonomyLocale.getLocale().toString());
    name.setText(inEditTaxonomyTermDetails.name);
    names.add(name);
    taxonomyData.setName(names);

    // Convert the taxonomyData object to XML
    final StringBuffer taxonomyDataXML = taxonomyInEditDataConverter.convertTaxonomyTermToXML(
      taxonomyData);

    // Set the system properites
    taxonomyInEditData.setTaxonomyTermXML(taxonomyDataXML);
    if (inEditTaxonomyTermDetails.dtls.customTermInd) {
      taxonomyInEditData.setCode(inEditTaxonomyTermDetails.dtls.code);
    }
    // Old codes are overwritten with the submitted value.
    taxonomyInEditData.setOldCodes(inEditTaxonomyTermDetails.dtls.oldCodes);

    taxonomyInEditData.setCustomTermIndicator(
      inEditTaxonomyTermDetails.dtls.customTermInd);
    // For the in-edit taxonomy term, status is collecteed from user
    taxonomyInEditData.setStatus(
      TAXONOMY_TERM_STATUSEntry.get(inEditTaxonomyTermDetails.dtls.status));

    // Update the parent term code
    taxonomyInEditData.setParentTermCode(inEditTaxonomyTermDetails.parentCode);

    // Modify the master object
    taxonomyInEditData.modify(
      Integer.valueOf(inEditTaxonomyTermDetails.dtls.versionNo));
  }

  /**
   * <p>
   * Fetches the Taxonomy InEditDataDetails using TaxonomyInEditDataKey passed
   * </p>
   *
   * @param taxonomyInEditDataKey
   *
   * @return ViewInEditTaxonomyTermDetails
   */
  @Override
  public ViewInEditTaxonomyTermDetails viewInEditTaxonomyTerm(
    final TaxonomyInEditDataKey taxonomyInEditDataKey)
    throws AppException, InformationalException {

    InEditTaxonomyTermDetails inEditTaxonomyTermDetails = new InEditTaxonomyTermDetails();

    final boolean isTaxonomyVersionPublishInProgress = Configuration.getBooleanProperty(
      EnvVars.ENV_TAXONOMY_VERSION_PUBLISHED);

    final ViewInEditTaxonomyTermDetails viewInEditTaxonomyTermDetails = new ViewInEditTaxonomyTermDetails();
    // While a version publish is in progress, the view returns at once, with only the warning and
    // the not-found flag.
    if (isTaxonomyVersionPublishInProgress) {
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      // Inf messge - New Related Term Action shall be disabled
      final AppException appException = TAXONOMYVERSIONExceptionCreator.INF_TAXONOMY_VERSION_PUBLISH_IN_PROGRESS();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);
      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;
      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        viewInEditTaxonomyTermDetails.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }

      viewInEditTaxonomyTermDetails.inEditTaxonomyTermDetails.recordNotFoundExceptionInd = true;
      return viewInEditTaxonomyTermDetails;
    }

    try {
      // getTaxonomyInEditTermDetails throws RecordNotFoundException once the term is published.
      // The catch then turns that into a warning.
      inEditTaxonomyTermDetails = getTaxonomyInEditTermDetails(
        taxonomyInEditDataKey);
      // Set the add action URL. Based on whether the term is published or not-published
      final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
        taxonomyInEditDataKey.taxonomyInEditDataID);

      if (taxonomyInEditData.isPublished()) {
        viewInEditTaxonomyTermDetails.addSeeAlsoRefActionURL = "ProviderManagement_addRelatedTermsFromPublishedTermViewPage.do";
      } else {
        viewInEditTaxonomyTermDetails.addSeeAlsoRefActionURL = "ProviderManagement_addRelatedTermFromInEditTermViewPage.do";
      }
      if (taxonomyInEditData.isPublished()) {
        viewInEditTaxonomyTermDetails.addRelatedConceptActionURL = "ProviderManagement_addRelatedConceptFromPublishedTermViewPage.do";
      } else {
        viewInEditTaxonomyTermDetails.addRelatedConceptActionURL = "ProviderManagement_addRelatedConceptFromInEditTermViewPage.do";
      }

      // These strings name the translation types the localization pages use for each field.
      inEditTaxonomyTermDetails.translationTypeDetails.termNameTranslationType = "Name";
      inEditTaxonomyTermDetails.translationTypeDetails.bibliograhicRefTranslationType = "BibliographicReferences";
      inEditTaxonomyTermDetails.translationTypeDetails.commentsTranslationType = "Comments";
      inEditTaxonomyTermDetails.translationTypeDetails.definitionTranslationType = "Definition";
      inEditTaxonomyTermDetails.translationTypeDetails.useReferenceTranslationType = "UseReferences";
    } catch (final RecordNotFoundException rnfe) {
      inEditTaxonomyTermDetails.recordNotFoundExceptionInd = true;
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      final AppException appException = TAXONOMYTERMExceptionCreator.ERR_TAXONOMYINEDITTERM_IS_PUBLISHED();
      informationalManager.addInformationalMsg(appException, "",
        InformationalElement.InformationalType.kWarning);

      final String[] warnings = informationalManager.obtainInformationalAsString();

      InformationalMsgDtls infoMessage;

      for (final String warning : warnings) {
        infoMessage = new InformationalMsgDtls();
        infoMessage.informationMsgTxt = warning;
        viewInEditTaxonomyTermDetails.informationalMsgDtlsList.dtls.addRef(
          infoMessage);
      }
    }

    viewInEditTaxonomyTermDetails.inEditTaxonomyTermDetails = inEditTaxonomyTermDetails;
    // airsTaxonomyInd is always false on this path.
    inEditTaxonomyTermDetails.airsTaxonomyInd = false;
    return viewInEditTaxonomyTermDetails;
  }

  /**
   *(non-javadoc)
   *
   * @see norvora.cpm.facade.base.MaintainTaxonomyInEditData#viewReplacementTermDetails(norvora.cpm.facade.struct.TaxonomyTermReviewDetails)
   */
  @Override
  public ViewReplacementTermDetails viewReplacementTermDetails(
    final TaxonomyTermReviewDetails taxonomyTermReviewDetails)
    throws AppException, InformationalException {

    final ViewReplacementTermDetails viewReplacementTermDetails = new ViewReplacementTermDetails();
    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      taxonomyTermReviewDetails.taxonomyVersionDataID);

    final TaxonomyTerm taxonomyTerm = (TaxonomyTerm) taxonomyTermDAO.get(
      taxonomyTermReviewDetails.taxonomyTermID);
    viewReplacementTermDetails.code = taxonomyTerm.getCode();
    viewReplacementTermDetails.name = taxonomyTerm.getName(
      taxonomyVersionData.getLocale());
    viewReplacementTermDetails.termStatus = taxonomyTerm.getStatus().getCode();
    viewReplacementTermDetails.definition = taxonomyTerm.getDefinition(
      taxonomyVersionData.getLocale());
    viewReplacementTermDetails.taxonomyTermID = taxonomyTermReviewDetails.taxonomyTermID;

    // Facet is a code table attribute.
    // Retrieve the value of the entered code, in the version locale
    viewReplacementTermDetails.facet = CodeTable.getOneItem(
      taxonomyTerm.getFacet().getTableName(),
      taxonomyTerm.getFacet().getCode(),
      taxonomyVersionData.getLocale().getCode());
    viewReplacementTermDetails.bibliographicRef = taxonomyTerm.getBibliographicReferences(
      taxonomyVersionData.getLocale());

    List<String> currentValues = new ArrayList<String>();

    // Use references of the published term
    for (final norvora.taxonomy.impl.UseReference useReference : taxonomyTerm.getUseReferences()) {
      currentValues.add(useReference.getReferenceName(
        taxonomyVersionData.getLocale()));
    }
    viewReplacementTermDetails.useReferencesString = sortAndFormatToCommaSeparatedString(
      currentValues);

    // Related concepts of the published term
    currentValues = new ArrayList<String>();
    for (final RelatedConcept relatedConcept : taxonomyTerm.getRelatedConcepts()) {
      currentValues.add(relatedConcept.getName(taxonomyVersionData.getLocale()));
    }
    viewReplacementTermDetails.relatedConceptsString = sortAndFormatToCommaSeparatedString(
      currentValues);

    // Similary for relatedTerms
    currentValues = new ArrayList<String>();
    for (final TaxonomyTerm relatedTaxonomyTerm : taxonomyTerm.getRelatedTerms()) {
      currentValues.add(
        relatedTaxonomyTerm.getName(taxonomyVersionData.getLocale()));
    }
    viewReplacementTermDetails.seeAlsoReferencesString = sortAndFormatToCommaSeparatedString(
      currentValues);

    // Only records marked REPLACED are listed as replacements of this published term.
    final Set<TaxonomyInEditData> inEditTaxonomyTerms = taxonomyInEditDataDAO.readByTaxonomyTerm(
      taxonomyTerm);

    final ReplacementTermsDetailsList replacementTermsDetailsList = new ReplacementTermsDetailsList();

    ReplacementTermDetails replacementTermDetails = null;

    for (final TaxonomyInEditData replacementTxonomyInEditData : inEditTaxonomyTerms) {

      if (TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED.equals(
        replacementTxonomyInEditData.getReviewType())) {

        replacementTermDetails = new ReplacementTermDetails();
        replacementTermDetails.taxonomyInEditDataID = (Long) replacementTxonomyInEditData.getID();
        replacementTermDetails.code = replacementTxonomyInEditData.getCode();

        final TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
          replacementTxonomyInEditData.getTaxonomyTermXML());
        replacementTermDetails.name = this.getTextTranslationForCurrentLocale(
          taxonomyData.getName());
        replacementTermsDetailsList.details.addRef(replacementTermDetails);
      }
    }
    // Set the replacement list only if there are replacement terms
    if (replacementTermsDetailsList.details.size() > 0) {
      viewReplacementTermDetails.replacementTermsList = replacementTermsDetailsList;
    }

    return viewReplacementTermDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewReviewChangesDetails viewTaxonomyTermModifications(
    final TaxonomyTermReviewDetails taxonomyTermReviewDetails)
    throws AppException, InformationalException {
    // Fetch the published term details for the taxonomy version
    final TaxonomyVersionData taxonomyVersionData = (TaxonomyVersionData) taxonomyVersionDataDAO.get(
      taxonomyTermReviewDetails.taxonomyVersionDataID);

    final ViewReviewChangesDetails viewReviewChangesDetails = new ViewReviewChangesDetails();

    // Fetch the in-edit modified terms details
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      taxonomyTermReviewDetails.taxonomyInEditDataID);

    // Populate the details of the in-edit modified term
    final TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
      taxonomyInEditData.getTaxonomyTermXML());

    // Populate the details of the published term
    final TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();

    viewReviewChangesDetails.code = taxonomyTerm.getCode();
    viewReviewChangesDetails.name = taxonomyTerm.getName(
      taxonomyVersionData.getLocale());
    viewReviewChangesDetails.termStatus = taxonomyTerm.getStatus().getCode();
    viewReviewChangesDetails.taxonomyTermID = (Long) taxonomyTerm.getID();
    viewReviewChangesDetails.updatedCode = taxonomyInEditData.getCode();

    // Exclude the attributes that are not to be reviwed
    final TaxonomyTermReviewChangesList taxonomyTermReviewChangesList = new TaxonomyTermReviewChangesList();
    TaxonomyTermReviewChangesDetails taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();

    // Compare Name
    String publishedTermValue = taxonomyTerm.getName(taxonomyVersionData.getLocale());
    String inEditTermValue = getTextTranslationForLocale(taxonomyData.getName(),
      taxonomyVersionData.getLocale());

    if (taxonomyVersionData.isNameChangeReviewRequired()
      && (!publishedTermValue.toUpperCase().equals(
        inEditTermValue.toUpperCase()))) {
      taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();
      taxonomyTermReviewChangesDetails.reviewAttribute = "Name";
      taxonomyTermReviewChangesDetails.reviewAttributeDescription = "Name";
      taxonomyTermReviewChangesDetails.currentValue = publishedTermValue;
      taxonomyTermReviewChangesDetails.updatedValue = inEditTermValue;
      taxonomyTermReviewChangesList.details.addRef(
        taxonomyTermReviewChangesDetails);
    }

    // Compare facet
    // Facet is a code table attribute.
    // Retrieve the values based on the taxonomy locale
    if (taxonomyVersionData.isFacetChangeReviewRequired()) {
      // The published facet is turned into its description in the taxonomy locale, because the
      // in-edit XML holds the description.
      publishedTermValue = CodeTable.getOneItem(
        taxonomyTerm.getFacet().getTableName(),
        taxonomyTerm.getFacet().getCode(),
        TaxonomyLocale.getLocale().getCode());

      inEditTermValue = taxonomyData.getFacet();
      if (!publishedTermValue.toUpperCase().equals(
        inEditTermValue.toUpperCase())) {
        taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();
        taxonomyTermReviewChangesDetails.reviewAttribute = "Facet";
        taxonomyTermReviewChangesDetails.reviewAttributeDescription = "Facet";
        taxonomyTermReviewChangesDetails.currentValue = publishedTermValue;
        taxonomyTermReviewChangesDetails.updatedValue = inEditTermValue;
        taxonomyTermReviewChangesList.details.addRef(
          taxonomyTermReviewChangesDetails);
      }
    }

    // Compare Defintion
    if (taxonomyVersionData.isDefinitionChangeReviewRequired()) {
      publishedTermValue = taxonomyTerm.getDefinition(
        taxonomyVersionData.getLocale());
      inEditTermValue = getTextTranslationForLocale(taxonomyData.getDefinition(),
        taxonomyVersionData.getLocale());
      if (!publishedTermValue.toUpperCase().equals(
        inEditTermValue.toUpperCase())) {
        taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();
        taxonomyTermReviewChangesDetails.reviewAttribute = "Definition";
        taxonomyTermReviewChangesDetails.reviewAttributeDescription = "Definition";
        taxonomyTermReviewChangesDetails.currentValue = publishedTermValue;
        taxonomyTermReviewChangesDetails.updatedValue = inEditTermValue;
        taxonomyTermReviewChangesList.details.addRef(
          taxonomyTermReviewChangesDetails);
      }
    }

    // Compare Bibliographic Reference
    if (taxonomyVersionData.isBibliographicReferenceChangeReviewRequired()) {
      publishedTermValue = taxonomyTerm.getBibliographicReferences(
        taxonomyVersionData.getLocale());
      inEditTermValue = getTextTranslationForLocale(
        taxonomyData.getBibliographicReference(),
        taxonomyVersionData.getLocale());
      if (!publishedTermValue.toUpperCase().equals(
        inEditTermValue.toUpperCase())) {
        taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();
        taxonomyTermReviewChangesDetails.reviewAttribute = "BibliographicReferences";
        taxonomyTermReviewChangesDetails.reviewAttributeDescription = "Bibliographic References";
        taxonomyTermReviewChangesDetails.currentValue = publishedTermValue;
        taxonomyTermReviewChangesDetails.updatedValue = inEditTermValue;
        taxonomyTermReviewChangesList.details.addRef(
          taxonomyTermReviewChangesDetails);
      }
    }

    List<String> currentValues = new ArrayList<String>();
    List<String> updatedValues = new ArrayList<String>();

    // Compare UseReferences
    if (taxonomyVersionData.isUseReferencesChangeReviewRequired()) {
      for (final norvora.taxonomy.impl.UseReference useReference : taxonomyTerm.getUseReferences()) {
        currentValues.add(useReference.getReferenceName(taxonomyVersionData.getLocale()));
      }

      // Both sides are sorted and comma-joined before the compare, so a difference in order alone
      // is not reported.
      publishedTermValue = sortAndFormatToCommaSeparatedString(currentValues);

      if (taxonomyInEditData.getUseReferences().length() > 0) {
        final UseReferences useReferences = taxonomyInEditDataConverter.convertXMLToUseReferences(
          taxonomyInEditData.getUseReferences());

        for (final UseReference useReference : useReferences.getUseReference()) {
          // In-edit use references are read in the current taxonomy locale, while the published
          // ones use the version locale.
          updatedValues.add(this.getTextTranslationForCurrentLocale(useReference.getText()));
        }
      }

      inEditTermValue = sortAndFormatToCommaSeparatedString(updatedValues);

      if (!publishedTermValue.toUpperCase().equals(
        inEditTermValue.toUpperCase())) {
        taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();
        taxonomyTermReviewChangesDetails.reviewAttribute = "UseReferences";
        taxonomyTermReviewChangesDetails.reviewAttributeDescription = "Use References";
        taxonomyTermReviewChangesDetails.currentValue = publishedTermValue;
        taxonomyTermReviewChangesDetails.updatedValue = inEditTermValue;
        taxonomyTermReviewChangesList.details.addRef(
          taxonomyTermReviewChangesDetails);
      }

    }

    // Compare RelatedConcepts
    if (taxonomyVersionData.isRelatedConceptChangeReviewRequired()) {
      currentValues = new ArrayList<String>();
      for (final RelatedConcept relatedConcept : taxonomyTerm.getRelatedConcepts()) {
        currentValues.add(
          relatedConcept.getName(taxonomyVersionData.getLocale()));
      }

      publishedTermValue = sortAndFormatToCommaSeparatedString(currentValues);

      // Fetch the related concepts of the in-edit modified term
      final String[] relatedConcepts = taxonomyInEditData.getRelatedConcepts().split(
        "\t");

      RelatedConcept updatedRelatedConcept = null;
      updatedValues = new ArrayList<String>();

      for (final String relatedConcept : relatedConcepts) {
        // Skip empty entries of the '\t' separated string
        if (!StringUtil.isNullOrEmpty(relatedConcept)) {
          // In-edit related concepts are stored as codes and resolved one by one; empty tokens are
          // skipped.
          updatedRelatedConcept = relatedConceptDAO.readByCode(relatedConcept);
          updatedValues.add(updatedRelatedConcept.getName(taxonomyVersionData.getLocale()));
        }
      }

      inEditTermValue = sortAndFormatToCommaSeparatedString(updatedValues);

      if (!publishedTermValue.toUpperCase().equals(
        inEditTermValue.toUpperCase())) {
        taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();
        taxonomyTermReviewChangesDetails.reviewAttribute = "RelatedConcepts";
        taxonomyTermReviewChangesDetails.reviewAttributeDescription = "Related Concepts";
        taxonomyTermReviewChangesDetails.currentValue = publishedTermValue;
        taxonomyTermReviewChangesDetails.updatedValue = inEditTermValue;
        taxonomyTermReviewChangesList.details.addRef(
          taxonomyTermReviewChangesDetails);
      }

    }

    // Compare SeeALso references
    if (taxonomyVersionData.isSeeAlsoReferencesChangeReviewRequired()) {
      currentValues = new ArrayList<String>();
      for (final TaxonomyTerm relatedTaxonomyTerm : taxonomyTerm.getRelatedTerms()) {
        currentValues.add(
          relatedTaxonomyTerm.getName(taxonomyVersionData.getLocale()));
      }

      publishedTermValue = sortAndFormatToCommaSeparatedString(currentValues);

      final String[] relatedTerms = taxonomyInEditData.getRelatedTerms().split(
        "\t");
      TaxonomyTerm relatedTaxonomyTerm = null;
      updatedValues = new ArrayList<String>();
      for (final String relatedTerm : relatedTerms) {
        if (!StringUtil.isNullOrEmpty(relatedTerm)) {
          // Related terms are stored by code, so they are read by code
          relatedTaxonomyTerm = taxonomyTermDAO.readByCode(relatedTerm);
          if (null != relatedTaxonomyTerm) {
            updatedValues.add(relatedTaxonomyTerm.getName(taxonomyVersionData.getLocale()));
          }
        }
      }

      inEditTermValue = sortAndFormatToCommaSeparatedString(updatedValues);

      if (!publishedTermValue.toUpperCase().equals(
        inEditTermValue.toUpperCase())) {
        taxonomyTermReviewChangesDetails = new TaxonomyTermReviewChangesDetails();
        taxonomyTermReviewChangesDetails.reviewAttribute = "RelatedTerms";
        taxonomyTermReviewChangesDetails.reviewAttributeDescription = "See Also References";
        taxonomyTermReviewChangesDetails.currentValue = publishedTermValue;
        taxonomyTermReviewChangesDetails.updatedValue = inEditTermValue;
        taxonomyTermReviewChangesList.details.addRef(
          taxonomyTermReviewChangesDetails);
      }
    }

    // Add the populated changes to the response
    viewReviewChangesDetails.reviewChanges.assign(
      taxonomyTermReviewChangesList);
    return viewReviewChangesDetails;
  }

  // ___________________________________________________________________________
  /**
   * @param taxonomyInEditData
   *
   * @param keyWord
   *
   * @return string
   *
   * If key matches the name, return the name.
   * Otherwise, if key matches a use reference name, append the first
   * matching use reference to the name.
   *
   */
  protected String getInEditTermName(
    final TaxonomyInEditData taxonomyInEditData, final String keyWord)
    throws AppException, InformationalException {

    // The keyword is trimmed and upper-cased to match the upper-cased name. A null keyword throws.
    final String key = keyWord.trim().toUpperCase();
    String name = taxonomyInEditData.getTermName().toUpperCase();

    final StringBuilder formattedName = new StringBuilder(
      taxonomyInEditData.getTermName());

    // Match key string to the name string
    if (matches(name, key)) {
      return formattedName.toString();
    }
    // Term name did not match
    // So check use reference names only if required
    final StringBuffer useReferencesXML = taxonomyInEditData.getUseReferences();

    if (useReferencesXML.length() > 0) {
      final UseReferences useReferences = taxonomyInEditDataConverter.convertXMLToUseReferences(
        taxonomyInEditData.getUseReferences());

      final List<UseReference> listOfUseReferences = useReferences.getUseReference();
      // Instead of each use reference, pickup the exact match in case of use reference
      String exactMatchUseReference = null;

      // The first use reference that matches stops the loop, and it is shown in brackets, for
      // example "Name [Ref ]".
      for (final UseReference useReference : listOfUseReferences) {
        name = getTextTranslationForCurrentLocale(useReference.getText()).toUpperCase();
        // If use reference entered is an exact match
        // just add the use reference to the name attribute and not loop through rest of them
        if (matches(name, key)) {
          exactMatchUseReference = getTextTranslationForCurrentLocale(useReference.getText());
          break;
        }
      }

      if (!StringUtil.isNullOrEmpty(exactMatchUseReference)) {
        formattedName.append(" ").append("[");
        formattedName.append(exactMatchUseReference);
        formattedName.append(" ").append("]");
        return formattedName.toString();
      }
    }
    return formattedName.toString();
  }

  /**
   * Prepare the name attribute of the related term
   * If code attribute is present, appened code to the name as name[code].
   * If not present, display name.
   */
  protected String getNameAndCode(final String code, final String name) {

    String nameAndCode = name;
    if (0 < code.length()) {
      // A non-breaking space joins the name and the bracketed code so they do not wrap apart. For
      // example, "Food" with code "X1" gives "Food", a non-breaking space, then "[X1]". An empty
      // code returns the name unchanged.
      nameAndCode = name + '\u00A0' + '[' + code + ']';
    }
    return nameAndCode;
  }

  /**
   * Fetches the RealtedConceptDetails for the specified relatedConcept
   *
   * @param relatedConceptDetails details
   * @param relatedConcept - object returned from readAll of RelatedConceptDao
   *
   * @return RelatedConceptDetails details populate based on the related concept object.
   */
  protected RelatedConceptDetails getRelatedConceptDetails(
    final RelatedConceptDetails relatedConceptDetails,
    final RelatedConcept relatedConcept) throws AppException, InformationalException {

    relatedConceptDetails.name = relatedConcept.getName(TaxonomyLocale.getLocale());
    relatedConceptDetails.dtls.code = relatedConcept.getCode();
    relatedConceptDetails.dtls.customConceptInd = relatedConcept.isCustomConcept();
    relatedConceptDetails.comments = relatedConcept.getComments(
      TaxonomyLocale.getLocale());

    relatedConceptDetails.dtls.relatedConceptID = (Long) relatedConcept.getID();
    relatedConceptDetails.dtls.versionNo = relatedConcept.getVersionNo();
    relatedConceptDetails.dtls.nameTextID = relatedConcept.getNameTextID();
    relatedConceptDetails.dtls.commentsTextID = relatedConcept.getCommentsTextID();

    return relatedConceptDetails;

  }

  /**
   * Fetches the InEditTaxonomyTermDetails for the specified TaxonomyDataKey
   *
   * @param taxonomyInEditDataKey
   *
   * @return InEditTaxonomyTermDetails
   */
  protected InEditTaxonomyTermDetails getTaxonomyInEditTermDetails(
    final TaxonomyInEditDataKey taxonomyInEditDataKey)
    throws AppException, InformationalException {

    final InEditTaxonomyTermDetails inEditTaxonomyTermDetails = new InEditTaxonomyTermDetails();

    // Fetch the XML string from the entity object
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) taxonomyInEditDataDAO.get(
      taxonomyInEditDataKey.taxonomyInEditDataID);

    // Convert the string to TaxonomyData object
    final TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
      taxonomyInEditData.getTaxonomyTermXML());

    inEditTaxonomyTermDetails.bibliographicRef = getTextTranslationForCurrentLocale(
      taxonomyData.getBibliographicReference());
    inEditTaxonomyTermDetails.comments = getTextTranslationForCurrentLocale(
      taxonomyData.getComments());
    inEditTaxonomyTermDetails.definition = getTextTranslationForCurrentLocale(
      taxonomyData.getDefinition());
    inEditTaxonomyTermDetails.name = getTextTranslationForCurrentLocale(
      taxonomyData.getName());
    // The tab title appends "(In Edit)" to the name in the current taxonomy locale.
    inEditTaxonomyTermDetails.tabName = inEditTaxonomyTermDetails.name + " "
      + "(In Edit)";

    inEditTaxonomyTermDetails.dtls.oldCodes = taxonomyInEditData.getOldCodes().toString();

    inEditTaxonomyTermDetails.dateCreated = parseDate(taxonomyData.getCreatedDate());

    inEditTaxonomyTermDetails.dateLastModified = parseDate(
      taxonomyData.getLastModifiedDate());

    // The in-edit XML holds the facet as its code-table description. The map is turned around so
    // that description leads back to its code. If two codes share a description, the later one
    // wins.
    final LinkedHashMap<String, String> codeTableValues = CodeTable.getAllEnabledItems(
      TAXONOMY_TERM_FACETEntry.TABLENAME,
      TransactionInfo.getProgramLocale());

    final Iterator<String> keySetIterator = codeTableValues.keySet().iterator();

    final HashMap<String, String> facetCodeTableValues = new HashMap<String, String>();

    // Map each code table description back to its code
    while (keySetIterator.hasNext()) {
      final String code = keySetIterator.next();
      facetCodeTableValues.put(codeTableValues.get(code), code);
    }

    // If the stored facet text is not an enabled description in the program locale, this lookup
    // gives null.
    inEditTaxonomyTermDetails.facet = facetCodeTableValues.get(
      taxonomyData.getFacet());

    inEditTaxonomyTermDetails.dtls.status = taxonomyInEditData.getStatus().getCode();
    inEditTaxonomyTermDetails.dtls.customTermInd = taxonomyInEditData.isCustomTerm();
    inEditTaxonomyTermDetails.dtls.versionNo = taxonomyInEditData.getVersionNo();
    inEditTaxonomyTermDetails.dtls.code = taxonomyData.getCode();
    inEditTaxonomyTermDetails.dtls.oldCodes = taxonomyInEditData.getOldCodes().toString();

    // A parent is shown only when a parent code is present and not empty.
    if (null != taxonomyInEditData.getParentCode()
      && !StringUtil.isNullOrEmpty(taxonomyInEditData.getParentCode())) {
      inEditTaxonomyTermDetails.hasParentInd = true;
      inEditTaxonomyTermDetails.parentCode = taxonomyInEditData.getParentCode();
      // For a published term, the parent is a published term. When that parent has an in-edit
      // version, its in-edit ID is used instead, and parentPublishedInd goes back to false, so the
      // link opens the in-edit page.
      if (taxonomyInEditData.isPublished()) {
        inEditTaxonomyTermDetails.parentID = (Long) taxonomyInEditData.getParentTaxonomyTerm().getID();
        inEditTaxonomyTermDetails.parentPublishedInd = true;
        // If there is a corresponding inEdit version present for parent term
        // then use the ID of the in-edit version
        if (null != taxonomyInEditData.getParentTaxonomyTerm().getInEditVersion()) {
          inEditTaxonomyTermDetails.parentPublishedInd = false;
          inEditTaxonomyTermDetails.parentID = (Long) taxonomyInEditData.getParentTaxonomyTerm().getInEditVersion().getID();
        }
      } else {
        // An unpublished in-edit term refers to its parent's in-edit record.
        inEditTaxonomyTermDetails.parentID = (Long) taxonomyInEditData.getParentInEditTaxonomyData().getID();
      }
      inEditTaxonomyTermDetails.parentName = getNameAndCode(
        taxonomyInEditData.getParentCode(),
        taxonomyInEditData.getParentName());
    }

    return inEditTaxonomyTermDetails;

  }

  /**
   * Returns the text that matches the current taxonomy locale.
   *
   * Returns empty string if nothing matches
   */
  protected String getTextTranslationForCurrentLocale(
    final List<TextTranslation> textTranslations) {

    // When several translations share the taxonomy locale, the last one with non-null text wins.
    // With no match, the result is "".
    String textTranslationInCurrentLocale = "";

    for (final TextTranslation textTranslation : textTranslations) {
      // Desired locale text is selected
      if (TaxonomyLocale.getLocale().getCode().equals(textTranslation.getLocale())) {
        // If there is atleast one text entry
        if (null != textTranslation.getText()) {
          textTranslationInCurrentLocale = textTranslation.getText();
        }
      }
    }
    return textTranslationInCurrentLocale;

  }

  /**
   * Returns the text that matches the given locale.
   *
   * Returns empty string if nothing matches
   */
  protected String getTextTranslationForLocale(
    final List<TextTranslation> textTranslations, final LOCALEEntry locale) {

    // Works like the current-locale lookup, but matches the given locale. The last non-null match
    // wins, and the result is "" when nothing matches.
    String textTranslationInCurrentLocale = "";

    for (final TextTranslation textTranslation : textTranslations) {
      // Desired locale text is selected
      if (locale.getCode().equals(textTranslation.getLocale())) {
        // If there is atleast one text entry
        if (null != textTranslation.getText()) {
          textTranslationInCurrentLocale = textTranslation.getText();
        }
      }
    }
    return textTranslationInCurrentLocale;

  }

  /**
   * Returns the text that is entered by user
   *
   * Returns empty string if nothing matches
   */
  protected String getTextTranslationForLocalization(
    final List<TextTranslation> textTranslations) {

    // The locale is ignored here: the last non-null text in the list is returned, whatever its
    // language.
    String textTranslationForLocalization = "";

    for (final TextTranslation textTranslation : textTranslations) {

      // If there is atleast one text entry
      // Just take the last non-null text
      if (null != textTranslation.getText()) {
        textTranslationForLocalization = textTranslation.getText();
      }
    }

    return textTranslationForLocalization;

  }

  /**
   * Matches the words in the key string with the words in the name string.
   * Each word in the key string is matched aginst each of the word in the
   * name string.
   *
   */
  protected boolean matches(final String name, final String key) {

    String[] words;

    // for every key, if any of the words does not match the key
    // it is a mismatch.
    for (final String subKey : key.split(" ")) {
      boolean matched = false;

      words = name.split(" ");
      // Iterate through each word in the name string and compare with each
      // word in the key string
      for (final String word : words) {
        // The loop does not stop at the first hit; matched only has to become true once.
        if (word.startsWith(subKey)) {
          matched = true;
        }
      }
      // Once the word in the key is looped through entire name string
      // and if nothing matched, no need to continue any further comparision
      if (!matched) {
        return false;
      }
    }
    // All the words in the key match the name string
    return true;
  }

  /**
   *
   * Removes the hyphens from the date string and creates a Date object
   *
   * @param dateString The date string fetched from DB for the XML node of
   *                   lastModified/Created Date
   *
   * @return Date object representing the string
   */
  protected norvora.util.type.Date parseDate(final String dateString) {

    // The hyphens are removed and the digits are joined into the compact form Date.getDate reads.
    // For example, "YYYY-MM-DD" becomes "YYYYMMDD".
    final String[] splitDateByHypen = dateString.split("-");
    String isodateFormat = "";
    for (int i = 0; i < splitDateByHypen.length; i++) {
      isodateFormat = isodateFormat + splitDateByHypen[i];

    }
    return Date.getDate(isodateFormat);
  }

  /**
   * <p>
   * Contruct the summary details for each taxonomy term and append it to list.
   * </p>
   *
   * @param taxonomyInEditDataDtlsList Details object consists of the record
   *
   * @param pageNo page number.
   *
   * @return TaxonomyTermSummaryDetailsList object with populated term summary
   *         details.
   *
   * @throws AppException Generic Applicaiton exception.
   * @throws InformationalException
   *
   */
  protected TaxonomyTermSummaryDetailsList populateSummaryDetails(
    final List<TaxonomyInEditDataDtls> taxonomyInEditDataDtlsList,
    final int pageNo)
    throws AppException, InformationalException {

    final TaxonomyTermSummaryDetailsList taxonomyTermSummaryDetailsSubList = new TaxonomyTermSummaryDetailsList();
    TaxonomyTermSummaryDetails taxonomyTermSummaryDetails = null;

    TaxonomyData taxonomyData = null;

    int begin;
    int end;
    // If more than 50 records, pagination is enabled
    if (taxonomyInEditDataDtlsList.size() > 50) {
      // Pagination starts only above 50 rows, but each page then spans 100 rows. For pageNo 0,
      // begin is 1 and is reset to 0 below, with end 101. For pageNo 1, begin is 101 and end is
      // 201.
      begin = pageNo * 100 + 1;
      end = begin + 100;

      taxonomyTermSummaryDetailsSubList.hasNext = true;
      taxonomyTermSummaryDetailsSubList.hasPrevious = true;
      // If begin is 1, this is the first page, so start from index 0
      if (1 == begin) {
        taxonomyTermSummaryDetailsSubList.hasPrevious = false;
        begin = 0;
      }

      // The end index is clamped to the list size so subList never reads past the last row. On
      // this last page, Next is hidden.
      if (end >= taxonomyInEditDataDtlsList.size()) {
        taxonomyTermSummaryDetailsSubList.hasNext = false;
        end = taxonomyInEditDataDtlsList.size();
      }

      for (final TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList.subList(
        begin, end)) {
        // The in-edit term may not be associated with any version.
        // If so, should not be displayed here.
        if (0 != taxonomyInEditDataDtls.taxonomyVersionID) {
          taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();

          // Get the XML details from entity object
          taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
            new StringBuffer(taxonomyInEditDataDtls.taxonomyTermXML));

          // Populate the details to summary details
          taxonomyTermSummaryDetails.name = getTextTranslationForCurrentLocale(
            taxonomyData.getName());
          taxonomyTermSummaryDetails.code = taxonomyInEditDataDtls.code;
          taxonomyTermSummaryDetails.taxonomyTermID = taxonomyInEditDataDtls.taxonomyInEditDataID;
          taxonomyTermSummaryDetails.versionNo = taxonomyInEditDataDtls.versionNo;

          // Add to list
          taxonomyTermSummaryDetailsSubList.dtls.addRef(
            taxonomyTermSummaryDetails);
        }
      }
    } else {
      // With 50 rows or fewer, every row is listed whatever pageNo is, and hasNext and hasPrevious
      // stay at their default values.
      for (final TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList) {

        // The in-edit term may not be associated with any version.
        // If so, should not be displayed here.
        if (0 != taxonomyInEditDataDtls.taxonomyVersionID) {

          taxonomyTermSummaryDetails = new TaxonomyTermSummaryDetails();

          // Get the XML details from entity object
          taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(
            new StringBuffer(taxonomyInEditDataDtls.taxonomyTermXML));

          // Populate the details to summary details
          taxonomyTermSummaryDetails.name = getTextTranslationForCurrentLocale(
            taxonomyData.getName());
          taxonomyTermSummaryDetails.code = taxonomyInEditDataDtls.code;
          taxonomyTermSummaryDetails.taxonomyTermID = taxonomyInEditDataDtls.taxonomyInEditDataID;
          taxonomyTermSummaryDetails.versionNo = taxonomyInEditDataDtls.versionNo;

          // Add to list
          taxonomyTermSummaryDetailsSubList.dtls.addRef(
            taxonomyTermSummaryDetails);
        }
      }
    }

    return taxonomyTermSummaryDetailsSubList;
  }

  /**
   * Function copies all the contents on the UI to the database object.
   *
   * @param taxonomyTermDetails
   * @param taxonomyInEditData
   */
  protected void setTaxonomyTermDetails(
    final TaxonomyTermDetails taxonomyTermDetails,
    final TaxonomyInEditData taxonomyInEditData)
    throws AppException, InformationalException {

    final TaxonomyData taxonomyData = new TaxonomyData();

    taxonomyData.setCode(taxonomyTermDetails.dtls.code);

    taxonomyData.setFacet(CodeTable.getOneItem(
      TAXONOMY_TERM_FACET.TABLENAME, taxonomyTermDetails.dtls.facetCode,
      TransactionInfo.getProgramLocale()));

    // Store the creation and last modified dates in the XML too
    taxonomyData.setCreatedDate(
      taxonomyTermDetails.dtls.creationDate.toString());
    taxonomyData.setLastModifiedDate(
      taxonomyTermDetails.dtls.lastModifiedDate.toString());

    // Bibliographic references
    final List<TextTranslation> biblioGraphicReferences = new ArrayList<TextTranslation>();
    final TextTranslation bibliographicReference = new TextTranslation();
    bibliographicReference.setLocale(TaxonomyLocale.getLocale().toString());
    bibliographicReference.setText(taxonomyTermDetails.bibliographicRef);
    biblioGraphicReferences.add(bibliographicReference);
    taxonomyData.setBibliographicReference(biblioGraphicReferences);

    // Comments
    final List<TextTranslation> comments = new ArrayList<TextTranslation>();
    final TextTranslation comment = new TextTranslation();
    comment.setLocale(TaxonomyLocale.getLocale().toString());
    comment.setText(taxonomyTermDetails.comments);
    comments.add(comment);
    taxonomyData.setComments(comments);

    // Definition
    final List<TextTranslation> definitions = new ArrayList<TextTranslation>();
    final TextTranslation definition = new TextTranslation();
    definition.setLocale(TaxonomyLocale.getLocale().toString());
    definition.setText(taxonomyTermDetails.definition);
    definitions.add(definition);
    taxonomyData.setDefinition(definitions);

    // Name
    final List<TextTranslation> names = new ArrayList<TextTranslation>();
    final TextTranslation name = new TextTranslation();
    name.setLocale(TaxonomyLocale.getLocale().toString());
    name.setText(taxonomyTermDetails.name);
    names.add(name);
    taxonomyData.setName(names);

    // Convert the taxonomyData object to XML
    final StringBuffer taxonomyDataXML = taxonomyInEditDataConverter.convertTaxonomyTermToXML(
      taxonomyData);

    // The XML is set before the code and status, all on the unsaved object; the caller inserts it
    // afterwards.
    taxonomyInEditData.setTaxonomyTermXML(taxonomyDataXML);

    // The master object code attribute is set as well
    taxonomyInEditData.setCode(taxonomyTermDetails.dtls.code);

    // Old codes
    taxonomyInEditData.setOldCodes(taxonomyTermDetails.oldCode);

    taxonomyInEditData.setParentTermCode(taxonomyTermDetails.parentTermCode);

    taxonomyInEditData.setStatus(
      TAXONOMY_TERM_STATUSEntry.get(taxonomyTermDetails.dtls.status));

  }

  /**
   * For the input string list, sort it and append it to a string, seperated by comma.
   *
   * @param unsortedStingList string list to be sorted
   *
   * @return string appended with sorted values.
   */
  protected String sortAndFormatToCommaSeparatedString(
    final List<String> unsortedStingList) {

    final StringBuffer formatedString = new StringBuffer();

    List<String> sortedList = unsortedStingList;
    // The caller's list is sorted in place, because sortedList is the same object. For example,
    // ["b", "a"] becomes "a, b". An empty list gives "".
    Collections.sort(sortedList);

    for (final String string : sortedList) {
      formatedString.append(string);
      formatedString.append(", ");
    }

    // Not appened comma in end of the string
    if (formatedString.length() > 0) {
      // Two characters are cut to drop the trailing ", " left after the last value.
      final int length = formatedString.toString().length();
      return formatedString.toString().substring(0, length - 2);
    }
    return formatedString.toString();
  }

  /**
   * Sort the review items based on the code attribute, ignoring case.
   */
  protected void sortByCode(
    final TaxonomyReviewItemsList taxonomyReviewItemsList) {
    // Sort the results
    Collections.sort(taxonomyReviewItemsList.details,
      new Comparator<TaxonomyTermReviewDetails>() {

        @Override
        public int compare(final TaxonomyTermReviewDetails lhs,
          final TaxonomyTermReviewDetails rhs) {
          return lhs.code.compareToIgnoreCase(rhs.code);
        }
      });

  }

  /**
   * Sort the RelatedConcept based on Name
   */
  protected List<RelatedConcept> sortRelatedConcepts(
    final Set<RelatedConcept> unsortRelatedConcepts) {

    final List<RelatedConcept> relatedConcepts = new ArrayList<RelatedConcept>(
      unsortRelatedConcepts);

    // Both names are read in the taxonomy locale. The sort is case-sensitive.
    Collections.sort(relatedConcepts, new Comparator<RelatedConcept>() {

      @Override
      public int compare(final RelatedConcept lhs, final RelatedConcept rhs) {
        return lhs.getName(TaxonomyLocale.getLocale()).compareTo(
          rhs.getName(TaxonomyLocale.getLocale()));

      }
    });
    return relatedConcepts;
  }

  /**
   * Sort the RelatedConceptsElement/ New Related Concept based on Name
   */
  protected List<InEditTermRelatedConceptDetails> sortRelatedConceptsElement(
    final List<InEditTermRelatedConceptDetails> unSortedRelatedConceptList) {

    final List<InEditTermRelatedConceptDetails> relatedConcepts = new ArrayList<InEditTermRelatedConceptDetails>(
      unSortedRelatedConceptList);

    Collections.sort(relatedConcepts,
      new Comparator<InEditTermRelatedConceptDetails>() {

        @Override
        public int compare(final InEditTermRelatedConceptDetails lhs,
          final InEditTermRelatedConceptDetails rhs) {
          // The sort is case-sensitive by name; a null name throws.
          return lhs.relatedConceptName.compareTo(rhs.relatedConceptName);

        }
      });
    return relatedConcepts;
  }

  /**
   * Sort the TaxonomyInEditTerm List based on code
   */
  protected List<TaxonomyInEditDataDtls> sortTaxonomyInEditTermByCode(
    final List<TaxonomyInEditDataDtls> unsortedTaxonomyInEditTermsList) {

    final List<TaxonomyInEditDataDtls> taxonomyTaxonomyInEditTerms = new ArrayList<TaxonomyInEditDataDtls>(
      unsortedTaxonomyInEditTermsList);

    Collections.sort(taxonomyTaxonomyInEditTerms,
      new Comparator<TaxonomyInEditDataDtls>() {

        @Override
        public int compare(final TaxonomyInEditDataDtls lhs,
          final TaxonomyInEditDataDtls rhs) {
          // The sort is by code, case-sensitive. This order sets which rows fall on each page.
          return lhs.code.compareTo(rhs.code);
        }
      });
    return taxonomyTaxonomyInEditTerms;
  }

  /**
   * Sort the searchTaxonomyTerm based on Name or Code
   */
  protected SearchInEditTaxonomyTermDetailsList sortTaxonomyTermByNameOrCode(
    final SearchInEditTaxonomyTermDetailsList searchTaxonomyTermDetailsList,
    final boolean searchByName) {

    SearchInEditTaxonomyTermDetailsList sortedSearchTaxonomyTermDetailsList = searchTaxonomyTermDetailsList;

    if (searchByName) {
      Collections.sort(sortedSearchTaxonomyTermDetailsList.details,
        new Comparator<SearchInEditTaxonomyTermDetails>() {

          @Override
          public int compare(final SearchInEditTaxonomyTermDetails lhs,
            final SearchInEditTaxonomyTermDetails rhs) {

            return lhs.name.compareToIgnoreCase(rhs.name);
          }
        });
    } else {
      Collections.sort(sortedSearchTaxonomyTermDetailsList.details,
        new Comparator<SearchInEditTaxonomyTermDetails>() {

          @Override
          public int compare(final SearchInEditTaxonomyTermDetails lhs,
            final SearchInEditTaxonomyTermDetails rhs) {

            return lhs.code.compareToIgnoreCase(rhs.code);
          }
        });
    }
    return sortedSearchTaxonomyTermDetailsList;
  }

  /**
   * Sort the UseReference based on the text in the current taxonomy locale
   */
  protected List<UseReference> sortUseReferences(
    final List<UseReference> unsortedListOfUseReferences) {
    final List<UseReference> useReferencesList = new ArrayList<UseReference>(
      unsortedListOfUseReferences);
    Collections.sort(useReferencesList, new Comparator<UseReference>() {

      @Override
      public int compare(final UseReference lhs, final UseReference rhs) {
        // Use references with no text in the current locale compare as "" and sort first.
        return getTextTranslationForCurrentLocale(lhs.getText()).compareTo(
          getTextTranslationForCurrentLocale(rhs.getText()));

      }
    });
    return useReferencesList;
  }

  /**
   * Validate the taxonomy details using java validators
   */
  protected void validateTaxonomyTermDetails(
    final TaxonomyTermDetails taxonomyTermDetails) {

    // Only custom terms are checked. The creation date must be today, and the last modified date
    // must be zero. Errors are recorded but not raised here.
    if (taxonomyTermDetails.dtls.customTermInd) {
      // Validation on creationDate, must be system date
      if (!(taxonomyTermDetails.dtls.creationDate.equals(
        Date.getCurrentDate()))) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_NOT_CURRENTDATE(
            taxonomyTermDetails.dtls.creationDate),
          "b", 0 /* element 0 */);
      }

      if (!(taxonomyTermDetails.dtls.lastModifiedDate.isZero())) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_ENTERED(
            taxonomyTermDetails.dtls.lastModifiedDate),
          "b", 0 /* element 0 */);
      }
    }
  }

  protected void collectInformationalMsgs(
    final InformationalMsgDtlsList informationalMsgDtlsList) {
    // Get informantionals from informational manager
    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    // The informationals are read as strings and appended. Existing entries in the list are kept.
    final String[] infos = informationalManager.obtainInformationalAsString();

    // Append them to InformationalMsgDtlsList
    for (final String message : infos) {
      InformationalMsgDtls informationalMsgDtls = new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = message;
      informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
    }

  }

}
