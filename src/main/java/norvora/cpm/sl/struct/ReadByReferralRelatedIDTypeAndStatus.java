/*
 * Read criteria combining a referral ID, a related object's ID and type, and a record status; IDs
 * start at 0 and Strings start empty.
 */
package norvora.cpm.sl.struct;

public final class ReadByReferralRelatedIDTypeAndStatus extends norvora.util.type.struct.Struct<ReadByReferralRelatedIDTypeAndStatus> {
  public long referralID;
  public long relatedObjectID;
  public String relatedObjectType;
  public String recordStatus;

  public ReadByReferralRelatedIDTypeAndStatus() {
    super();
    referralID = 0L;
    relatedObjectID = 0L;
    relatedObjectType="";
    recordStatus="";
  }

  private static final long serialVersionUID = 1857316994L;

}
