package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A helper structure intended to be used primarily when working with versioned
 * entities, where the ID of a versionable entity is required in addition to a
 * version number.
 * The ID, version number combination forms a key to a specific entity version.
 */
public final class RequestVersionNoIDKey extends  Struct<RequestVersionNoIDKey>{
  /**
   * A version number of zero is only the default, set before the struct is filled in.
   */
  private static final long serialVersionUID = -1489139687L;
 
  /** Version Number of an entity. **/
  public int versionNo = 0;
 
  /** ID of an entity. **/
  public long requestID = 0;
 
 
}
