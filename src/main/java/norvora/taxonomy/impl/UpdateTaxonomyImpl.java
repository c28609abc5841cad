package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.struct.TaxonomyImportLogDtls;
import norvora.taxonomy.util.impl.ExternalTerm;
import norvora.taxonomy.util.impl.Taxonomy;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TaxonomyUtil;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.StringUtil;
import norvora.util.type.Blob;
import norvora.util.type.UniqueID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Updates the published taxonomy from a new release of the taxonomy file. The release is
 * compared with the published terms and every term of it is put into the in-edit data of the
 * new version with what changed: unchanged, modified, new, or replacing a published term whose
 * code it lists among its old codes; each published term the release no longer holds is put in
 * edit as deleted. Every term gets an import log of its kind. Modified terms whose changes touch
 * an attribute chosen for review, replaced terms and deleted terms wait for the user's review,
 * and the version is then pending user review; otherwise it is in edit.
 */
public class UpdateTaxonomyImpl extends ImportTaxonomyImpl implements UpdateTaxonomy {

  /** Review attribute name of the term name, as the review pages use it. */
  protected static final String kName = "Name";

  /** Review attribute name of the facet. */
  protected static final String kFacet = "Facet";

  /** Review attribute name of the definition. */
  protected static final String kDefinition = "Definition";

  /** Review attribute name of the bibliographic references. */
  protected static final String kBibliographicReferences = "BibliographicReferences";

  /** Review attribute name of the use references. */
  protected static final String kUseReferences = "UseReferences";

  /** Review attribute name of the related concepts. */
  protected static final String kRelatedConcepts = "RelatedConcepts";

  /** Review attribute name of the related (see also) terms. */
  protected static final String kRelatedTerms = "RelatedTerms";

  /** The import logs, to link a deleted term in edit with its log. */
  @Inject
  protected TaxonomyImportLogDAO taxonomyImportLogDAO;

  /** The published terms, keyed by their formatted code. */
  protected Map<String, TaxonomyTerm> publishedTerms = new LinkedHashMap<String, TaxonomyTerm>();

  /** The formatted codes of all the terms of the release. */
  protected Set<String> releaseCodes = new HashSet<String>();

  /** The formatted codes of the published terms that terms of the release replace. */
  protected Set<String> replacedCodes = new HashSet<String>();

  /** The facet codes keyed by their description, as the release names facets. */
  protected Map<String, String> facetCodes = new HashMap<String, String>();

  /** The version data being updated. */
  protected TaxonomyVersionData updatedVersionData;

  /** The number of in-edit terms written that wait for the user's review. */
  protected int termsForReview;

  /**
   * Constructor for the injector.
   */
  protected UpdateTaxonomyImpl() {

    super();
  }

