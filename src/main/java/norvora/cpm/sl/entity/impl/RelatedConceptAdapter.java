package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.RelatedConceptFactory;
import norvora.cpm.sl.entity.struct.ReadRelatedConceptByCode;
import norvora.cpm.sl.entity.struct.ReadRelatedConceptByNameLocale;
import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptName;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The RelatedConcept table as the DAOs use it: rows inserted, read, modified and removed by their
 * relatedConceptID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated RelatedConcept entity, with the values given as its key.
 */
public class RelatedConceptAdapter extends EntityAdapter<RelatedConceptDtls> {

  /**
   * The adapter of the RelatedConcept table.
   */
  public RelatedConceptAdapter() {

    // Table, row class and key column; only the by-ID operations use that column.
    super("RelatedConcept", RelatedConceptDtls.class, "relatedConceptID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public RelatedConceptDtls[] readAll() {

    try {
      // Any InformationalException from the entity leaves as an AppRuntimeException wrapping it,
      // so these methods need no throws clause for it.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByCode read.
   *
   * @param codeUpper the codeUpper value of the search key
   * @return the row, or null when there is none
   */
  public RelatedConceptDtls readByCode(final String codeUpper) {

    final ReadRelatedConceptByCode key = new ReadRelatedConceptByCode();
    // The value goes into the key as given; nothing here changes its case.
    key.codeUpper = codeUpper;
    // A fresh indicator each call, so a not-found from one read never carries into another.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final RelatedConceptDtls dtls = entity().readByCode(notFoundIndicator, key);

      // The indicator, not the returned row, decides: callers get null for a missing row.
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
  public RelatedConceptDtls readByNameTextID(final long nameTextID) {

    final RelatedConceptName key = new RelatedConceptName();
    key.nameTextID = nameTextID;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final RelatedConceptDtls dtls = entity().readByNameTextID(notFoundIndicator, key);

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
  public RelatedConceptDtls[] searchByNameAndLocale(final String name, final String locale) {

    final ReadRelatedConceptByNameLocale key = new ReadRelatedConceptByNameLocale();
    // Name and locale go into the key as given, nulls included.
    key.name = name;
    key.locale = locale;
    try {
      return entity().searchByNameAndLocale(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.RelatedConcept entity() {

    // Taken from the factory at each call, not held; protected so a subclass can answer the reads
    // from another entity.
    return RelatedConceptFactory.newInstance();
  }
}
