package norvora.referral.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * Implements {@link #ReferralRole}.
 * 
 */
public abstract class ReferralRoleImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ReferralRoleDtls>
  implements
    ReferralRole {

  /**
   * Inject for referralDAO.
   */
  @Inject
  protected ReferralDAO referralDAO;

  /**
   * Empty implementation to prevent attempts to execute generated empty methods
   * (prevent exception).
   */
  public void crossEntityValidation() {

    // do nothing
  }

  /**
   * Empty implementation to prevent attempts to execute generated empty methods
   * (prevent exception).
   */
  public void crossFieldValidation() {

    // do nothing
  }

  /**
   * Empty implementation to prevent attempts to execute generated empty methods
   * (prevent exception).
   */
  public void mandatoryFieldValidation() {

    // do nothing
  }

  /**
   * Sets the referralRole attributes.
   * 
   * @throws InformationalException
   */
  @Override
  public void createReferralRole(final long relatedObjectID,
    final Referral referral, final String relatedObjectName)
    throws InformationalException {

    // All fields are set on the details before insert() persists the row, so the type must be set
    // before the insert. Each subclass writes its own fixed type code.
    setRelatedObjectID(relatedObjectID);
    setRelatedObjectType();
    setReferral(referral);
    setRelatedObjectName(relatedObjectName);

    insert();
  }

  /**
   * Sets the related object friendly name.
   * 
   * @param relatedObjectName The related object name.
   */
  void setRelatedObjectName(final String relatedObjectName) {

    getDtls().relatedObjectName = relatedObjectName;
  }

  /**
   * Sets the referral.
   * 
   * @param referral The referral.
   */
  void setReferral(final Referral referral) {

    // Only the referral ID is stored; getReferral() reads the referral again through the DAO.
    getDtls().referralID = referral.getID();
  }

  /**
   * Sets the related object id.
   * 
   * @param relatedObjectID The related object id.
   */
  void setRelatedObjectID(final long relatedObjectID) {

    getDtls().relatedObjectID = relatedObjectID;
  }

  @Override
  public Referral getReferral() {

    // This is a DAO lookup on each call, not a cached reference.
    return referralDAO.get(getDtls().referralID);
  }

  @Override
  public long getRelatedObjectID() {

    return getDtls().relatedObjectID;
  }

  @Override
  public abstract REFERRALRELATEDROLETYPEEntry getRelatedObjectRoleType();

  /**
   * Set the roles type for the referral related role.
   */
  protected abstract void setRelatedObjectType();

  @Override
  public String getRelatedObjectName() {

    return getDtls().relatedObjectName;
  }
}