  /**
   * Compares the release in the taxonomy file with the published taxonomy and puts each term of
   * the release, and each published term it deletes, into the in-edit data of the version with
   * its import log; moves a version submitted for import to pending user review when terms wait
   * for review, otherwise to in edit.
   *
   * @param taxonomyVersionData the taxonomy version data holding the file.
   * @throws AppException when the file cannot be read.
   * @throws InformationalException when the data cannot be written.
   */
  @Override
  public void createTaxonomyInEditData(final TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    final Taxonomy taxonomy = unmarshal(taxonomyVersionData);

    // unmarshal has marked the version data import failed
    if (null == taxonomy) {
      return;
    }
    final String locale = taxonomyVersionData.getLocale().getCode();

    populateTaxonomyDataMaps(taxonomy.getTaxonomyTerms());
    createRelatedConceptElements(taxonomyVersionData);
    createExternalTermElements(taxonomyVersionData);

    // marshal, replacedTerm and isReviewRequired read these fields, so every run resets them
    // before the release is walked.
    updatedVersionData = taxonomyVersionData;
    termsForReview = 0;
    facetCodes = TaxonomyUtil.getTermFacetCodeTableValues();
    publishedTerms = new LinkedHashMap<String, TaxonomyTerm>();
    // Keyed by formatted code, the same key used for release codes. Insertion order keeps the
    // deleted terms written in search order.
    for (final TaxonomyTerm publishedTerm
      : taxonomyTermDAO.searchByRecordStatus(RECORDSTATUSEntry.NORMAL)) {
      publishedTerms.put(formatCode(publishedTerm.getCode()), publishedTerm);
    }
    releaseCodes = new HashSet<String>();
    // Filled from the whole tree before marshal, because replacedTerm must know whether an old
    // code is still held anywhere in the release, including by later or deeper terms.
    collectCodes(taxonomy.getTaxonomyTerms());
    replacedCodes = new HashSet<String>();

    taxonomyImportLogObj.createImportLogs$setBatchSize(320);
    taxonomyInEditDataObj.importTaxonomyData$setBatchSize(320);
    marshal(taxonomy.getTaxonomyTerms(), taxonomyVersionData.getID(), null, locale);
    // Flushes what is still buffered, since marshal flushes only when recordCount reaches a
    // multiple of 300.
    taxonomyInEditDataObj.importTaxonomyData$execute();
    taxonomyImportLogObj.createImportLogs$execute();

    // The published terms the release neither holds nor replaces are deleted by it.
    for (final Map.Entry<String, TaxonomyTerm> published : publishedTerms.entrySet()) {
      if (!releaseCodes.contains(published.getKey())
        && !replacedCodes.contains(published.getKey())) {
        // Runs after marshal, so replacedCodes is complete and a replaced term is not also put in
        // edit as deleted.
        createDeletedTerm(published.getValue(), taxonomyVersionData);
      }
    }

    // Only a version submitted for import changes status. termsForReview counts both reviewed
    // release terms and deleted terms, so a single deletion gives pending user review.
    if (TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT
      .equals(taxonomyVersionData.getLifecycleState())) {
      taxonomyVersionData.setStatus(0 < termsForReview
        ? TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW
        : TAXONOMY_VERSION_STATUSEntry.IN_EDIT);
      taxonomyVersionData.modify();
    }
  }

  /**
   * Adds the translations of the taxonomy file to the in-edit data of the version, or builds
   * the in-edit data from the published taxonomy when there is no in-edit version.
   *
   * @param taxonomyVersionData the taxonomy version data holding the file.
   * @param withTranslation whether an in-edit version already exists.
   * @throws AppException when the file cannot be read.
   * @throws InformationalException when the data cannot be written.
   */
  @Override
  public void createTaxonomyInEditDataTranslations(final TaxonomyVersionData taxonomyVersionData,
    final boolean withTranslation) throws AppException, InformationalException {

    super.createTaxonomyInEditDataTranslations(taxonomyVersionData, withTranslation);
  }

  /**
   * Validates the taxonomy file against its schema, or against the schema of the latest version
   * when none is given.
   *
   * @param taxonomyXML the taxonomy file.
   * @param taxonomyXSD the schema, empty to use the latest stored one.
   * @param taxonomyLanguage the name of the file uploaded.
   * @throws AppException when the file cannot be read.
   * @throws InformationalException when the file is not valid.
   */
  @Override
  public void validateTaxonomyXML(final Blob taxonomyXML, final Blob taxonomyXSD,
    final String taxonomyLanguage) throws AppException, InformationalException {

    super.validateTaxonomyXML(taxonomyXML, taxonomyXSD, taxonomyLanguage);
  }

