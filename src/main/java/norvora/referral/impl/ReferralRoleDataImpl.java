package norvora.referral.impl;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;

/**
 * Extends the {@link ReferralDataImpl} with additional attributes for related
 * object and the related object type for a referral.
 * 
 */
public class ReferralRoleDataImpl extends ReferralDataImpl
  implements
    ReferralRoleData {

  /**
   * The related object type.
   */
  protected String relatedObjectType;

  /** The related object friendly name. */
  protected String relatedObjectName;

  /**
   * Protected constructor.
   */
  protected ReferralRoleDataImpl() {

    // Do nothing
  }

  @Override
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectType() {

    // The type is stored as its code string and turned back into the entry on every read.
    return REFERRALRELATEDROLETYPEEntry.get(this.relatedObjectType);
  }

  @Override
  public String getRelatedObjectName() {

    return this.relatedObjectName;
  }

  @Override
  public void setRelatedObjectName(final String relatedObjectName) {

    this.relatedObjectName = relatedObjectName;
  }

  @Override
  public void setRelatedObjectType(
    final REFERRALRELATEDROLETYPEEntry relatedObjectType) {

    // Only the code is kept. A null type fails here with a NullPointerException.
    this.relatedObjectType = relatedObjectType.getCode();
  }

}
