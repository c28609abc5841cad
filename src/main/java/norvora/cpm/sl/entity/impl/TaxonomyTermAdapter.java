package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TaxonomyTermFactory;
import norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion;
import norvora.cpm.sl.entity.struct.ReadTaxonomyTermByNameCriterion;
import norvora.cpm.sl.entity.struct.SearchActiveTermsByParentTerm;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermName;
import norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The TaxonomyTerm table as the DAOs use it: rows inserted, read, modified and removed by their
 * taxonomyTermID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated TaxonomyTerm entity, with the values given as its key.
 */
public class TaxonomyTermAdapter extends EntityAdapter<TaxonomyTermDtls> {

  /**
   * The adapter of the TaxonomyTerm table.
   */
  public TaxonomyTermAdapter() {

    // The key field string must be kept in step with TaxonomyTermDtls by hand.
    super("TaxonomyTerm", TaxonomyTermDtls.class, "taxonomyTermID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermDtls[] readAll() {

    try {
      // Every row, unfiltered and unlimited, comes back in one array.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      // The InformationalException is passed to the AppRuntimeException thrown here, so the method
      // declares no exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByCode read.
   *
   * @param codeUpper the codeUpper value of the search key
   * @return the row, or null when there is none
   */
  public TaxonomyTermDtls readByCode(final String codeUpper) {

    final ReadTaxonomyTermByCodeCriterion key = new ReadTaxonomyTermByCodeCriterion();
    // The value is stored without any case conversion.
    key.codeUpper = codeUpper;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final TaxonomyTermDtls dtls = entity().readByCode(notFoundIndicator, key);

      // The indicator decides the answer. The returned value is dropped for null whenever the
      // indicator is set.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByNameTextID read.
   *
   * @param nameTextID the nameTextID value of the search key
   * @return the row, or null when there is none
   */
  public TaxonomyTermDtls readByNameTextID(final long nameTextID) {

    final TaxonomyTermName key = new TaxonomyTermName();
    // The text ID goes into the key as given, zero included.
    key.nameTextID = nameTextID;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final TaxonomyTermDtls dtls = entity().readByNameTextID(notFoundIndicator, key);

      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchActiveTermsByParentTerm search.
   *
   * @param parentTermID the parentTermID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermDtls[] searchActiveTermsByParentTerm(final long parentTermID,
    final String recordStatus) {

    final SearchActiveTermsByParentTerm key = new SearchActiveTermsByParentTerm();
    key.parentTermID = parentTermID;
    // Neither value is checked; a null status reaches the entity as null.
    key.recordStatus = recordStatus;
    try {
      return entity().searchActiveTermsByParentTerm(key).dtls.items();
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
  public TaxonomyTermDtls[] searchByActiveTerms(final String recordStatus) {

    final TaxonomyTermRecordStatus key = new TaxonomyTermRecordStatus();
    // The key type and value are the same as in searchByStatus; only the entity operation called
    // differs.
    key.recordStatus = recordStatus;
    try {
      return entity().searchByActiveTerms(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByName search.
   *
   * @param name the name value of the search key
   * @param locale the locale value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermDtls[] searchByName(final String name, final String locale) {

    final ReadTaxonomyTermByNameCriterion key = new ReadTaxonomyTermByNameCriterion();
    key.name = name;
    // Name and locale go into the key unchanged. No locale is defaulted here when none is given.
    key.locale = locale;
    try {
      return entity().searchByName(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByStatus search.
   *
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermDtls[] searchByStatus(final String recordStatus) {

    final TaxonomyTermRecordStatus key = new TaxonomyTermRecordStatus();
    key.recordStatus = recordStatus;
    try {
      // The key is built as in searchByActiveTerms; only the entity operation separates the two.
      return entity().searchByStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyTerm entity() {

    // The adapter holds no entity; the factory is asked on every call.
    return TaxonomyTermFactory.newInstance();
  }
}
