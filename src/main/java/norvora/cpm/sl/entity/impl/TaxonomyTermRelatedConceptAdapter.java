package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.TaxonomyTermRelatedConceptFactory;
import norvora.cpm.sl.entity.struct.ReadTaxonomyTermRelatedConceptKey;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The TaxonomyTermRelatedConcept table as the DAOs use it: rows inserted, read, modified and
 * removed by their taxonomyTermRelatedConceptID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated TaxonomyTermRelatedConcept entity, with the
 * values given as its key.
 */
public class TaxonomyTermRelatedConceptAdapter extends
  EntityAdapter<TaxonomyTermRelatedConceptDtls> {

  /**
   * The adapter of the TaxonomyTermRelatedConcept table.
   */
  public TaxonomyTermRelatedConceptAdapter() {

    // Table name, row class and ID field name, in that order; every adapter here passes the same
    // three arguments.
    super("TaxonomyTermRelatedConcept",
      TaxonomyTermRelatedConceptDtls.class, "taxonomyTermRelatedConceptID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermRelatedConceptDtls[] readAll() {

    // InformationalException is checked, so it is rethrown wrapped in the unchecked
    // AppRuntimeException; callers need no throws clause.
    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByTaxonomyTermAndRelatedConcept read.
   *
   * @param relatedConceptID the relatedConceptID value of the search key
   * @param taxonomyTermID the taxonomyTermID value of the search key
   * @return the row, or null when there is none
   */
  public TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    final long relatedConceptID, final long taxonomyTermID) {

    // The parameters take relatedConceptID first, the reverse of the read's name. Both are long,
    // so swapped arguments compile and silently look up the other pair.
    final ReadTaxonomyTermRelatedConceptKey key = new ReadTaxonomyTermRelatedConceptKey();
    key.relatedConceptID = relatedConceptID;
    key.taxonomyTermID = taxonomyTermID;
    // A fresh indicator for each call; the read sets it when no row matches.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final TaxonomyTermRelatedConceptDtls dtls =
        entity().readByTaxonomyTermAndRelatedConcept(notFoundIndicator, key);

      // The indicator decides the result, not the returned row: when it reports not found, null is
      // returned whatever the entity gave back.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRelatedConcept search.
   *
   * @param relatedConceptID the relatedConceptID value of the search key
   * @return the rows found, in the order of the search
   */
  public TaxonomyTermRelatedConceptDtls[] searchByRelatedConcept(final long relatedConceptID) {

    final RelatedConceptKey key = new RelatedConceptKey();
    key.relatedConceptID = relatedConceptID;
    try {
      return entity().searchByRelatedConcept(key).dtls.items();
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
  public TaxonomyTermRelatedConceptDtls[] searchByTaxonomyTerm(final long taxonomyTermID) {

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
  protected norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept entity() {

    // Fetched from the factory on every call rather than held in a field; a subclass can override
    // this to supply another entity.
    return TaxonomyTermRelatedConceptFactory.newInstance();
  }
}
