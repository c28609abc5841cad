package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ExtSysClassificationFactory;
import norvora.cpm.sl.entity.struct.ExtSysClassificationDtls;
import norvora.cpm.sl.entity.struct.ReadExtSysClassificationByCodeIn;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ExtSysClassification table as the DAOs use it: rows inserted, read, modified and removed by
 * their extSysClassificationID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated ExtSysClassification entity, with the values given as its
 * key.
 */
public class ExtSysClassificationAdapter extends EntityAdapter<ExtSysClassificationDtls> {

  /**
   * The adapter of the ExtSysClassification table.
   */
  public ExtSysClassificationAdapter() {

    // The key column that inserts, reads, modifications and removals match on.
    super("ExtSysClassification", ExtSysClassificationDtls.class, "extSysClassificationID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public ExtSysClassificationDtls[] readAll() {

    try {
      // readAll takes no key. Every row of the table comes back, in the entity's order.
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
  public ExtSysClassificationDtls readByCode(final String code) {

    final ReadExtSysClassificationByCodeIn key = new ReadExtSysClassificationByCodeIn();
    key.code = code;
    // A new indicator is made for each call. The read reports a missing row through it, and it is
    // checked after the call.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ExtSysClassificationDtls dtls = entity().readByCode(notFoundIndicator, key);

      // When the indicator says not found, the returned dtls is dropped and null is given instead,
      // so callers must test for null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // InformationalException from the entity is rethrown wrapped in AppRuntimeException, so
      // callers see that type instead.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ExtSysClassification entity() {

    // A new entity is got from the factory on each call. Subclasses may override this.
    return ExtSysClassificationFactory.newInstance();
  }
}
