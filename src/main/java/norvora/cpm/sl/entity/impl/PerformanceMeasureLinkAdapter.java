package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PerformanceMeasureLinkFactory;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SearchByResourceKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PerformanceMeasureLink table as the DAOs use it: rows inserted, read, modified and removed
 * by their performanceMeasureLinkID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated PerformanceMeasureLink entity, with the values
 * given as its key.
 */
public class PerformanceMeasureLinkAdapter extends EntityAdapter<PerformanceMeasureLinkDtls> {

  /**
   * The adapter of the PerformanceMeasureLink table.
   */
  public PerformanceMeasureLinkAdapter() {

    // The third argument names the key field, performanceMeasureLinkID, by which single link rows
    // are read, modified and removed.
    super("PerformanceMeasureLink", PerformanceMeasureLinkDtls.class, "performanceMeasureLinkID");
  }

  /**
   * The rows of the entity's searchByResource search.
   *
   * @param resourceID the resourceID value of the search key
   * @param resourceType the resourceType value of the search key
   * @return the rows found, in the order of the search
   */
  public PerformanceMeasureLinkDtls[] searchByResource(final long resourceID,
    final String resourceType) {

    // Both the resource ID and its type go into the key. Neither a zero ID nor a null type is
    // checked here.
    final SearchByResourceKey key = new SearchByResourceKey();
    key.resourceID = resourceID;
    key.resourceType = resourceType;
    try {
      return entity().searchByResource(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PerformanceMeasureLink entity() {

    // The entity is taken from the factory on each call and not kept in a field.
    return PerformanceMeasureLinkFactory.newInstance();
  }
}
