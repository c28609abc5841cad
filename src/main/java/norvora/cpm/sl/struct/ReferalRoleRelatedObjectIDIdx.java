/*
 * Single-field lookup struct on relatedObjectID, with the same single field and default of 0 as
 * ReferralRelatedObjectIDIdx.
 */
package norvora.cpm.sl.struct;

public final class ReferalRoleRelatedObjectIDIdx extends norvora.util.type.struct.Struct<ReferalRoleRelatedObjectIDIdx> {
  public long relatedObjectID;

  public ReferalRoleRelatedObjectIDIdx() {
    super();
    relatedObjectID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
