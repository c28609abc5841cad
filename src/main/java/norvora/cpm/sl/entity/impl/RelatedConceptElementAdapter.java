package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.RelatedConceptElementFactory;
import norvora.cpm.sl.entity.struct.ReadByRelatedConceptCodeIn;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The RelatedConceptElement table as the DAOs use it: rows inserted, read, modified and removed
 * by their relatedConceptElementID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated RelatedConceptElement entity, with the values given
 * as its key.
 */
public class RelatedConceptElementAdapter extends EntityAdapter<RelatedConceptElementDtls> {

  /**
   * The adapter of the RelatedConceptElement table.
   */
  public RelatedConceptElementAdapter() {

    // Table, row class and key column of the by-ID operations.
    super("RelatedConceptElement", RelatedConceptElementDtls.class, "relatedConceptElementID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public RelatedConceptElementDtls[] readAll() {

    try {
      // An InformationalException is rethrown wrapped in AppRuntimeException, so callers need no
      // throws clause for it.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByCode read.
   *
   * @param code the code value of the search key
   * @return the row, or null when there is none
   */
  public RelatedConceptElementDtls readByCode(final String code) {

    final ReadByRelatedConceptCodeIn key = new ReadByRelatedConceptCodeIn();
    key.code = code;
    // A new indicator per call, so no earlier not-found leaks into this read.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final RelatedConceptElementDtls dtls = entity().readByCode(notFoundIndicator, key);

      // Null means not found; the row object is dropped whenever the indicator is set.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.RelatedConceptElement entity() {

    // A factory instance per call; override in a subclass to answer the reads elsewhere.
    return RelatedConceptElementFactory.newInstance();
  }
}
