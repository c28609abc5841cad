// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.datastore.entity.struct;

import norvora.util.type.ValueList;

/**
 * A list of data store schemas.
 */
public final class DatastoreSchemaDtlsList
  extends norvora.util.type.struct.Struct<DatastoreSchemaDtlsList> {

  private static final long serialVersionUID = 1L;

  /** The rows. */
  public final ValueList<DatastoreSchemaDtls> dtls;

  /**
   * Makes an empty list.
   */
  public DatastoreSchemaDtlsList() {

    dtls = new ValueList<DatastoreSchemaDtls>(DatastoreSchemaDtls.class);
  }
}
