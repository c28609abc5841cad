package norvora.cpm.sl.entity.struct;

/**
 *
 * Compartment combined key and version number
 */
public final class CompartmentKeyAndVersion extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentKeyAndVersion> {

  // Value members for CompartmentKeyAndVersion
  public long compartmentID = 0L;
  /**
   * Starts at zero until a value is read or assigned.
   */
  public int versionNo = 0;

  // Serializable
  private static final long serialVersionUID = 1127956821L;

}
