/*
 * Holds one language's data for a taxonomy version (uploaded XML, lifecycle status, term status,
 * language and the per-field review flags) in a single-table record, and checks a new record
 * against every stored one before it is inserted. Getters and setters read and write the record's
 * fields directly, turning code-table entries into codes and back. On insert, a non-custom version
 * gets the cross-version checks in validateTaxonomyData only when isValidationApplicable allows
 * them; in every other case the version string is checked for a case-insensitive duplicate. Errors
 * are collected through the validation manager, and validateTaxonomyData raises them with
 * failIfErrorsExist.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LANGUAGEEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls;
import norvora.message.impl.TAXONOMYVERSIONExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.Set;

/**
 * The Entity that has query operations on TaxonomyVersionData Entity.
 */
public class TaxonomyVersionDataImpl extends
    SingleTableEntityImpl<TaxonomyVersionDataDtls>
    implements TaxonomyVersionData {

  /**
   * Filled by the constructor through the Guice injector; used to count in-edit terms when an
   * import is validated.
   */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  /**
   * Loads the TaxonomyVersion that a record points at by its ID.
   */
  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  /**
   * Reads every stored record so that a new one can be compared with them during insert.
   */
  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  protected TaxonomyVersionDataImpl() {
    // Fills the three @Inject fields on this instance before any DAO is used.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Perform the cross entity validation.
   */
  public void crossEntityValidation() {
  }

  /**
   * Perform the cross field validation.
   */
  public void crossFieldValidation() {
  }

  @Override
  public DateTime getDateUploaded() {
    return getDtls().uploadedDate;
  }

  @Override
  public LANGUAGEEntry getLanguage() {
    // Converts the stored language code back to its code-table entry.
    return LANGUAGEEntry
      .get(getDtls().language);
  }

  @Override
  public TAXONOMY_VERSION_STATUSEntry getLifecycleState() {
    return TAXONOMY_VERSION_STATUSEntry
      .get(getDtls().status);
  }

  @Override
  public LOCALEEntry getLocale() {
    // Only French maps to the French locale; every other language falls back to English.
    if (getLanguage().equals(LANGUAGEEntry.FRENCH)) {
      return LOCALEEntry.FRENCH;
    }
    return LOCALEEntry.ENGLISH;
  }

  @Override
  public TaxonomyVersion getTaxonomyVersion() {

    // An ID of zero means no version has been set, so null is returned instead of a lookup.
    if (0L != getDtls().taxonomyVersionID) {
      return (TaxonomyVersion) taxonomyVersionDAO
        .get(getDtls().taxonomyVersionID);

    }

    return null;
  }

  @Override
  public Blob getTaxonomyXML() {
    return getDtls().taxonomyXML;
  }

  @Override
  public TAXONOMY_TERM_STATUSEntry getTermStatus() {
    return TAXONOMY_TERM_STATUSEntry
      .get(getDtls().termStatus);
  }

  @Override
  public void insert() throws InformationalException {

    try {
      // Non-custom versions get the full cross-version checks unless a published custom version
      // already exists; custom versions, and non-custom ones in that case, only get the duplicate
      // check below.
      if (!getTaxonomyVersion().isCustomVersion()
        && isValidationApplicable()) {
        validateTaxonomyData();

      } else {

        final Set<TaxonomyVersionData> taxonomyVersionDataSet =
          taxonomyVersionDataDAO.readAll();

        for (TaxonomyVersionData existingTaxonomyVersion : taxonomyVersionDataSet) {

          // Both version strings are upper-cased before comparing, so "v2" and "V2" clash just as
          // "2021-01-01" and "2021-01-01" do; each matching stored record adds its own error.
          if (existingTaxonomyVersion.getTaxonomyVersion().getVersion()
            .toUpperCase()
            .equals(getTaxonomyVersion().getVersion().toUpperCase())) {
            // The message names the stored record's version in its own case.
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_XML_CANNOT_CREATE_VERSION_ALREADY_EXISTS(
                  existingTaxonomyVersion
                    .getTaxonomyVersion().getVersion()),
                "b", 0);
          }

        }

      }
    } catch (AppException appex) {
      // A failure from the lookups above becomes a validation error instead of propagating, and
      // control goes on to super.insert().
      ValidationHelper.addValidationError(appex);

    }

    // Called on every path through the checks above.
    super.insert();
  }

  @Override
  public boolean isBibliographicReferenceChangeReviewRequired() {
    return getDtls().bibliographicRefReviewInd;
  }

  @Override
  public boolean isDefinitionChangeReviewRequired() {
    return getDtls().definitionReviewInd;
  }

  @Override
  public boolean isFacetChangeReviewRequired() {
    return getDtls().facetReviewInd;
  }

  @Override
  public boolean isNameChangeReviewRequired() {
    return getDtls().nameReviewInd;
  }

  @Override
  public boolean isRelatedConceptChangeReviewRequired() {
    return getDtls().relatedConceptReviewInd;
  }

  @Override
  public boolean isSeeAlsoReferencesChangeReviewRequired() {
    // The see-also review flag is kept in the relatedTermsReviewInd field.
    return getDtls().relatedTermsReviewInd;
  }

  @Override
  public boolean isUseReferencesChangeReviewRequired() {
    return getDtls().useReferencesReviewInd;
  }

  /**
   * Perform the mandatory field validation
   */
  public void mandatoryFieldValidation() {
  }

  @Override
  public void modify() throws InformationalException {

    super.modify();
  }

  @Override
  public void remove(Integer versionNo) throws InformationalException {

    super.remove(versionNo);
  }

  @Override
  public void setBibliographicsReferencesForReview(
    boolean bibliographicReferencesReviewInd) {
    getDtls().bibliographicRefReviewInd = bibliographicReferencesReviewInd;
  }

  @Override
  public void setDateUploaded(DateTime dateTime) {
    getDtls().uploadedDate = dateTime;
  }

  @Override
  public void setDefinitionForReview(boolean definitionReviewInd) {
    getDtls().definitionReviewInd = definitionReviewInd;

  }

  @Override
  public void setFacetForReview(boolean codeReviewInd) {
    getDtls().facetReviewInd = codeReviewInd;
  }

  @Override
  public void setLanguage(LANGUAGEEntry language) {
    // Stores only the entry's code; getLanguage turns it back into an entry.
    getDtls().language = language.getCode();

  }

  @Override
  public void setNameForReview(boolean nameReviewInd) {
    getDtls().nameReviewInd = nameReviewInd;
  }

  /**
   * Sets the default status and upload date of a new instance.
   */
  public void setNewInstanceDefaults() {
    // A new record starts as submitted for import and is stamped with the current date and time.
    setStatus(TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT);
    setDateUploaded(DateTime.getCurrentDateTime());

  }

  @Override
  public void setRelatedConceptForReview(boolean relatedConceptReviewInd) {
    getDtls().relatedConceptReviewInd = relatedConceptReviewInd;
  }

  @Override
  public void setSeeAlsoReferencesForReview(
    boolean seeAlsoReferencesReviewInd) {
    // Writes the same relatedTermsReviewInd field that isSeeAlsoReferencesChangeReviewRequired
    // reads.
    getDtls().relatedTermsReviewInd = seeAlsoReferencesReviewInd;
  }

  @Override
  public void setStatus(
    TAXONOMY_VERSION_STATUSEntry taxonomyVersionStatusEntry) {
    getDtls().status =
      taxonomyVersionStatusEntry.getCode();

  }

  @Override
  public void setTaxonomyVersion(TaxonomyVersion taxonomyVersion) {
    // A version with ID zero leaves the stored ID unchanged, so getTaxonomyVersion keeps returning
    // whatever it returned before.
    if (0L != taxonomyVersion.getID()) {
      getDtls().taxonomyVersionID = taxonomyVersion.getID();
    }

  }

  @Override
  public void setTaxonomyXML(Blob taxonomyXML) {
    getDtls().taxonomyXML = taxonomyXML;

  }

  @Override
  public void setTermStatus(
    TAXONOMY_TERM_STATUSEntry taxonomyTermStatusEntry) {
    getDtls().termStatus =
      taxonomyTermStatusEntry.getCode();

  }

  @Override
  public void setUseReferencesForReview(boolean useReferencesReviewInd) {
    getDtls().useReferencesReviewInd = useReferencesReviewInd;
  }

  /**
   * Extracts the date from a version string by dropping the time part after
   * "T" and the hyphens of the date part.
   */
  protected Date extractDate(String version) {

    // Example: "2021-03-15T10:00:00" splits at "T" and element zero "2021-03-15" is kept; a string
    // with no "T" is kept whole.
    final String[] splitDateByTimePart = version.split("T");
    final String dateFormatWithIpen = splitDateByTimePart[0];

    // "2021-03-15" splits into "2021", "03" and "15"; a part with no hyphen stays as one piece and
    // passes through unchanged.
    final String[] splitDateByHypen = dateFormatWithIpen.split("-");
    String isodateFormat = "";
    // Joins the pieces in order, giving "20210315" for Date.getDate.
    for (int i = 0; i < splitDateByHypen.length; i++) {
      isodateFormat = isodateFormat + splitDateByHypen[i];
    }

    return Date.getDate(isodateFormat);
  }

  /**
   * Checks whether the imported Taxonomy Version must be validated; it is
   * not when a published custom version already exists.
   */
  protected boolean isValidationApplicable()
    throws AppException, InformationalException {

    // Stays true unless the loop below finds a published custom version.
    boolean isAppblicable = true;
    final Set<TaxonomyVersionData> taxonomyVersionDataSet =
      taxonomyVersionDataDAO.readAll();

    for (TaxonomyVersionData existingTaxonomyVersion : taxonomyVersionDataSet) {
      // The first published record whose version is custom ends the scan with false; an empty set
      // gives true.
      if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED
        .equals(existingTaxonomyVersion.getLifecycleState())) {
        if (existingTaxonomyVersion.getTaxonomyVersion().isCustomVersion()) {
          return false;
        }
      }
    }

    return isAppblicable;
  }

  /**
   * Validate the existing Taxonomy Version with newly imported Taxonomy
   * Version
   */
  protected void validateTaxonomyData()
    throws AppException, InformationalException {

    // Each stored non-custom record is compared with this one; custom records are skipped.
    final Set<TaxonomyVersionData> taxonomyVersionDataSet =
      taxonomyVersionDataDAO.readAll();

    for (TaxonomyVersionData existingTaxonomyVersion : taxonomyVersionDataSet) {

      if (!existingTaxonomyVersion.getTaxonomyVersion().isCustomVersion()) {
        // Both version strings are reduced to dates so they can be ordered, e.g. "2020-06-01"
        // before "2021-01-01".
        final Date taxonomyVersionNo = extractDate(getTaxonomyVersion().getVersion());
        final Date existingTaxonomyVersionNo = extractDate(
          existingTaxonomyVersion.getTaxonomyVersion().getVersion());

        // A country mismatch fails at once through failIfErrorsExist, so no later check runs for
        // this record or any other.
        if (!getTaxonomyVersion().getCountry()
          .equals(existingTaxonomyVersion.getTaxonomyVersion()
            .getCountry())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_DIFFERENT_COUNTRY_TAXONOMY_CANNOT_IMPORT(
                existingTaxonomyVersion
                  .getTaxonomyVersion().getCountry()
                  .getCodeTableItemIdentifier()),
              "b", 0);

          ValidationHelper.failIfErrorsExist();
        }

        // At most one check in this chain fires per record: an import, publish or review in
        // progress blocks the import whatever the version; an in-edit record blocks it only for
        // the same date and language; otherwise an older date, or the same date in the same
        // language, is rejected.
        if (TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT
          .equals(existingTaxonomyVersion.getLifecycleState())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_VERSION_IMPORT_INPROGRESS_CANNOT_IMPORT(
                existingTaxonomyVersion
                  .getTaxonomyVersion().getVersion()),
              "b", 0);

        } else if (TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_PUBLISH
          .equals(existingTaxonomyVersion.getLifecycleState())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_VERSION_PUBLISH_INPROGRESS_CANNOT_IMPORT(
                existingTaxonomyVersion
                  .getTaxonomyVersion().getVersion()),
              "b", 0);

        } else if (TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW
          .equals(existingTaxonomyVersion.getLifecycleState())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_VERSION_UNDER_REVIEW_CANNOT_IMPORT(
                existingTaxonomyVersion.getLanguage()
                  .toUserLocaleString(),
                existingTaxonomyVersion
                  .getTaxonomyVersion().getVersion()),
              "b", 0);

        }

        else if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT
          .equals(existingTaxonomyVersion.getLifecycleState()) &&
          taxonomyVersionNo.equals(existingTaxonomyVersionNo) &&
          getLanguage().equals(existingTaxonomyVersion.getLanguage())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_VERSION_WITH_INEDIT_EXISTS_CANNOT_IMPORT(
                existingTaxonomyVersion
                  .getTaxonomyVersion().getVersion()),
              "b", 0);

        } else if (taxonomyVersionNo.before(existingTaxonomyVersionNo)) {
          // if version exists and version of the newly imported Taxonomy is
          // less than the already imported Taxonomy version
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_XML_CANNOT_IMPORT_WITH_LOWER_VERSION(
                existingTaxonomyVersion
                  .getTaxonomyVersion().getVersion()),
              "b", 0);

        } else if (taxonomyVersionNo.equals(existingTaxonomyVersionNo) &&
          getLanguage().equals(existingTaxonomyVersion.getLanguage())) {
          // if version exists and version of the newly imported Taxonomy is
          // same as the already imported Taxonomy version
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_XML_CANNOT_IMPORT_VERSION_ALREADY_EXISTS(
                existingTaxonomyVersion
                  .getTaxonomyVersion().getVersion()),
              "b", 0);

        }

        // Separate from the chain above: if any in-edit terms exist and this stored record's
        // version is not equal to this one's, the import is blocked.
        if (taxonomyInEditDataDAO.countAllInEditTaxonomyTerms() > 0 &&
          !existingTaxonomyVersion.getTaxonomyVersion()
            .equals(getTaxonomyVersion())) {

          // in edit terms exist for a different Taxonomy version
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_IN_EDIT_TERMS_EXIST_CANNOT_IMPORT(),
              "b", 0);

        }
        // Raises this record's errors before the next record is read, so records after the first
        // failing one are not examined.
        ValidationHelper.failIfErrorsExist();
      }
    }
    // Also reached for an empty set or one holding only custom records; with no pending errors it
    // returns normally.
    ValidationHelper.failIfErrorsExist();
  }
}
