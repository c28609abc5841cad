/*
 * Single-field key naming a referral by referralID, which defaults to 0.
 */
package norvora.cpm.sl.struct;

public final class ReferralKey extends norvora.util.type.struct.Struct<ReferralKey> {
  public long referralID;

  public ReferralKey() {
    super();
    referralID = 0L;
  }

  private static final long serialVersionUID = 999795048L;

}
