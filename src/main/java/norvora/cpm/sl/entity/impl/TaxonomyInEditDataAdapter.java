package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TaxonomyInEditDataFactory;
import norvora.cpm.sl.entity.struct.SearchByRelatedConceptCodeIn;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The TaxonomyInEditData table as the DAOs use it: rows inserted, read, modified and removed by
 * their taxonomyInEditDataID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated TaxonomyInEditData entity, with the values given as its key.
 */
public class TaxonomyInEditDataAdapter extends EntityAdapter<TaxonomyInEditDataDtls> {

  /**
   * The adapter of the TaxonomyInEditData table.
   */
  public TaxonomyInEditDataAdapter() {

    // The key field string must match TaxonomyInEditDataDtls by hand; the compiler cannot check
    // it.
    super("TaxonomyInEditData", TaxonomyInEditDataDtls.class, "taxonomyInEditDataID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public TaxonomyInEditDataDtls[] readAll() {

    try {
      // No filter or limit applies: the whole table comes back in one array.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      // The InformationalException is passed to the AppRuntimeException thrown here, so the method
      // needs no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByCode read.
   *
   * @param codeUpper the codeUpper value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the row, or null when there is none
   */
  public TaxonomyInEditDataDtls readByCode(final String codeUpper, final String recordStatus) {

    final TaxonomyInEditDataCode key = new TaxonomyInEditDataCode();
    key.codeUpper = codeUpper;
    // Both values go into the key as given. codeUpper is not case-converted here, and recordStatus
    // is not defaulted when null.
    key.recordStatus = recordStatus;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final TaxonomyInEditDataDtls dtls = entity().readByCode(notFoundIndicator, key);

      // A set indicator means no row. The value the entity returned is then dropped in favour of
      // null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByActiveTerms search.
   *
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyInEditDataDtls[] searchByActiveTerms(final String recordStatus) {

    final TaxonomyInEditRecordStatus key = new TaxonomyInEditRecordStatus();
    // The status is whatever the caller passes; this method fixes no value for it.
    key.recordStatus = recordStatus;
    try {
      return entity().searchByActiveTerms(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRelatedConceptCode search.
   *
   * @param code the code value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyInEditDataDtls[] searchByRelatedConceptCode(final String code) {

    final SearchByRelatedConceptCodeIn key = new SearchByRelatedConceptCodeIn();
    // The key field is code, not codeUpper as in readByCode. The value goes in unchanged.
    key.code = code;
    try {
      return entity().searchByRelatedConceptCode(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByReviewType search.
   *
   * @param reviewType the reviewType value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyInEditDataDtls[] searchByReviewType(final String reviewType) {

    final SearchTaxonomyTermByReviewType key = new SearchTaxonomyTermByReviewType();
    // No check is made on the review type; a null is passed on in the key.
    key.reviewType = reviewType;
    try {
      return entity().searchByReviewType(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByTaxonomyTerm search.
   *
   * @param taxonomyTermID the taxonomyTermID value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyInEditDataDtls[] searchByTaxonomyTerm(final long taxonomyTermID) {

    final TaxonomyTermKey key = new TaxonomyTermKey();
    // A zero or negative ID is searched for like any other.
    key.taxonomyTermID = taxonomyTermID;
    try {
      return entity().searchByTaxonomyTerm(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyInEditData entity() {

    // No entity is kept between calls; each read gets one from the factory.
    return TaxonomyInEditDataFactory.newInstance();
  }
}
