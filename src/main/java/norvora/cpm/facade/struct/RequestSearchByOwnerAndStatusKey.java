/*
 * Wraps the entity-layer key that has the same simple name in a facade struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class RequestSearchByOwnerAndStatusKey extends Struct<RequestSearchByOwnerAndStatusKey>{


  /**
   * Fully qualified because the entity type shares this class's simple name.
   */
  public norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndStatusKey key = new
    norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndStatusKey();
  private static final long serialVersionUID = -772980952L;

}
