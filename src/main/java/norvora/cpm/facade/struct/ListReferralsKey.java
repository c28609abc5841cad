package norvora.cpm.facade.struct;

/**
 * This input as containing the key details for the referrals list.
 * 
 */
public final class ListReferralsKey extends norvora.util.type.struct.Struct<ListReferralsKey> {

  /**
   * The ID of the object to whom a referral is related
   */
  public long relatedObjectID = 0L;
  /**
   * The serialization ID is fixed here and must stay unchanged while serialized instances of this
   * struct may still be read, since a different value breaks deserialization.
   */
  private static final long serialVersionUID = 999795048L;
}