  /**
   * Puts the terms of the release, with their subterms, into the in-edit data, each compared
   * with the published term of its code, or of one of its old codes, and logged with the kind
   * of change found.
   *
   * @param taxonomyTerms the terms of the release at one level.
   * @param taxonomyVersionDataID the taxonomy version data ID.
   * @param parentTermCode the code of the parent term, null at the top.
   * @param locale the locale code of the release.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  protected void marshal(final List<norvora.taxonomy.util.impl.TaxonomyTerm> taxonomyTerms,
    final long taxonomyVersionDataID, final String parentTermCode, final String locale)
    throws AppException, InformationalException {

    for (final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm : taxonomyTerms) {

      // Counts every term visited, including those that fail validation.
      recordCount++;

      // An invalid term writes nothing, but its subterms are still walked below.
      if (validateTermData(taxonomyTerm, taxonomyVersionDataID)) {

        final TaxonomyInEditDataDtls taxonomyInEditDataDtls =
          newInEditData(taxonomyTerm, taxonomyVersionDataID, parentTermCode, locale);

        // A miss here falls through to the old codes, so a renamed term is found as a replacement,
        // not as new.
        TaxonomyTerm publishedTerm = publishedTerms.get(formatCode(taxonomyTerm.getCode()));
        TAXONOMY_TERM_IMPORT_TYPEEntry importType;
        boolean forReview = false;

        if (null != publishedTerm) {
          final Set<String> changes = changedAttributes(taxonomyTerm, publishedTerm,
            LOCALEEntry.get(locale));
          if (changes.isEmpty()) {
            importType = TAXONOMY_TERM_IMPORT_TYPEEntry.UNCHANGED;
          } else {
            importType = TAXONOMY_TERM_IMPORT_TYPEEntry.MODIFIED;
            // A modified term waits for review only when a changed attribute has its review flag
            // set on the version. An unchanged term never waits.
            forReview = isReviewRequired(changes);
          }
        } else {
          publishedTerm = replacedTerm(taxonomyTerm);
          if (null != publishedTerm) {
            importType = TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED;
            forReview = true;
            // Recorded so the deletion pass skips the published term this one replaces.
            replacedCodes.add(formatCode(publishedTerm.getCode()));
          } else {
            importType = TAXONOMY_TERM_IMPORT_TYPEEntry.NEW_TERM;
          }
        }

        if (null != publishedTerm) {
          // New terms leave the term ID at its default. Modified, unchanged and replaced terms
          // point at the published term.
          taxonomyInEditDataDtls.taxonomyTermID = publishedTerm.getID();
        }
        taxonomyInEditDataDtls.reviewType = importType.getCode();
        // Inverted: true means there is nothing for the user to review.
        taxonomyInEditDataDtls.reviewInd = !forReview;
        // The log is created first so its ID can be stored on the in-edit row. publishedTerm is
        // null for a new term.
        taxonomyInEditDataDtls.taxonomyImportLogID = createImportLog(taxonomyTerm,
          publishedTerm, taxonomyVersionDataID, importType, null, locale);
        taxonomyInEditDataObj.importTaxonomyData(taxonomyInEditDataDtls);

        if (forReview) {
          termsForReview++;
        }
      }

      // Example: flushes after the 300th and the 600th term counted, whether or not those terms
      // were valid.
      if (0 == recordCount % 300) {
        taxonomyInEditDataObj.importTaxonomyData$execute();
      }

      // The parent passed down is the unformatted code, even when this term failed validation.
      marshal(taxonomyTerm.getTaxonomyTerms(), taxonomyVersionDataID, taxonomyTerm.getCode(),
        locale);
    }
  }

  /**
   * Builds the in-edit data of a term of the release, as an import does.
   *
   * @param taxonomyTerm the term of the release.
   * @param taxonomyVersionDataID the taxonomy version data ID.
   * @param parentTermCode the code of the parent term, null at the top.
   * @param locale the locale code of the release.
   * @return the in-edit data, not yet written.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected TaxonomyInEditDataDtls newInEditData(
    final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm,
    final long taxonomyVersionDataID, final String parentTermCode, final String locale)
    throws AppException, InformationalException {

    final TaxonomyInEditDataDtls dtls = new TaxonomyInEditDataDtls();

    dtls.taxonomyInEditDataID = UniqueID.nextUniqueID();
    dtls.taxonomyVersionID = updatedVersionData.getTaxonomyVersion().getID();
    dtls.code = taxonomyTerm.getCode();
    // Holds the formatted code, the same form the maps of this class are keyed by.
    dtls.codeUpper = formatCode(taxonomyTerm.getCode());
    dtls.status = updatedVersionData.getTermStatus().getCode();
    dtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    // Top-level terms keep the struct's default parent code.
    if (!StringUtil.isNullOrEmpty(parentTermCode)) {
      dtls.parentTermCode = parentTermCode;
    }

    final TaxonomyData taxonomyData = new TaxonomyData();
    taxonomyData.setName(getTranslation(taxonomyTerm.getName(), locale));
    taxonomyData.setBibliographicReference(
      getTranslation(taxonomyTerm.getBibliographicReference(), locale));
    taxonomyData.setCode(taxonomyTerm.getCode());
    taxonomyData.setComments(getTranslation(taxonomyTerm.getComments(), locale));
    taxonomyData.setCreatedDate(taxonomyTerm.getCreatedDate());
    taxonomyData.setDefinition(getTranslation(taxonomyTerm.getDefinition(), locale));
    taxonomyData.setFacet(taxonomyTerm.getFacet());
    taxonomyData.setLastModifiedDate(taxonomyTerm.getLastModifiedDate());
    dtls.taxonomyTermXML = convertObjectToXML(taxonomyData, 3010L, taxonomyVersionDataID);

    final List<norvora.taxonomy.util.impl.UseReference> useReferenceList =
      new ArrayList<norvora.taxonomy.util.impl.UseReference>();
    for (final String useReferenceString : taxonomyTerm.getUseReferences()) {
      final norvora.taxonomy.util.impl.UseReference useReference =
        new norvora.taxonomy.util.impl.UseReference();
      useReference.setText(getTranslation(useReferenceString, locale));
      useReferenceList.add(useReference);
    }
    // With no use references, the XML field keeps its default.
    if (!useReferenceList.isEmpty()) {
      final UseReferences useReferences = new UseReferences();
      useReferences.setUseReference(useReferenceList);
      dtls.useReferencesXML = convertObjectToXML(useReferences, 3010L, taxonomyVersionDataID);
    }

    final StringBuilder relatedConcepts = new StringBuilder();
    for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept
      : taxonomyTerm.getRelatedConcepts()) {
      // Each code is followed by a tab: codes A and B give "A\tB\t", and no codes give "".
      relatedConcepts.append(relatedConcept.getCode()).append("\t");
    }
    dtls.relatedConcepts = relatedConcepts.toString();

    final StringBuilder externalTerms = new StringBuilder();
    for (final ExternalTerm externalTerm : taxonomyTerm.getExternalTerms()) {
      externalTerms.append(externalTerm.getExternalCode()).append("\t");
    }
    dtls.externalTerms = externalTerms.toString();

    final StringBuilder relatedTerms = new StringBuilder();
    for (final String relatedTerm : taxonomyTerm.getRelatedTerms()) {
      relatedTerms.append(relatedTerm).append("\t");
    }
    dtls.relatedTerms = relatedTerms.toString();

    final StringBuilder oldCodes = new StringBuilder();
    for (final String oldCode : taxonomyTerm.getOldCodes()) {
      oldCodes.append(oldCode).append("\t");
    }
    dtls.oldCodes = oldCodes.toString();

    return dtls;
  }

  /**
   * Names the attributes in which a term of the release differs from the published term, with
   * the review attribute names: text compared ignoring case, references compared as sets.
   *
   * @param taxonomyTerm the term of the release.
   * @param publishedTerm the published term of the same code.
   * @param locale the locale of the release.
   * @return the names of the attributes changed, empty when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Set<String> changedAttributes(
    final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm,
    final TaxonomyTerm publishedTerm, final LOCALEEntry locale)
    throws AppException, InformationalException {

    final Set<String> changes = new HashSet<String>();

    if (!sameText(taxonomyTerm.getName(), publishedTerm.getName(locale))) {
      changes.add(kName);
    }
    // The release names the facet by description, so it is mapped to its code first. An unknown
    // description gives null, which sameText treats as empty.
    if (!sameText(facetCodes.get(taxonomyTerm.getFacet()),
      publishedTerm.getFacet().getCode())) {
      changes.add(kFacet);
    }
    if (!sameText(taxonomyTerm.getDefinition(), publishedTerm.getDefinition(locale))) {
      changes.add(kDefinition);
    }
    if (!sameText(taxonomyTerm.getBibliographicReference(),
      publishedTerm.getBibliographicReferences(locale))) {
      changes.add(kBibliographicReferences);
    }

    // Sets of trimmed upper-case text, so order, case and duplicates don't count: "a, B" equals
    // "b, A, A".
    final Set<String> publishedUseReferences = new TreeSet<String>();
    for (final UseReference useReference : publishedTerm.getUseReferences()) {
      publishedUseReferences.add(upper(useReference.getReferenceName(locale)));
    }
    final Set<String> useReferences = new TreeSet<String>();
    for (final String useReference : taxonomyTerm.getUseReferences()) {
      useReferences.add(upper(useReference));
    }
    if (!useReferences.equals(publishedUseReferences)) {
      changes.add(kUseReferences);
    }

    final Set<String> publishedConcepts = new TreeSet<String>();
    for (final RelatedConcept relatedConcept : publishedTerm.getRelatedConcepts()) {
      publishedConcepts.add(upper(relatedConcept.getCode()));
    }
    final Set<String> concepts = new TreeSet<String>();
    for (final norvora.taxonomy.util.impl.RelatedConcept relatedConcept
      : taxonomyTerm.getRelatedConcepts()) {
      concepts.add(upper(relatedConcept.getCode()));
    }
    if (!concepts.equals(publishedConcepts)) {
      changes.add(kRelatedConcepts);
    }

    // Compared by formatted code, the way release and published codes are matched elsewhere.
    final Set<String> publishedRelatedTerms = new TreeSet<String>();
    for (final TaxonomyTerm relatedTerm : publishedTerm.getRelatedTerms()) {
      publishedRelatedTerms.add(formatCode(relatedTerm.getCode()));
    }
    final Set<String> relatedTerms = new TreeSet<String>();
    for (final String relatedTerm : taxonomyTerm.getRelatedTerms()) {
      relatedTerms.add(formatCode(relatedTerm));
    }
    if (!relatedTerms.equals(publishedRelatedTerms)) {
      changes.add(kRelatedTerms);
    }

    return changes;
  }

  /**
   * Whether any of the changed attributes is one the version asks to review.
   *
   * @param changes the names of the attributes changed.
   * @return true when the change waits for the user's review.
   */
  protected boolean isReviewRequired(final Set<String> changes) {

    // && binds tighter than ||, so each line pairs one changed attribute with its own review flag.
    return changes.contains(kName) && updatedVersionData.isNameChangeReviewRequired()
      || changes.contains(kFacet) && updatedVersionData.isFacetChangeReviewRequired()
      || changes.contains(kDefinition) && updatedVersionData.isDefinitionChangeReviewRequired()
      || changes.contains(kBibliographicReferences)
        && updatedVersionData.isBibliographicReferenceChangeReviewRequired()
      || changes.contains(kUseReferences)
        && updatedVersionData.isUseReferencesChangeReviewRequired()
      || changes.contains(kRelatedConcepts)
        && updatedVersionData.isRelatedConceptChangeReviewRequired()
      || changes.contains(kRelatedTerms)
        && updatedVersionData.isSeeAlsoReferencesChangeReviewRequired();
  }

