package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PerformanceMeasureFactory;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.SearchByMeasureStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PerformanceMeasure table as the DAOs use it: rows inserted, read, modified and removed by
 * their performanceMeasureID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated PerformanceMeasure entity, with the values given as its key.
 */
public class PerformanceMeasureAdapter extends EntityAdapter<PerformanceMeasureDtls> {

  /**
   * The adapter of the PerformanceMeasure table.
   */
  public PerformanceMeasureAdapter() {

    // The third argument names the key field, performanceMeasureID, by which single
    // PerformanceMeasure rows are read, modified and removed.
    super("PerformanceMeasure", PerformanceMeasureDtls.class, "performanceMeasureID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public PerformanceMeasureDtls[] readAll() {

    // readAll takes no key, so every row the entity operation returns comes back, with no filter
    // applied here.
    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByMeasureAndStatus search.
   *
   * @param measure the measure value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PerformanceMeasureDtls[] searchByMeasureAndStatus(final String measure,
    final String recordStatus) {

    // measure and recordStatus are both Strings, so a call with the two swapped compiles and
    // searches on the wrong values.
    final SearchByMeasureStatusKey key = new SearchByMeasureStatusKey();
    key.measure = measure;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByMeasureAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PerformanceMeasure entity() {

    // The entity is taken from the factory on each call and not kept in a field.
    return PerformanceMeasureFactory.newInstance();
  }
}
