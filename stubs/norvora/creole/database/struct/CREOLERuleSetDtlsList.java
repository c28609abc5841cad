// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.creole.database.struct;

import norvora.util.type.ValueList;

/**
 * A list of CREOLE rule sets.
 */
public final class CREOLERuleSetDtlsList
  extends norvora.util.type.struct.Struct<CREOLERuleSetDtlsList> {

  private static final long serialVersionUID = 1L;

  /** The rows. */
  public final ValueList<CREOLERuleSetDtls> dtls;

  /**
   * Makes an empty list.
   */
  public CREOLERuleSetDtlsList() {

    dtls = new ValueList<CREOLERuleSetDtls>(CREOLERuleSetDtls.class);
  }
}
