package norvora.cpm.sl.entity.struct;

/**
 *
 * ConcernRole Key structure
 */
public final class ConcernRoleKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ConcernRoleKey> {

  // Value members for ConcernRoleKey
  public long concernRoleID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
