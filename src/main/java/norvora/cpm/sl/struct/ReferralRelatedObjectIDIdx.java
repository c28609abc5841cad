/*
 * Single-field lookup struct on the relatedObjectID that ReferralDtls also carries; it starts at
 * 0.
 */
package norvora.cpm.sl.struct;

public final class ReferralRelatedObjectIDIdx extends norvora.util.type.struct.Struct<ReferralRelatedObjectIDIdx> {
  public long relatedObjectID;

  public ReferralRelatedObjectIDIdx() {
    super();
    relatedObjectID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
