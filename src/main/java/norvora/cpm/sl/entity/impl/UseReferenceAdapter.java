package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.UseReferenceFactory;
import norvora.cpm.sl.entity.struct.ReadUseReferenceByNameLocale;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.UseReferenceDtls;
import norvora.cpm.sl.entity.struct.UseReferenceName;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The UseReference table as the DAOs use it: rows inserted, read, modified and removed by their
 * useReferenceID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated UseReference entity, with the values given as its key.
 */
public class UseReferenceAdapter extends EntityAdapter<UseReferenceDtls> {

  /**
   * The adapter of the UseReference table.
   */
  public UseReferenceAdapter() {

    // Rows are keyed by useReferenceID, the third argument.
    super("UseReference", UseReferenceDtls.class, "useReferenceID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public UseReferenceDtls[] readAll() {

    // The checked InformationalException is rethrown as the unchecked AppRuntimeException.
    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByReferenceNameTextID read.
   *
   * @param referenceNameTextID the referenceNameTextID value of the search key
   * @return the row, or null when there is none
   */
  public UseReferenceDtls readByReferenceNameTextID(final long referenceNameTextID) {

    // The read returns a single row for a referenceNameTextID, not the rows of a search.
    final UseReferenceName key = new UseReferenceName();
    key.referenceNameTextID = referenceNameTextID;
    // A fresh indicator for each call; the read sets it when no row matches.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final UseReferenceDtls dtls = entity().readByReferenceNameTextID(notFoundIndicator, key);

      // The indicator decides: when it reports not found, null is returned whatever row object the
      // entity gave back.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByNameAndLocale search.
   *
   * @param name the name value of the search key
   * @param locale the locale value of the search key
   * @return the rows found, in the order of the search
   */
  public UseReferenceDtls[] searchByNameAndLocale(final String name, final String locale) {

    // name and locale are both strings and go into the key as given, so swapped arguments compile
    // and search for the wrong pair.
    final ReadUseReferenceByNameLocale key = new ReadUseReferenceByNameLocale();
    key.name = name;
    key.locale = locale;
    try {
      return entity().searchByNameAndLocale(key).dtls.items();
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
  public UseReferenceDtls[] searchByTaxonomyTerm(final long taxonomyTermID) {

    // Uses the same TaxonomyTermKey as TaxonomyTermRelatedConceptAdapter.searchByTaxonomyTerm.
    final TaxonomyTermKey key = new TaxonomyTermKey();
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
  protected norvora.cpm.sl.entity.intf.UseReference entity() {

    // Fetched from the factory on each call; a subclass can override it.
    return UseReferenceFactory.newInstance();
  }
}
