package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Used to identify a request.
 */
public final class RequestKey extends  Struct<RequestKey>{
  /**
   * Wraps the entity key struct of the same simple name, so the fully qualified name is needed to
   * tell the two apart.
   */
  private static final long serialVersionUID = -238190305L;
 
  /**Details of the Request Key**/
  public norvora.cpm.eua.entity.struct.RequestKey requestKey = new   norvora.cpm.eua.entity.struct.RequestKey();
 
 
}
