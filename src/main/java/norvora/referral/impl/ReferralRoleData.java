package norvora.referral.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;

/**
 * Contains common data for creating and updating {@link ReferralRole}
 * entities.
 * 
 */
@ImplementedBy(ReferralRoleDataImpl.class)
public interface ReferralRoleData extends ReferralData {

  /**
   * Sets the related object type of ReferralLink.
   * 
   * @param relatedObjectType
   *        The related object type.
   */
  void setRelatedObjectType(REFERRALRELATEDROLETYPEEntry relatedObjectType);

  /**
   * Returns the related object type of ReferralLink.
   * 
   * @return The related object type.
   */
  REFERRALRELATEDROLETYPEEntry getRelatedObjectType();

  /**
   * Returns the related object name.
   * 
   * @return The related object name.
   */
  String getRelatedObjectName();

  /**
   * Sets the related object name.
   * 
   * @param relatedObjectName The related object name.
   */
  public void setRelatedObjectName(String relatedObjectName);

}