  /**
   * The published term a new term of the release replaces: the first of its old codes that is
   * the code of a published term the release no longer holds.
   *
   * @param taxonomyTerm the term of the release with no published term of its code.
   * @return the published term replaced, or null when the term is new.
   */
  protected TaxonomyTerm replacedTerm(final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm) {

    // Old codes are tried in their listed order, and the first match wins.
    for (final String oldCode : taxonomyTerm.getOldCodes()) {
      if (!StringUtil.isNullOrEmpty(oldCode)) {
        final String formattedCode = formatCode(oldCode);
        // An old code the release still holds is not a replacement, because that term is matched
        // on its own code.
        if (publishedTerms.containsKey(formattedCode) && !releaseCodes.contains(formattedCode)) {
          return publishedTerms.get(formattedCode);
        }
      }
    }
    return null;
  }

  /**
   * Puts a published term the release deletes into the in-edit data of the version as it is
   * published, to be reviewed as deleted, and logs its deletion.
   *
   * @param publishedTerm the published term deleted.
   * @param taxonomyVersionData the taxonomy version data being updated.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void createDeletedTerm(final TaxonomyTerm publishedTerm,
    final TaxonomyVersionData taxonomyVersionData) throws AppException, InformationalException {

    final LOCALEEntry locale = taxonomyVersionData.getLocale();
    final TaxonomyImportLogDtls taxonomyImportLogDtls = new TaxonomyImportLogDtls();

    taxonomyImportLogDtls.taxonomyImportLogID = UniqueID.nextUniqueID();
    taxonomyImportLogDtls.taxonomyVersionDataID = taxonomyVersionData.getID();
    taxonomyImportLogDtls.importType = TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED.getCode();
    taxonomyImportLogDtls.oldCode = publishedTerm.getCode();
    taxonomyImportLogDtls.oldName = publishedTerm.getName(locale);
    taxonomyImportLogDtls.oldDefinition = publishedTerm.getDefinition(locale);
    // The deleted-terms list shows the code and name of the term deleted.
    taxonomyImportLogDtls.newCode = publishedTerm.getCode();
    taxonomyImportLogDtls.newName = publishedTerm.getName(locale);
    taxonomyImportLogDtls.createdDate = publishedTerm.getCreationDate();
    taxonomyImportLogDtls.modifiedDate = publishedTerm.getLastModifiedDate();
    // Inserted before the in-edit term so the lookup by ID below finds it.
    taxonomyImportLogObj.insert(taxonomyImportLogDtls);

    final TaxonomyInEditData deletedTerm =
      taxonomyInEditDataConverter.createTaxonomyInEditTerm(publishedTerm);
    deletedTerm.setTaxonomyVersion(taxonomyVersionData.getTaxonomyVersion());
    deletedTerm.setReviewType(TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED);
    // Deleted terms always wait for review and are counted for the version status.
    deletedTerm.setReviewedIndicator(false);
    deletedTerm.setTaxonomyImportLog(
      taxonomyImportLogDAO.get(taxonomyImportLogDtls.taxonomyImportLogID));
    deletedTerm.insert();
    termsForReview++;
  }

  /**
   * Adds the codes of the terms of the release, with their subterms, to the release codes.
   *
   * @param taxonomyTerms the terms of the release at one level.
   */
  protected void collectCodes(final List<norvora.taxonomy.util.impl.TaxonomyTerm> taxonomyTerms) {

    for (final norvora.taxonomy.util.impl.TaxonomyTerm taxonomyTerm : taxonomyTerms) {
      // Empty codes are not collected, so they never stop an old code from matching a replaced
      // term.
      if (!StringUtil.isNullOrEmpty(taxonomyTerm.getCode())) {
        releaseCodes.add(formatCode(taxonomyTerm.getCode()));
      }
      collectCodes(taxonomyTerm.getTaxonomyTerms());
    }
  }

  /** Whether two texts are the same ignoring case, an absent text being empty. */
  protected static boolean sameText(final String lhs, final String rhs) {

    // Null, empty and blank are all equal. " a " equals "A".
    return upper(lhs).equals(upper(rhs));
  }

  /** The text in upper case and trimmed, an absent text being empty. */
  protected static String upper(final String text) {

    // toUpperCase() without an argument uses the JVM default locale.
    return null == text ? "" : text.trim().toUpperCase();
  }
}
