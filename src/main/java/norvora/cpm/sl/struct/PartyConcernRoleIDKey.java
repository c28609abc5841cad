/*
 * Single-field key wrapping a party concern role ID, which stays 0 until a caller sets it.
 */
package norvora.cpm.sl.struct;

public final class PartyConcernRoleIDKey extends norvora.util.type.struct.Struct<PartyConcernRoleIDKey> {
  public long partyConcernRoleID;

  public PartyConcernRoleIDKey() {
    super();
    partyConcernRoleID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
