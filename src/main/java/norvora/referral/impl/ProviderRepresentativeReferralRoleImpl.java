/*
 * Represents a referral role whose related object is a representative. It fixes the role type to
 * PROVIDERREPRESENTATIVE and takes its name from the representative record.
 */
package norvora.referral.impl;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.participant.representative.impl.RepresentativeDAO;

/**
 * This class represents a provider representative referral role.
 */

public class ProviderRepresentativeReferralRoleImpl
  extends
    norvora.referral.impl.ReferralRoleImpl
  implements
    ProviderRepresentativeReferralRole {

  /**
   * Representative DAO.
   */
  @com.google.inject.Inject
  protected RepresentativeDAO representativeDAO;

  /**
   * Constructor.
   */
  protected ProviderRepresentativeReferralRoleImpl() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType() {

    return REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void setRelatedObjectType() {

    // Stores the type code on the details record.
    getDtls().relatedObjectType = REFERRALRELATEDROLETYPEEntry.PROVIDERREPRESENTATIVE.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    // The name is fetched from the representative with the related object ID on every call and is
    // not kept on the role.
    return this.representativeDAO.get(getRelatedObjectID()).getName();
  }
}
