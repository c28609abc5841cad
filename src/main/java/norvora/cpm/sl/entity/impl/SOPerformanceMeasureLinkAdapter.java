package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SOPerformanceMeasureLinkFactory;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureAndStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SOPerformanceMeasureLink table as the DAOs use it: rows inserted, read, modified and
 * removed by their soPerformanceMeasureLinkID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated SOPerformanceMeasureLink entity, with the
 * values given as its key.
 */
public class SOPerformanceMeasureLinkAdapter extends EntityAdapter<SOPerformanceMeasureLinkDtls> {

  /**
   * The adapter of the SOPerformanceMeasureLink table.
   */
  public SOPerformanceMeasureLinkAdapter() {

    // soPerformanceMeasureLinkID is given as a string, so renaming the field in
    // SOPerformanceMeasureLinkDtls will not change it here.
    super("SOPerformanceMeasureLink",
      SOPerformanceMeasureLinkDtls.class, "soPerformanceMeasureLinkID");
  }

  /**
   * The rows of the entity's searchByPerformanceMeasureAnsStatus search.
   *
   * @param performanceMeasureID the performanceMeasureID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public SOPerformanceMeasureLinkDtls[] searchByPerformanceMeasureAnsStatus(
    final long performanceMeasureID, final String recordStatus) {

    // Both key fields are set on a new key on every call. recordStatus goes to the search as
    // given, and the adapter does not check it for null.
    final SearchByPerformanceMeasureAndStatusKey key = new SearchByPerformanceMeasureAndStatusKey();
    key.performanceMeasureID = performanceMeasureID;
    key.recordStatus = recordStatus;
    try {
      // The method name matches this entity operation's name exactly, so the two must be renamed
      // together.
      return entity().searchByPerformanceMeasureAnsStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow, since the method declares no throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink entity() {

    return SOPerformanceMeasureLinkFactory.newInstance();
  }
}
