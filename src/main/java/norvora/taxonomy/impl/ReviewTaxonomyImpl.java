/*
 * Applies a reviewer's decisions to imported taxonomy terms that are held as in-edit rows. It can
 * accept or reject a modified term attribute by attribute. It can accept, reject or delete the
 * replacement rows pending for a published term, and it can mark deleted-type rows as reviewed.
 * Each public method fires a pre event, updates the in-edit rows and their import logs, calls
 * verifyReviewCompleted, and then fires a post event with the same arguments. The protected review
 * helpers revert one attribute of an in-edit term to the published term's value when the change is
 * not accepted. Each helper returns the instance it was given, so the calls can be chained. None
 * of the helpers saves the row; the caller saves it afterwards with modify.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.TAXONOMY_TERM_FACET;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.type.CodeTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ReviewTaxonomyImpl implements ReviewTaxonomy {

  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  @Inject
  protected TaxonomyImportLogDAO taxonomyImportLogDAO;

  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * There is one dispatcher factory for each public operation. Each method asks its own factory
   * for the listener type and calls its pre hook before any row is changed and its post hook after
   * the completion check.
   */
  @Inject
  protected EventDispatcherFactory<ReviewTaxonomyAcceptModifiedTermEvents> acceptModifiedTermEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ReviewTaxonomyAcceptReplacedTermEvents> acceptReplacedTermEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ReviewTaxonomyDeleteReplacedTermEvents> deleteReplacedTermEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ReviewTaxonomyRejectReplacedTermEvents> rejectReplacedTermEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ReviewTaxonomyRejectModifiedTermEvents> rejectModifiedTermEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ReviewTaxonomyReviewDeletedTermsEvents> reviewDeletedTermsEventsEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ReviewTaxonomyReviewAllDeletedTermsEvents> reviewAllDeletedTermsEventsDispatcherFactory;

  protected ReviewTaxonomyImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /*
   * (non-javadoc)
   *
   * @see norvora.taxonomy.impl.ReviewTaxonomy#acceptModifiedTerm()
   */
  @Override
  public void acceptModifiedTerm(TaxonomyInEditData taxonomyInEditData,
    String selectedReviewAttributeTabString, TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {
    // The pre hook runs before the selection is parsed, so it sees the term exactly as it was
    // passed in.
    acceptModifiedTermEventsDispatcherFactory.get(
      ReviewTaxonomyAcceptModifiedTermEvents.class).preAcceptModifiedTerm(this,
        taxonomyInEditData, selectedReviewAttributeTabString, taxonomyVersionData);

    LOCALEEntry locale = taxonomyVersionData.getLocale();
    // The selection is a tab-separated list of attribute labels, matched case-sensitively against
    // seven fixed names. Unknown labels are ignored. Any attribute not listed counts as not
    // accepted and is reverted if its review is required. For example, "Name\tDefinition" keeps
    // the imported name and definition and reverts the facet, related concepts, use references,
    // bibliographic references and related terms.
    String[] selectedReviewAttributes = selectedReviewAttributeTabString.split(
      "\t");
    boolean isUpdatedNameAccepted = false;
    boolean isUpdatedFacetAccepted = false;
    boolean isUpdatedDefinitonAccepted = false;
    boolean isUpdatedBibliographicReferencesAccepted = false;
    boolean isUpdatedRelatedConceptsAccepted = false;
    boolean isUpdatedRelatedTermAccepted = false;
    boolean isUpdatedUseReferencesAccepted = false;

    for (String selectedReviewAttribute : selectedReviewAttributes) {
      if ("Name".equals(selectedReviewAttribute)) {
        isUpdatedNameAccepted = true;
      } else if ("Facet".equals(selectedReviewAttribute)) {
        isUpdatedFacetAccepted = true;
      } else if ("RelatedConcepts".equals(selectedReviewAttribute)) {
        isUpdatedRelatedConceptsAccepted = true;
      } else if ("Definition".equals(selectedReviewAttribute)) {
        isUpdatedDefinitonAccepted = true;
      } else if ("UseReferences".equals(selectedReviewAttribute)) {
        isUpdatedUseReferencesAccepted = true;
      } else if ("BibliographicReferences".equals(selectedReviewAttribute)) {
        isUpdatedBibliographicReferencesAccepted = true;
      } else if ("RelatedTerms".equals(selectedReviewAttribute)) {
        isUpdatedRelatedTermAccepted = true;
      }
    }

    TaxonomyInEditData reviewedInEditTerm = taxonomyInEditData;

    // Each step runs only when the version flags that attribute as needing review. An attribute
    // whose flag is off keeps its imported value whether or not it was selected.
    if (taxonomyVersionData.isNameChangeReviewRequired()) {
      reviewedInEditTerm = reviewName(taxonomyInEditData, isUpdatedNameAccepted, locale);
    }

    if (taxonomyVersionData.isBibliographicReferenceChangeReviewRequired()) {
      // Each review step after the name takes the term returned by the previous step, not the
      // argument. If name review is not required, that is still the argument.
      reviewedInEditTerm = reviewBibliographicReferences(reviewedInEditTerm,
        isUpdatedBibliographicReferencesAccepted, locale);
    }

    if (taxonomyVersionData.isDefinitionChangeReviewRequired()) {
      reviewedInEditTerm = reviewDefinition(reviewedInEditTerm, isUpdatedDefinitonAccepted, locale);
    }

    if (taxonomyVersionData.isFacetChangeReviewRequired()) {
      reviewedInEditTerm = reviewFacet(reviewedInEditTerm, isUpdatedFacetAccepted, locale);
    }

    if (taxonomyVersionData.isRelatedConceptChangeReviewRequired()) {
      // Unlike the other steps, this one is passed the original argument and not the chained
      // result. Both refer to the same object, because every helper returns the instance it was
      // given.
      reviewedInEditTerm = reviewRelatedConcept(taxonomyInEditData,
        isUpdatedRelatedConceptsAccepted, locale);
    }

    if (taxonomyVersionData.isUseReferencesChangeReviewRequired()) {
      reviewedInEditTerm = reviewUseReferences(
        reviewedInEditTerm, isUpdatedUseReferencesAccepted, locale);
    }

    // The "RelatedTerms" label is applied under the see-also references flag, not under a flag of
    // its own.
    if (taxonomyVersionData.isSeeAlsoReferencesChangeReviewRequired()) {
      reviewedInEditTerm = reviewRelatedTerm(reviewedInEditTerm,
        isUpdatedRelatedTermAccepted, locale);
    }
    // The term is marked reviewed and saved once, after all the helpers have rewritten its XML,
    // related concepts, related terms and use references in memory.
    reviewedInEditTerm.setReviewedIndicator(true);
    reviewedInEditTerm.modify(reviewedInEditTerm.getVersionNo());

    // The log records the term as MODIFIED with the user-accepted text, even when some of its
    // attributes were reverted by the steps above.
    TaxonomyImportLog taxonomyImportLog = reviewedInEditTerm.getTaxonomyImportLog();
    taxonomyImportLog.setImportType(TAXONOMY_TERM_IMPORT_TYPEEntry.MODIFIED);
    taxonomyImportLog.setDescription(
      TAXONOMYTERMExceptionCreator.TEXT_TAXONOMYTERM_USER_ACCEPTED().getLocalizedMessage());
    taxonomyImportLog.modify();
    // The completion check runs only after this term has been saved, so the count it takes
    // includes this change.
    verifyReviewCompleted(taxonomyVersionData);

    // The post hook receives the original argument, which is the same object that was reviewed and
    // saved above.
    acceptModifiedTermEventsDispatcherFactory.get(
      ReviewTaxonomyAcceptModifiedTermEvents.class).postAcceptModifiedTerm(this,
        taxonomyInEditData, selectedReviewAttributeTabString, taxonomyVersionData);
  }

  /*
   * (non-javadoc)
   *
   * @see norvora.taxonomy.impl.ReviewTaxonomy#acceptReplacedTerm()
   */
  @Override
  public void acceptReplacedTerm(String selectedTermsForReplacementList,
    TaxonomyTerm publishedTerm, TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {
    acceptReplacedTermEventsDispatcherFactory.get(
      ReviewTaxonomyAcceptReplacedTermEvents.class).preAcceptReplacedTerm(this,
      selectedTermsForReplacementList, publishedTerm, taxonomyVersionData);

    TaxonomyInEditData reviewedTaxonomyInEditTerm = null;

    // An empty selection records the select-at-least-one-term validation error, and
    // failIfErrorsExist is called before any row is read or changed.
    if (0 == selectedTermsForReplacementList.length()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_SELECT_ATLEAST_ONE_TERM_TO_REPLACE(), "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    // Each token must parse as a long ID of an in-edit row. Unlike reviewDeletedTerms, tokens here
    // are neither trimmed nor skipped when empty, so "5\t\t7" reaches Long.valueOf with an empty
    // string.
    String[] selectedReplacementTerms = selectedTermsForReplacementList.split(
      "\t");
    // Reviewing selected terms for replacedment.
    for (String replaceTermId : selectedReplacementTerms) {
      TaxonomyInEditData taxonomyInEditData = taxonomyInEditDataDAO.get(
        Long.valueOf(replaceTermId));
      // Each selected row is kept. It is marked reviewed, and its log is set to REPLACED with the
      // user-accepted text.
      taxonomyInEditData.setReviewedIndicator(true);
      taxonomyInEditData.modify(taxonomyInEditData.getVersionNo());
      TaxonomyImportLog taxonomyImportLog = taxonomyInEditData.getTaxonomyImportLog();
      taxonomyImportLog.setImportType(TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED);
      taxonomyImportLog.setDescription(TAXONOMYTERMExceptionCreator.TEXT_TAXONOMYTERM_USER_ACCEPTED().getLocalizedMessage());

      taxonomyImportLog.modify();
    }

    // Cancelling remaining non selected replacement terms (read after the selected ones are
    // marked reviewed).
    Set<TaxonomyInEditData> replaceInEditTaxonomyTerms = taxonomyInEditDataDAO.readByTaxonomyTerm(publishedTerm);
    for (TaxonomyInEditData taxonomyInEditData : replaceInEditTaxonomyTerms) {
      // The selected rows were marked reviewed in the loop above, so this test skips them and
      // reaches only the unselected pending replacements. For example, if rows A, B and C are
      // pending and "A\tC" is selected, only B is cancelled and logged as DELETED.
      if (TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED.equals(taxonomyInEditData.getReviewType())
        && (!taxonomyInEditData.isReviewed())) {
        taxonomyInEditData.setReviewedIndicator(true);
        taxonomyInEditData.modify(taxonomyInEditData.getVersionNo());
        // The row is read again by ID after the modify, so cancel is given the version number that
        // is current after that save.
        reviewedTaxonomyInEditTerm = taxonomyInEditDataDAO.get(
          taxonomyInEditData.getID());

        reviewedTaxonomyInEditTerm.cancel(reviewedTaxonomyInEditTerm.getVersionNo());

        TaxonomyImportLog taxonomyImportLog = reviewedTaxonomyInEditTerm.getTaxonomyImportLog();
        taxonomyImportLog.setImportType(TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED);
        taxonomyImportLog.setDescription(
          TAXONOMYTERMExceptionCreator.TEXT_TAXONOMYTERM_USER_REJECTED().getLocalizedMessage());
        taxonomyImportLog.modify();
      }
    }
    verifyReviewCompleted(taxonomyVersionData);

    acceptReplacedTermEventsDispatcherFactory.get(
      ReviewTaxonomyAcceptReplacedTermEvents.class).postAcceptReplacedTerm(this,
        selectedTermsForReplacementList, publishedTerm, taxonomyVersionData);
  }

  /*
   * (non-javadoc)
   *
   * @see norvora.taxonomy.impl.ReviewTaxonomy#deleteReplacedTerm()
   */
  @Override
  public void deleteReplacedTerm(TaxonomyTerm publishedTerm, TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {
    deleteReplacedTermEventsDispatcherFactory.get(
      ReviewTaxonomyDeleteReplacedTermEvents.class).preDeleteReplacedTerm(this,
      publishedTerm, taxonomyVersionData);

    TaxonomyInEditData reviewedTaxonomyInEditTerm = null;

    // Every in-edit row for the published term is taken here, whatever its review type or reviewed
    // state, unlike the REPLACED-and-unreviewed filter used by accept and reject.
    Set<TaxonomyInEditData> replaceInEditTaxonomyTerms = taxonomyInEditDataDAO.readByTaxonomyTerm(publishedTerm);

    for (TaxonomyInEditData taxonomyInEditData : replaceInEditTaxonomyTerms) {
      taxonomyInEditData.setReviewedIndicator(true);
      // The row is marked reviewed, read again and cancelled with the force variants, and its log
      // is set to DELETED. No in-edit copy of the published term is inserted, unlike
      // rejectReplacedTerm.
      taxonomyInEditData.forceModify(taxonomyInEditData.getVersionNo());
      reviewedTaxonomyInEditTerm = taxonomyInEditDataDAO.get(
        taxonomyInEditData.getID());

      reviewedTaxonomyInEditTerm.forceCancel(reviewedTaxonomyInEditTerm.getVersionNo());

      TaxonomyImportLog taxonomyImportLog = reviewedTaxonomyInEditTerm.getTaxonomyImportLog();
      taxonomyImportLog.setImportType(TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED);
      taxonomyImportLog.setDescription(
        TAXONOMYTERMExceptionCreator.TEXT_TAXONOMYTERM_USER_REJECTED().getLocalizedMessage());
      taxonomyImportLog.modify();

    }
    verifyReviewCompleted(taxonomyVersionData);

    deleteReplacedTermEventsDispatcherFactory.get(
      ReviewTaxonomyDeleteReplacedTermEvents.class).postDeleteReplacedTerm(this,
        publishedTerm, taxonomyVersionData);

  }

  /*
   * (non-javadoc)
   *
   * @see norvora.taxonomy.impl.ReviewTaxonomy#rejectModifiedTerm()
   */
  @Override
  public void rejectModifiedTerm(TaxonomyInEditData taxonomyInEditData, TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    rejectModifiedTermEventsDispatcherFactory.get(
      ReviewTaxonomyRejectModifiedTermEvents.class).preRejectModifiedTerm(this,
      taxonomyInEditData, taxonomyVersionData);

    // Rejection reuses the same review helpers with every attribute marked as not accepted, so
    // each attribute that needs review is reverted to its published value.
    boolean updatedChangesAccepted = false;

    // The version locale selects which translations of the name, definition and bibliographic
    // references are reverted; translations in other locales are left as imported.
    LOCALEEntry locale = taxonomyVersionData.getLocale();

    TaxonomyInEditData reviewedInEditTerm = taxonomyInEditData;

    if (taxonomyVersionData.isNameChangeReviewRequired()) {
      reviewedInEditTerm = reviewName(taxonomyInEditData, updatedChangesAccepted, locale);
    }

    if (taxonomyVersionData.isBibliographicReferenceChangeReviewRequired()) {
      reviewedInEditTerm = reviewBibliographicReferences(reviewedInEditTerm,
        updatedChangesAccepted, locale);
    }

    if (taxonomyVersionData.isDefinitionChangeReviewRequired()) {
      reviewedInEditTerm = reviewDefinition(reviewedInEditTerm, updatedChangesAccepted, locale);
    }

    if (taxonomyVersionData.isFacetChangeReviewRequired()) {
      reviewedInEditTerm = reviewFacet(reviewedInEditTerm, updatedChangesAccepted, locale);
    }

    if (taxonomyVersionData.isRelatedConceptChangeReviewRequired()) {
      reviewedInEditTerm = reviewRelatedConcept(taxonomyInEditData,
        updatedChangesAccepted, locale);
    }

    if (taxonomyVersionData.isUseReferencesChangeReviewRequired()) {
      reviewedInEditTerm = reviewUseReferences(reviewedInEditTerm,
        updatedChangesAccepted, locale);
    }

    if (taxonomyVersionData.isSeeAlsoReferencesChangeReviewRequired()) {
      reviewedInEditTerm = reviewRelatedTerm(reviewedInEditTerm,
        updatedChangesAccepted, locale);
    }
    reviewedInEditTerm.setReviewedIndicator(true);
    reviewedInEditTerm.modify(reviewedInEditTerm.getVersionNo());

    // Only the description is changed to the user-rejected text; the log's import type stays as it
    // was, whereas acceptModifiedTerm sets it to MODIFIED.
    TaxonomyImportLog taxonomyImportLog = reviewedInEditTerm.getTaxonomyImportLog();
    taxonomyImportLog.setDescription(TAXONOMYTERMExceptionCreator.TEXT_TAXONOMYTERM_USER_REJECTED().getLocalizedMessage());
    taxonomyImportLog.modify();
    verifyReviewCompleted(taxonomyVersionData);

    rejectModifiedTermEventsDispatcherFactory.get(
      ReviewTaxonomyRejectModifiedTermEvents.class).postRejectModifiedTerm(this,
        taxonomyInEditData, taxonomyVersionData);

  }

  /*
   * (non-javadoc)
   *
   * @see norvora.taxonomy.impl.ReviewTaxonomy#rejectReplacedTerm()
   */
  @Override
  public void rejectReplacedTerm(TaxonomyTerm publishedTerm, TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    rejectReplacedTermEventsDispatcherFactory.get(
      ReviewTaxonomyRejectReplacedTermEvents.class).preRejectReplacedTerm(this,
      publishedTerm, taxonomyVersionData);

    // The variable starts as null and stays set once a copy of the published term has been
    // inserted. It guards the single insert inside the loop.
    TaxonomyInEditData reviewedTaxonomyInEditTerm = null;
    TaxonomyInEditData existingTaxonomyInEditData = null;
    Set<TaxonomyInEditData> replaceInEditTaxonomyTerms = taxonomyInEditDataDAO.readByTaxonomyTerm(publishedTerm);

    // cancelling all replacement list and adding as untouched
    for (TaxonomyInEditData taxonomyInEditData : replaceInEditTaxonomyTerms) {
      // Only replacement rows that are still unreviewed are cancelled. If none are pending,
      // nothing is cancelled or inserted, and the method only runs the completion check. For
      // example, two pending rows give two cancellations and two DELETED logs but one inserted
      // copy.
      if (TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED.equals(taxonomyInEditData.getReviewType())
        && (!taxonomyInEditData.isReviewed())) {
        taxonomyInEditData.setReviewedIndicator(true);
        taxonomyInEditData.modify(taxonomyInEditData.getVersionNo());
        // The row is read again by ID after the modify, as in acceptReplacedTerm, so cancel gets
        // the version number current after that save.
        reviewedTaxonomyInEditTerm = taxonomyInEditDataDAO.get(
          taxonomyInEditData.getID());

        reviewedTaxonomyInEditTerm.cancel(reviewedTaxonomyInEditTerm.getVersionNo());

        // A fresh in-edit copy of the published term is inserted, already marked reviewed, once,
        // however many REPLACED rows are pending.
        if (null == existingTaxonomyInEditData) {
          existingTaxonomyInEditData = taxonomyInEditDataConverter.createTaxonomyInEditTerm(
            publishedTerm);
          existingTaxonomyInEditData.setReviewedIndicator(true);
          existingTaxonomyInEditData.insert();
        }

        TaxonomyImportLog taxonomyImportLog = reviewedTaxonomyInEditTerm.getTaxonomyImportLog();
        taxonomyImportLog.setImportType(TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED);
        taxonomyImportLog.setDescription(TAXONOMYTERMExceptionCreator.TEXT_TAXONOMYTERM_USER_REJECTED().getLocalizedMessage());
        taxonomyImportLog.modify();
      }
    }
    verifyReviewCompleted(taxonomyVersionData);

    rejectReplacedTermEventsDispatcherFactory.get(
      ReviewTaxonomyRejectReplacedTermEvents.class).postRejectReplacedTerm(this,
        publishedTerm, taxonomyVersionData);

  }

  /*
   * (non-javadoc)
   *
   * @see norvora.taxonomy.impl.ReviewTaxonomy#reviewAllDeletedTerms()
   */
  @Override
  public void reviewAllDeletedTerms(TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    reviewAllDeletedTermsEventsDispatcherFactory.get(
      ReviewTaxonomyReviewAllDeletedTermsEvents.class).preReviewAllDeletedTerms(this,
        taxonomyVersionData);

    // Only the review type is set on the search key, so the search returns every in-edit row of
    // DELETED review type, not only rows of this version or of one term.
    SearchTaxonomyTermByReviewType searchTaxonomyTermByReviewType = new SearchTaxonomyTermByReviewType();

    searchTaxonomyTermByReviewType.reviewType = TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED.getCode();

    Set<TaxonomyInEditData> taxonomyInEditDataItems = taxonomyInEditDataDAO.searchByReviewType(searchTaxonomyTermByReviewType);

    // Untouched term marked as reviewed
    for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditDataItems) {
      // Cancelled rows and rows already reviewed are skipped. Every other row of DELETED type is
      // marked reviewed and kept, and none is cancelled here.
      if (!taxonomyInEditData.isReviewed()
        && !RECORDSTATUSEntry.CANCELLED.equals(taxonomyInEditData.getLifecycleState())) {
        taxonomyInEditData.setReviewedIndicator(true);
        taxonomyInEditData.modify(taxonomyInEditData.getVersionNo());
      }
    }
    verifyReviewCompleted(taxonomyVersionData);

    reviewAllDeletedTermsEventsDispatcherFactory.get(
      ReviewTaxonomyReviewAllDeletedTermsEvents.class).postReviewAllDeletedTerms(this,
        taxonomyVersionData);
  }

  /*
   * (non-javadoc)
   *
   * @see norvora.taxonomy.impl.ReviewTaxonomy#reviewDeletedTerms()
   */
  @Override
  public void reviewDeletedTerms(String seletedTermsToDeleteTabString,
    TaxonomyVersionData taxonomyVersionData) throws AppException,
    InformationalException {
    reviewDeletedTermsEventsEventsDispatcherFactory.get(
      ReviewTaxonomyReviewDeletedTermsEvents.class).preReviewDeletedTerms(this,
        seletedTermsToDeleteTabString, taxonomyVersionData);

    // The IDs name the deleted-type rows the user agrees to delete. Each token is trimmed and
    // blank tokens are skipped, so "12\t \t15" cancels rows 12 and 15. The selected IDs are not
    // checked for review type.
    String[] taxonomyInEditStringIDs = seletedTermsToDeleteTabString.split("\t");
    TaxonomyInEditData taxonomyInEditData;

    for (String taxonomyInEditStringID : taxonomyInEditStringIDs) {
      if (!StringUtil.isNullOrEmpty(taxonomyInEditStringID)) {
        taxonomyInEditData = taxonomyInEditDataDAO.get(
          Long.valueOf(taxonomyInEditStringID.trim()));
        taxonomyInEditData.setReviewedIndicator(true);
        taxonomyInEditData.forceModify(taxonomyInEditData.getVersionNo());
        // tempInEditData refers to the same object, so forceCancel is given the version number
        // held by that object after forceModify.
        TaxonomyInEditData tempInEditData = taxonomyInEditData;
        tempInEditData.forceCancel(taxonomyInEditData.getVersionNo());
      }
    }

    SearchTaxonomyTermByReviewType searchTaxonomyTermByReviewType = new SearchTaxonomyTermByReviewType();

    searchTaxonomyTermByReviewType.reviewType = TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED.getCode();
    // The selected rows are now reviewed and cancelled, so the loop below passes over them. Every
    // other unreviewed deleted-type row is marked reviewed and kept, which means rejecting its
    // deletion.
    Set<TaxonomyInEditData> taxonomyInEditDataItems = taxonomyInEditDataDAO.searchByReviewType(searchTaxonomyTermByReviewType);

    // Set all untouched term to reviewed
    for (TaxonomyInEditData taxonomyInEditDataItem : taxonomyInEditDataItems) {
      if (!taxonomyInEditDataItem.isReviewed()
        && !RECORDSTATUSEntry.CANCELLED.equals(taxonomyInEditDataItem.getLifecycleState())) {
        taxonomyInEditDataItem.setReviewedIndicator(true);
        taxonomyInEditDataItem.forceModify(taxonomyInEditDataItem.getVersionNo());
      }
    }
    verifyReviewCompleted(taxonomyVersionData);

    reviewDeletedTermsEventsEventsDispatcherFactory.get(
      ReviewTaxonomyReviewDeletedTermsEvents.class).postReviewDeletedTerms(this,
        seletedTermsToDeleteTabString, taxonomyVersionData);
  }

  /*
   * Restores the published bibliographic references for the locale when the
   * updated ones are not accepted.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyInEditData reviewBibliographicReferences(
    TaxonomyInEditData taxonomyInEditData,
    boolean isUpdatedBibliographicReferencesAccepted, LOCALEEntry locale)
    throws AppException, InformationalException {
    // When the change is accepted, the term is returned untouched and its XML is not parsed.
    TaxonomyInEditData reviewedTxonomyInEditData = taxonomyInEditData;
    if (!isUpdatedBibliographicReferencesAccepted) {
      TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();
      // The in-edit XML is parsed into TaxonomyData, edited in memory, and serialised back into
      // the same row. The published values come from the linked TaxonomyTerm.
      TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(taxonomyInEditData.getTaxonomyTermXML());
      List<TextTranslation> bibliographicReference = taxonomyData.getBibliographicReference();
      List<TextTranslation> publishedBibliographicReferenceList = new ArrayList<TextTranslation>();
      for (TextTranslation textTranslation : bibliographicReference) {
        // Only the translation whose locale string equals the version locale's code is replaced
        // with the published text; other locales are copied unchanged. For example, with
        // translations for codes "en" and "fr" and a version locale of "fr", only the "fr" text is
        // replaced. If no translation matches, the published text is not added.
        if (textTranslation.getLocale().equals(locale.getCode())) {
          textTranslation.setText(taxonomyTerm.getBibliographicReferences(locale));
        }
        publishedBibliographicReferenceList.add(textTranslation);
      }
      // An empty result is stored as null rather than as an empty list. reviewDefinition and
      // reviewName store the empty list instead.
      if (0 < publishedBibliographicReferenceList.size()) {
        taxonomyData.setBibliographicReference(
          publishedBibliographicReferenceList);
      } else {
        taxonomyData.setBibliographicReference(null);
      }

      StringBuffer publishedTaxonomyTermXML = taxonomyInEditDataConverter.convertTaxonomyTermToXML(taxonomyData);

      reviewedTxonomyInEditData.setTaxonomyTermXML(publishedTaxonomyTermXML);
    }
    return reviewedTxonomyInEditData;
  }

  /*
   * Restores the published definition for the locale when the updated one is
   * not accepted.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyInEditData reviewDefinition(
    TaxonomyInEditData taxonomyInEditData, boolean isUpdatedDefinitonAccepted,
    LOCALEEntry locale) throws AppException, InformationalException {
    TaxonomyInEditData reviewedTxonomyInEditData = taxonomyInEditData;
    if (!isUpdatedDefinitonAccepted) {
      // Same pattern as the other per-locale helpers: parse the in-edit XML, replace the
      // definition text for the version locale with the published definition, and write the XML
      // back.
      TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();
      TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(taxonomyInEditData.getTaxonomyTermXML());
      List<TextTranslation> definitions = taxonomyData.getDefinition();
      List<TextTranslation> publishedDefinitonsList = new ArrayList<TextTranslation>();
      for (TextTranslation textTranslation : definitions) {
        if (textTranslation.getLocale().equals(locale.getCode())) {
          textTranslation.setText(taxonomyTerm.getDefinition(locale));
        }
        publishedDefinitonsList.add(textTranslation);
      }
      taxonomyData.setDefinition(publishedDefinitonsList);
      StringBuffer publishedTaxonomyTermXML = taxonomyInEditDataConverter.convertTaxonomyTermToXML(taxonomyData);
      reviewedTxonomyInEditData.setTaxonomyTermXML(publishedTaxonomyTermXML);
    }
    return reviewedTxonomyInEditData;
  }

  /*
   * Restores the published facet when the updated one is not accepted.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyInEditData reviewFacet(
    TaxonomyInEditData taxonomyInEditData, boolean isUpdatedFacetAccepted,
    LOCALEEntry locale) throws AppException, InformationalException {
    TaxonomyInEditData reviewedTxonomyInEditData = taxonomyInEditData;
    if (!isUpdatedFacetAccepted) {
      TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();
      TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(taxonomyInEditData.getTaxonomyTermXML());
      // The facet is not per locale, so it is replaced outright by the code-table item for the
      // published facet code. The item is looked up with locale.toString(), whereas the list
      // helpers compare against locale.getCode().
      taxonomyData.setFacet(
        CodeTable.getOneItem(TAXONOMY_TERM_FACET.TABLENAME,
          taxonomyTerm.getFacet().getCode(), locale.toString()));
      StringBuffer publishedTaxonomyXML = taxonomyInEditDataConverter.convertTaxonomyTermToXML(taxonomyData);
      reviewedTxonomyInEditData.setTaxonomyTermXML(publishedTaxonomyXML);
    }
    return reviewedTxonomyInEditData;
  }

  /*
   * Restores the published name for the locale when the updated one is not
   * accepted.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyInEditData reviewName(
    TaxonomyInEditData taxonomyInEditData, boolean isUpdatedNameAccepted,
    LOCALEEntry locale) throws AppException, InformationalException {
    TaxonomyInEditData reviewedTxonomyInEditData = taxonomyInEditData;
    if (!isUpdatedNameAccepted) {
      TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();
      // The names are handled like the definitions: only the translation for the version locale
      // takes the published name, and the list is stored even when empty.
      TaxonomyData taxonomyData = taxonomyInEditDataConverter.convertXMLToTaxonomyData(taxonomyInEditData.getTaxonomyTermXML());
      List<TextTranslation> taxonomyTermsName = taxonomyData.getName();
      List<TextTranslation> publishedTranslationsList = new ArrayList<TextTranslation>();
      for (TextTranslation textTranslation : taxonomyTermsName) {
        if (textTranslation.getLocale().equals(locale.getCode())) {
          textTranslation.setText(taxonomyTerm.getName(locale));
        }
        publishedTranslationsList.add(textTranslation);
      }
      taxonomyData.setName(publishedTranslationsList);
      StringBuffer publishedTaxonomyTermXML = taxonomyInEditDataConverter.convertTaxonomyTermToXML(taxonomyData);
      reviewedTxonomyInEditData.setTaxonomyTermXML(publishedTaxonomyTermXML);
    }
    return reviewedTxonomyInEditData;
  }

  /*
   * Restores the published related concepts when the updated ones are not
   * accepted.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyInEditData reviewRelatedConcept(
    TaxonomyInEditData taxonomyInEditData,
    boolean isUpdatedRelatedConceptAccepted, LOCALEEntry locale)
    throws AppException, InformationalException {
    TaxonomyInEditData reviewedTxonomyInEditData = taxonomyInEditData;
    if (!isUpdatedRelatedConceptAccepted) {
      // This helper reads the published term's related concepts directly and does not touch the
      // term XML.
      TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();
      Set<RelatedConcept> relatedConcepts = taxonomyTerm.getRelatedConcepts();
      StringBuffer reviewedRelatedConcept = new StringBuffer();
      // The codes are joined with a tab after each one, so codes X and Y give "X\tY\t". That is
      // the tab-separated form passed to setRelatedConcepts.
      for (RelatedConcept relatedConcept : relatedConcepts) {

        reviewedRelatedConcept.append(relatedConcept.getCode());
        reviewedRelatedConcept.append("\t");
      }
      // Existing related concepts are reset in both branches, so a published term with no related
      // concepts leaves the in-edit term with none rather than with the imported ones.
      if (0 < reviewedRelatedConcept.length()) {
        reviewedTxonomyInEditData.resetRelatedConcepts();
        reviewedTxonomyInEditData.setRelatedConcepts(
          reviewedRelatedConcept.toString());
      } else {

        reviewedTxonomyInEditData.resetRelatedConcepts();
      }
    }
    return reviewedTxonomyInEditData;
  }

  /*
   * Restores the published related terms when the updated ones are not
   * accepted.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyInEditData reviewRelatedTerm(
    TaxonomyInEditData taxonomyInEditData,
    boolean isUpdatedRelatedTermAccepted, LOCALEEntry locale)
    throws AppException, InformationalException {
    TaxonomyInEditData reviewedTxonomyInEditData = taxonomyInEditData;
    if (!isUpdatedRelatedTermAccepted) {

      // Related terms are rebuilt from the codes of the published term's related terms, in the
      // same tab-terminated format used for related concepts.
      TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();
      StringBuffer publishedRelatedTerms = new StringBuffer();
      taxonomyTerm.getRelatedTerms();
      for (TaxonomyTerm relatedTerm : taxonomyTerm.getRelatedTerms()) {
        publishedRelatedTerms.append(relatedTerm.getCode());
        publishedRelatedTerms.append("\t");
      }
      // As with related concepts, the in-edit related terms are always reset, and the published
      // codes are set only when there is at least one.
      if (0 < publishedRelatedTerms.length()) {
        reviewedTxonomyInEditData.resetRelatedTerms();
        reviewedTxonomyInEditData.setRelatedTerms(
          publishedRelatedTerms.toString());
      } else {
        reviewedTxonomyInEditData.resetRelatedTerms();
      }

    }
    return reviewedTxonomyInEditData;
  }

  /*
   * Restores the published use references when the updated ones are not
   * accepted.
   */
  protected TaxonomyInEditData reviewUseReferences(
    TaxonomyInEditData taxonomyInEditData,
    boolean isUpdatedUseReferencesAccepted, LOCALEEntry locale)
    throws AppException, InformationalException {
    TaxonomyInEditData reviewedTxonomyInEditData = taxonomyInEditData;
    if (!isUpdatedUseReferencesAccepted) {
      // Both the reset and the set act on the same object, because reviewedTxonomyInEditData is
      // the argument itself. The published use references are converted to XML and replace the
      // imported ones.
      TaxonomyTerm taxonomyTerm = taxonomyInEditData.getTaxonomyTerm();
      reviewedTxonomyInEditData.resetUseReferencesXML();
      taxonomyInEditData.setUseReferencesXML(
        taxonomyInEditDataConverter.convertUseReferencesToXML(
          taxonomyInEditDataConverter.getUseReferences(taxonomyTerm)));

    }
    return reviewedTxonomyInEditData;
  }

  // Checks if review import is completed. Changes the status to IN_EDIT if required.
  protected void verifyReviewCompleted(TaxonomyVersionData taxonomyVersionData) throws AppException, InformationalException {

    // The count takes no version argument. The version's status becomes IN_EDIT and is saved only
    // when the count is zero; otherwise it is left unchanged. Every public method calls this after
    // its own changes.
    if (0 == taxonomyInEditDataDAO.countAllInReviewTaxonomyTerms()) {
      taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.IN_EDIT);
      taxonomyVersionData.modify();
    }
  }

}
