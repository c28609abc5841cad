package norvora.cpm.sl.entity.struct;

/**
 *
 * ConcernRoleIDAndCaseID Key structure
 */
public final class ConcernRoleAndCaseIDKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey> {

  // Value members for ConcernRoleAndCaseIDKey
  public long concernRoleID = 0L;
  /**
   * Both IDs default to zero until set.
   */
  public long caseID = 0L;

  // Serializable
  private static final long serialVersionUID = -1666718318L;

}
