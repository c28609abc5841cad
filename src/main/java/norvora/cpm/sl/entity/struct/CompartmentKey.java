package norvora.cpm.sl.entity.struct;

/**
 *
 * Simple Key structure
 */
public final class CompartmentKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentKey> {

  // Value members for CompartmentKey
  public long compartmentID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
