/*
 * Joins one taxonomy term to one related concept. The link keeps only the two IDs in its details;
 * each getter re-reads the entity through its DAO, and the link-table base class sees the term as
 * the left side and the concept as the right. A single insert records a duplicate-pair error and
 * then hands off to the base insert. The two bulk inserts fix one side from this instance and
 * compare the caller's links against that side's existing links by the other side's ID, failing
 * before anything is written. They fire pre and post events around that work, and any names in
 * messages are localized through getLocale.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls;
import norvora.message.impl.RELATEDCONCEPTExceptionCreator;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LinkTableImpl;
import norvora.util.transaction.TransactionInfo;

import java.util.Set;

/**
 * The Taxonomy Term Related Concept Link Table Implementation.
 */
public class TaxonomyTermRelatedConceptImpl
  extends LinkTableImpl<TaxonomyTermRelatedConceptDtls, TaxonomyTerm, RelatedConcept>
  implements TaxonomyTermRelatedConcept {

  protected TaxonomyTermRelatedConceptImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  @Inject
  protected TaxonomyTermRelatedConceptDAO taxonomyTermRelatedConceptDAO;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermRelatedConceptInsertRelatedConceptsEvents>
    insertRelatedConceptsEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyTermRelatedConceptInsertTaxonomyTermsEvents>
    insertTaxonomyTermsEventsDispatcherFactory;

  public void crossEntityValidation() {
  }

  public void crossFieldValidation() {
  }

  /**
   * The base class works with generic left and right sides; here the left is the taxonomy term and
   * the right is the related concept.
   */
  @Override
  protected TaxonomyTerm getLHS() {

    return getTaxonomyTerm();
  }

  @Override
  public RelatedConcept getRelatedConcept() {

    // Looks the concept up by the stored ID, so setRelatedConcept (or loaded details) must come
    // first; each call does a fresh DAO read.
    return relatedConceptDAO.get(getDtls().relatedConceptID);
  }

  @Override
  protected RelatedConcept getRHS() {

    return getRelatedConcept();
  }

  @Override
  public TaxonomyTerm getTaxonomyTerm() {

    // Same pattern as getRelatedConcept: the term is read from the stored taxonomyTermID on every
    // call, so setTaxonomyTerm must come first.
    return taxonomyTermDAO.get(getDtls().taxonomyTermID);
  }

  @Override
  public void insert() throws InformationalException {

    // check association does not already exist.
    TaxonomyTerm taxonomyTerm = getTaxonomyTerm();
    RelatedConcept relatedConcept = getRelatedConcept();
    LOCALEEntry locale = getLocale();
    // readBy looks for an existing link with this exact term and concept pair; a non-null result
    // means the pair is a duplicate. The error is recorded with the validation manager rather than
    // thrown, so control still reaches super.insert().
    try {
      TaxonomyTermRelatedConcept taxTermRelConcept = (TaxonomyTermRelatedConcept) taxonomyTermRelatedConceptDAO
        .readBy((TaxonomyTerm) taxonomyTerm, (RelatedConcept) relatedConcept);
      if (taxTermRelConcept != null) {
        // Taxonomy Term %1 is already associated with Related Concept %2.
        // Cannot add this association.
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_TAXONOMY_TERM_ALREADY_ASSOCIATED_CANNOT_ADD(
              taxonomyTerm.getName(locale), relatedConcept.getName(locale)),
            "b", 0);
      }
    } catch (AppException ae) {
      // An AppException from the lookup or from building the message is turned into a validation
      // error instead of escaping insert.
      ValidationHelper.addValidationError(ae);
    }
    super.insert();
  }

  @Override
  public void insertRelatedConcepts(
    Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts)
    throws AppException, InformationalException {

    // The pre hook runs before any reads, with this link and the caller's set, so an extension
    // sees the input unchanged.
    insertRelatedConceptsEventsDispatcherFactory
      .get(TaxonomyTermRelatedConceptInsertRelatedConceptsEvents.class)
      .preInsertRelatedConcepts(this, taxonomyTermRelatedConcepts);

    // The term on this instance fixes the side being searched; incoming links are compared with it
    // only by related concept ID, not by their own taxonomy term.
    TaxonomyTerm taxonomyTerm = getTaxonomyTerm();

    // check if any of the related concepts for which the association is being
    // created already exist
    Set<TaxonomyTermRelatedConcept> existingTaxonomyTermRelatedConceptSet = taxonomyTermRelatedConceptDAO
      .searchBy(taxonomyTerm);

    boolean exceptionFound = false;
    String relatedConceptStr = ""; //$NON-NLS-1$
    LOCALEEntry locale = getLocale();
    // Checks every selected link against every existing one. Each concept ID match appends that
    // concept's localized name and a comma. For example, existing concepts with IDs 1 (A) and 2
    // (B) and selected IDs 2 and 3 give "B,".
    for (TaxonomyTermRelatedConcept userSelectedTaxonomyTermRelatedConcept : taxonomyTermRelatedConcepts) {
      for (TaxonomyTermRelatedConcept existingTaxonomyTermRelatedConcept : existingTaxonomyTermRelatedConceptSet) {
        RelatedConcept existingRelatedConcept = existingTaxonomyTermRelatedConcept
          .getRelatedConcept();
        RelatedConcept userSelectedRelatedConcept = userSelectedTaxonomyTermRelatedConcept
          .getRelatedConcept();
        if (existingRelatedConcept.getID().equals(
          userSelectedRelatedConcept.getID())) {
          exceptionFound = true;
          relatedConceptStr = relatedConceptStr
            + existingRelatedConcept.getName(locale);
          relatedConceptStr = relatedConceptStr + ","; //$NON-NLS-1$
        }
      }
    }

    // If there are any related concepts that are already associated with the
    // Taxonomy Term, then fail
    if (exceptionFound) {
      // Drops the trailing comma, turning "A,B," into "A,B". This is only reached when at least
      // one name was appended, so the string is never empty here.
      relatedConceptStr = relatedConceptStr.substring(0,
        relatedConceptStr.length() - 1);
      // Associations already exist for Related Concepts %1. Cannot add
      // selection.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATED_CONCEPTS_ALREADY_ASSOCIATED_CANNOT_ADD(
            relatedConceptStr),
          "b", 0);
    }

    // fail if validation errors
    ValidationHelper.failIfErrorsExist();

    // Reached only after failIfErrorsExist passes. Each link's own insert then repeats the
    // single-pair duplicate check before the base insert.
    for (TaxonomyTermRelatedConcept taxonomyTermRelatedConcept : taxonomyTermRelatedConcepts) {
      taxonomyTermRelatedConcept.insert();
    }

    // The post hook fires only after every link in the set has been inserted.
    insertRelatedConceptsEventsDispatcherFactory
      .get(TaxonomyTermRelatedConceptInsertRelatedConceptsEvents.class)
      .postInsertRelatedConcepts(this, taxonomyTermRelatedConcepts);
  }

  @Override
  public void insertTaxonomyTerms(
    Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts)
    throws AppException, InformationalException {

    insertTaxonomyTermsEventsDispatcherFactory
      .get(TaxonomyTermRelatedConceptInsertTaxonomyTermsEvents.class)
      .preInsertTaxonomyTerms(this, taxonomyTermRelatedConcepts);

    // Mirrors insertRelatedConcepts with the sides swapped: this instance's concept fixes the
    // search, and incoming links are matched by taxonomy term ID.
    RelatedConcept relatedConcept = getRelatedConcept();

    // check if any of the taxonomy terms for which the association is being
    // created already exist
    Set<TaxonomyTermRelatedConcept> existingTaxonomyTermRelatedConceptSet = taxonomyTermRelatedConceptDAO
      .searchBy(relatedConcept);

    boolean exceptionFound = false;
    String taxonomyTermStr = ""; //$NON-NLS-1$
    LOCALEEntry locale = getLocale();
    for (TaxonomyTermRelatedConcept userSelectedTaxonomyTermRelatedConcept : taxonomyTermRelatedConcepts) {
      for (TaxonomyTermRelatedConcept existingTaxonomyTermRelatedConcept : existingTaxonomyTermRelatedConceptSet) {
        TaxonomyTerm existingTaxonomyTerm = existingTaxonomyTermRelatedConcept
          .getTaxonomyTerm();
        TaxonomyTerm userSelectedTaxonomyTerm = userSelectedTaxonomyTermRelatedConcept
          .getTaxonomyTerm();
        if (existingTaxonomyTerm.getID().equals(userSelectedTaxonomyTerm.getID())) {
          exceptionFound = true;
          taxonomyTermStr = taxonomyTermStr
            + existingTaxonomyTerm.getName(locale);
          taxonomyTermStr = taxonomyTermStr + ","; //$NON-NLS-1$
        }
      }
    }

    // If there are any taxonomy terms that are already associated with the
    // related concept,
    // then fail
    if (exceptionFound) {
      // Trims the final comma, as in insertRelatedConcepts. The joined term names fill the first
      // message argument and this concept's name fills the second.
      taxonomyTermStr = taxonomyTermStr.substring(0,
        taxonomyTermStr.length() - 1);
      // Taxonomy Terms %1 are already associated with Related Concept %2.
      // Cannot add this association.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_TAXONOMY_TERM_ALREADY_ASSOCIATED_CANNOT_ADD(
            taxonomyTermStr, relatedConcept.getName(locale)),
          "b", 1);
    }

    // fail if validation errors
    ValidationHelper.failIfErrorsExist();

    for (TaxonomyTermRelatedConcept taxonomyTermRelatedConcept : taxonomyTermRelatedConcepts) {
      taxonomyTermRelatedConcept.insert();
    }

    insertTaxonomyTermsEventsDispatcherFactory
      .get(TaxonomyTermRelatedConceptInsertTaxonomyTermsEvents.class)
      .postInsertTaxonomyTerms(this, taxonomyTermRelatedConcepts);

  }

  public void mandatoryFieldValidation() {
  }

  @Override
  public void remove() throws InformationalException {

    super.remove();
  }

  @Override
  public void setRelatedConcept(RelatedConcept relatedConcept) {

    // Only the ID is stored; getRelatedConcept reads the entity back from it.
    getDtls().relatedConceptID = (Long) relatedConcept.getID();
  }

  @Override
  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm) {

    // Only the term's ID is kept in the details; getTaxonomyTerm resolves it again later.
    getDtls().taxonomyTermID = (Long) taxonomyTerm.getID();
  }

  /**
   * @return French if the program locale is French, otherwise English.
   */
  protected LOCALEEntry getLocale() {

    String locale = TransactionInfo.getProgramLocale();
    LOCALEEntry locale2 = LOCALEEntry.get(locale);
    // Because equals is called on the constant, a code that LOCALEEntry.get does not match to
    // FRENCH falls through to ENGLISH instead of failing.
    if (LOCALEEntry.FRENCH.equals(locale2)) {
      return LOCALEEntry.FRENCH;
    }
    return LOCALEEntry.ENGLISH;
  }
}
