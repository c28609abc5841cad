package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SpecialtyTypeIconFactory;
import norvora.cpm.sl.entity.struct.SpecialtyKey;
import norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The SpecialtyTypeIcon table as the DAOs use it: rows inserted, read, modified and removed by
 * their specialtyTypeIconID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated SpecialtyTypeIcon entity, with the values given as its key.
 */
public class SpecialtyTypeIconAdapter extends EntityAdapter<SpecialtyTypeIconDtls> {

  /**
   * The adapter of the SpecialtyTypeIcon table.
   */
  public SpecialtyTypeIconAdapter() {

    // The key field string is kept in step with SpecialtyTypeIconDtls by hand.
    super("SpecialtyTypeIcon", SpecialtyTypeIconDtls.class, "specialtyTypeIconID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public SpecialtyTypeIconDtls[] readAll() {

    try {
      // Every row, unfiltered and unlimited, comes back in one array.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readBy read.
   *
   * @param specialty the specialty value of the search key
   * @return the row, or null when there is none
   */
  public SpecialtyTypeIconDtls readBy(final String specialty) {

    final SpecialtyKey key = new SpecialtyKey();
    key.specialty = specialty;
    // A fresh indicator on each call, so a not-found mark from another read cannot carry into this
    // one.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final SpecialtyTypeIconDtls dtls = entity().readBy(notFoundIndicator, key);

      // The indicator, not the returned value, decides the answer. Whatever the entity returns
      // while the indicator is set is dropped, and null is given instead.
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
  protected norvora.cpm.sl.entity.intf.SpecialtyTypeIcon entity() {

    return SpecialtyTypeIconFactory.newInstance();
  }
}
